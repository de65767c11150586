/*
 * Builds the preview binding from an inflated tree. mapBindings walks the tree once and fills a
 * 31-slot array: slot 0 holds the root ConstraintLayout, and slots 1 to 30 hold the views whose
 * ids appear in the static table. The private constructor casts each slot to its declared type and
 * passes the views to ActivityPreviewBinding in that class's parameter order. The layout has no
 * variables or observed fields, so mDirtyFlags is the only binding state: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package com.elrivel.netofthings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivel.netofthings.R;

public class ActivityPreviewBindingImpl extends ActivityPreviewBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Table order only assigns slot numbers; the constructor reads the same numbers, so
        // renumbering an entry means changing the matching cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.preview_title_bar, 1);
        sViewsWithIds.put(R.id.preview_video_view_holder, 2);
        sViewsWithIds.put(R.id.preview_player_status_loading_tv, 3);
        sViewsWithIds.put(R.id.preview_player_status_wakeup_layout, 4);
        sViewsWithIds.put(R.id.preview_player_status_wake_up_remain_time_tv, 5);
        sViewsWithIds.put(R.id.preview_player_status_retry_layout, 6);
        sViewsWithIds.put(R.id.preview_player_status_fail_tips_tv, 7);
        sViewsWithIds.put(R.id.preview_player_status_retry_btn, 8);
        sViewsWithIds.put(R.id.preview_record_time_iv, 9);
        sViewsWithIds.put(R.id.preview_fish_eye_osd_tv, 10);
        sViewsWithIds.put(R.id.preview_snapshot_record_src_iv, 11);
        sViewsWithIds.put(R.id.preview_preset_snapshot_src_iv, 12);
        sViewsWithIds.put(R.id.preview_operation_layout, 13);
        sViewsWithIds.put(R.id.preview_toggle_btn, 14);
        sViewsWithIds.put(R.id.preview_quality_btn, 15);
        sViewsWithIds.put(R.id.preview_set_volume_btn, 16);
        sViewsWithIds.put(R.id.preview_orientaion_btn, 17);
        sViewsWithIds.put(R.id.preview_snapshot_btn, 18);
        sViewsWithIds.put(R.id.preview_record_btn, 19);
        sViewsWithIds.put(R.id.preview_talk_speak_btn, 20);
        sViewsWithIds.put(R.id.preview_manual_alarm_btn, 21);
        sViewsWithIds.put(R.id.preview_preset_snapshot_btn, 22);
        sViewsWithIds.put(R.id.preview_ptz_motor_btn, 23);
        sViewsWithIds.put(R.id.preview_zoom_btn, 24);
        sViewsWithIds.put(R.id.preview_rotate_flip_btn, 25);
        sViewsWithIds.put(R.id.preview_fish_eye_mode_btn, 26);
        sViewsWithIds.put(R.id.preview_camera_cover_btn, 27);
        sViewsWithIds.put(R.id.preview_water_mark_btn, 28);
        sViewsWithIds.put(R.id.preview_go_to_playback_btn, 29);
        sViewsWithIds.put(R.id.preview_operation_detail_layout, 30);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is root slot 0 plus the 30 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: preview_camera_cover_btn sits in slot 27 but is the first
        // argument, while preview_title_bar, slot 1, is the twenty-sixth, because the parent lists
        // its fields sorted by name.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (com.jaltatia.smbcloudbizcommon.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            );
        // The root from slot 0 is kept in a private field typed as ConstraintLayout; the cast
        // throws ClassCastException if the layout's root is another type.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain view tag once mapping is done; setRootTag then stores this
        // binding on the root under its own key, so later lookups from that view find this
        // instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind; executeBindings sets no views,
        // so that pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags is read and written only under this object's lock, here, in
                // hasPendingBindings and in executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released and the flag is set, so the scheduled pass finds the
        // binding dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is registered, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views to update; clearing the flag is what makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set; this initializer runs after the super constructor returns and
     * before invalidateAll, which narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
