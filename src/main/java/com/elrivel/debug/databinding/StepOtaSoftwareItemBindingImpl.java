/*
 * Binds one StepOtaSoftBean to a single check box: the box's text comes from getSoftName and its
 * checked state from getChecked. setItemName, or a notification from the observed item, sets bits
 * in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the lock
 * and updates only what they cover.
 */
package com.elrivel.debug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elrivel.debug.BR;
import com.elrivel.debug.ota.bean.StepOtaSoftBean;

public class StepOtaSoftwareItemBindingImpl extends StepOtaSoftwareItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view needs an id lookup, so mapBindings fills its 2 slots from layout tags: the root in
    // slot 0 and the check box in slot 1.
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public StepOtaSoftwareItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private StepOtaSoftwareItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
    // There is one observed local field, the item, which setItemName registers in slot 0.
    super(bindingComponent, root, 1
        , (android.widget.CheckBox) bindings[1]
        );
    this.checkStatue.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is in both masks in executeBindings, so the first pass sets both the text and the
      // checked state.
      mDirtyFlags = 0x4L;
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
    if (BR.itemName == variableId) {
      setItemName((com.elrivel.debug.ota.bean.StepOtaSoftBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemName(@Nullable StepOtaSoftBean ItemName) {
    // Observes the new item in slot 0, so its property changes reach onFieldChange.
    updateRegistration(0, ItemName);
    this.mItemName = ItemName;
    synchronized(this) {
      // 0x1 is in both masks, so a new item refreshes the text and the checked state. A null item
      // gives null text and an unchecked box.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.itemName);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemName((com.elrivel.debug.ota.bean.StepOtaSoftBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemName(com.elrivel.debug.ota.bean.StepOtaSoftBean ItemName,
                                   int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.checked) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.elrivel.debug.ota.bean.StepOtaSoftBean ItemName = mItemName;
    java.lang.String itemNameSoftName = null;
    boolean itemNameChecked = false;

    if ((dirtyFlags & 0x7L) != 0) {


      // The text is re-read only for 0x1 or 0x4. Example: a checked notification leaves dirtyFlags
      // at 0x2, which skips this block, so only setChecked runs below.
      if ((dirtyFlags & 0x5L) != 0) {

        if (ItemName != null) {
          // read ItemName.softName
          itemNameSoftName = ItemName.getSoftName();
        }
      }

      // checked is read on any dirty bit, because 0x7 covers all three bits.
      if (ItemName != null) {
        // read ItemName.checked
        itemNameChecked = ItemName.getChecked();
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkStatue, itemNameSoftName);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkStatue, itemNameChecked);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
	/* bits: 0x1 itemName, 0x2 itemName.checked, 0x4 invalidate all */
}
