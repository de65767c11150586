/*
 * Binds one OTA application row. The public constructor has mapBindings walk the root into an
 * 11-slot array: slot 0 is the root, slots 1 to 7 are the tagged text views, and slots 8 to 10
 * come from sViewsWithIds. The private constructor then casts these views up to the superclass
 * fields. setItem, or setVariable with BR.item, stores the ApplyBean, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later takes and clears the flags under the lock and fills the
 * seven text views from the bean, putting a fixed label before each value except title and status.
 */
package com.elrivel.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrivel.debug.BR;
import com.elrivel.debug.R;

/**
 * Maps the views of R.layout.ota_apply_item by id and binding tag and fills the bound ones.
 */
public class OtaApplyItemBindingImpl extends OtaApplyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding tag. Each number is the view's slot in the array
        // that mapBindings fills, placed after the root and tagged slots 0 to 7, which is why the
        // array size is 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgDelete, 8);
        sViewsWithIds.put(R.id.applier, 9);
        sViewsWithIds.put(R.id.softwareDesc, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OtaApplyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs first so the private constructor can pass the cast views up to the
        // superclass in one call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OtaApplyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: applier is slot 9,
        // passed first, and imgDelete is slot 8, passed fourth.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags the layout used to mark bound views. setRootTag then marks the root with
        // this binding.
        this.mboundView0.setTag(null);
        this.availableTime.setTag(null);
        this.createTime.setTag(null);
        this.noTV.setTag(null);
        this.noteTV.setTag(null);
        this.reason.setTag(null);
        this.stateTV.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the all-dirty bit. executeBindings writes every view on any non-zero flag, so
            // this makes the next pass refresh all seven texts.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted, and any other id returns false with nothing changed. A value
        // that is not an ApplyBean throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.elrivel.debug.ota.bean.ApplyBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.elrivel.debug.ota.bean.ApplyBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit only marks work to do. The texts are written later, when the rebind
            // requested below runs executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a setItem that arrives during the
            // writes sets a fresh bit and is handled by another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrivel.debug.ota.bean.ApplyBean item = mItem;
        // Any dirty bit rewrites all seven views. With a null item every text is set to null. A
        // non-null item with a null note shows "备注:null", because string concatenation renders
        // null as "null".
        if (dirtyFlags != 0) {
            java.lang.String value0 = null;
            if (item != null) {
                value0 = item.getTitle();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, value0);
            java.lang.String value1 = null;
            if (item != null) {
                value1 = "申请ID:" + item.getId();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noTV, value1);
            java.lang.String value2 = null;
            if (item != null) {
                value2 = item.getStatueStr();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateTV, value2);
            java.lang.String value3 = null;
            if (item != null) {
                value3 = "申请时间:" + item.getDay();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTime, value3);
            java.lang.String value4 = null;
            if (item != null) {
                value4 = "有效期:" + item.getPeriod_of_validity();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.availableTime, value4);
            java.lang.String value5 = null;
            if (item != null) {
                value5 = "备注:" + item.getNote();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteTV, value5);
            java.lang.String value6 = null;
            if (item != null) {
                value6 = "原因:" + item.getReason();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reason, value6);
        }
    }
    // dirty flags: one bit per variable; 0x2 = all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
