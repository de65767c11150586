/*
 * Binds no variables of its own and mainly keeps the included basicInfo binding in step with this
 * one. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to basicInfo, and
 * executeBindings clears its own flags before running basicInfo's pending bindings. Change reports
 * from basicInfo arrive through onFieldChange slot 0 and set dirty bit 0x1.
 */
package com.elrivel.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivel.debug.BR;
import com.elrivel.debug.R;

public class OtaFormInfoViewBindingImpl extends OtaFormInfoViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The root, index 0, includes one layout, ota_apply_item, whose binding fills slot 1; 6 is the
    // total slot count.
    sIncludes.setIncludes(0, 
            new String[] {"ota_apply_item"},
            new int[] {1},
            new int[] {R.layout.ota_apply_item});
    // The remaining views are mapped by id into slots 2 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topBar, 2);
    sViewsWithIds.put(R.id.softList, 3);
    sViewsWithIds.put(R.id.empty_view, 4);
    sViewsWithIds.put(R.id.tvApprove, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public OtaFormInfoViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private OtaFormInfoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, index 0, is observed; it is basicInfo, whose notifications reach
    // onFieldChange.
    super(bindingComponent, root, 1
        , (com.elrivel.debug.databinding.OtaApplyItemBinding) bindings[1]
        , (com.qmuiteam.qmui.widget.QMUIEmptyView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    // Makes basicInfo report to this binding, so its rebind requests go through the parent.
    setContainedBinding(this.basicInfo);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The included binding is invalidated too, because this binding's own pass only forwards to
    // it.
    basicInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in basicInfo counts as pending here, since this binding's executeBindings is
    // what runs it.
    if (basicInfo.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layout observes under the same owner.
    basicInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any id without storing anything.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is basicInfo, the only observed field; other ids fall through to false.
        return onChangeBasicInfo((com.elrivel.debug.databinding.OtaApplyItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBasicInfo(com.elrivel.debug.databinding.OtaApplyItemBinding BasicInfo, int fieldId) {
    // Only a whole-object change, BR._all, sets bit 0x1; specific property ids return false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Flag bits are cleared without being read, so any dirty state simply leads to running
    // basicInfo's pending bindings here.
    executeBindingsOn(basicInfo);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): basicInfo
      flag 1 (0x2L): null
    flag mapping end*/
}
