/*
 * Fills the video_talk_web_view binding from a root view. mapBindings places the top bar and web
 * view in a three-slot array whose slot 0 is the root LinearLayout, and the constructor passes
 * them on in slot order. A dirty flag under the instance lock marks pending rebinds. With no
 * variables, executeBindings only clears that flag.
 */
package com.elrivel.netofthings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrivel.netofthings.R;

public class VideoTalkWebViewBindingImpl extends VideoTalkWebViewBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 happen to match the base's parameter order; slot 0 is the root.
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.webview, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VideoTalkWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root's slot plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VideoTalkWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        // The root is kept as a field, and its tag is cleared after mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero flag means a rebind is pending; requestRebind runs outside the
                // lock.
                mDirtyFlags = 0x1L;
        }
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
        // No variables exist, so the value is dropped and true returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind sets no view values; it only resets the flags.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
