/*
 * Builds ActivityNewMainBinding's eleven view fields from the activity_new_main tree and keeps one
 * dirty flag. The layout declares no variables, so the binding hooks never update a view. The
 * public constructor maps each id to a slot in a twelve-element array. The private constructor
 * casts slots 1 to 11 in order, keeps the root LinearLayout, sets the root's binding tag and
 * requests the first rebind.
 */
package com.elrivel.netofthings.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.elrivel.netofthings.R;

/**
 * This layout has no variables, so a rebind does nothing but clear the dirty flag.
 */
public class ActivityNewMainBindingImpl extends ActivityNewMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Underscored ids map to camel-case fields through slot numbers. For example, img_scane
        // goes to slot 4, which becomes imgScane, and tt_operate goes to slot 9, which becomes
        // ttOperate.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.eleinfo, 2);
        sViewsWithIds.put(R.id.emergency, 3);
        sViewsWithIds.put(R.id.img_scane, 4);
        sViewsWithIds.put(R.id.img_set, 5);
        sViewsWithIds.put(R.id.indicator, 6);
        sViewsWithIds.put(R.id.maintain, 7);
        sViewsWithIds.put(R.id.monitor, 8);
        sViewsWithIds.put(R.id.tt_operate, 9);
        sViewsWithIds.put(R.id.vibrate, 10);
        sViewsWithIds.put(R.id.volks_inspect, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityNewMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus eleven ids. This count must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityNewMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order and superclass parameter order coincide, so the casts run from
        // bindings[1] to bindings[11].
        super(bindingComponent, root, 0
            , (ViewPager) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (RadioGroup) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        // The root at slot 0 must be a LinearLayout, or this cast fails.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root so DataBindingUtil can look it up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit and then schedules the rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks the flag under the lock shared with invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for every id, although the layout has nothing to store.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the lock, so a later invalidateAll sets it again.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, which marks the binding as pending until its first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
