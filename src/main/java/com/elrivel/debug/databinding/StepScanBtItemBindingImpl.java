/*
 * Shows a BluetoothDevice's address in tvMac and its name in tvName. The device is not observed:
 * the local field count is 0, setBtBean calls no updateRegistration, and onFieldChange always
 * returns false. The texts therefore change only when setBtBean or invalidateAll triggers a pass
 * of executeBindings.
 */
package com.elrivel.debug.databinding;

import android.bluetooth.BluetoothDevice;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elrivel.debug.BR;

public class StepScanBtItemBindingImpl extends StepScanBtItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // All three views are found through layout tags. mapBindings fills 3 slots: the root row in
    // slot 0, tvName in slot 1 and tvMac in slot 2.
    sViewsWithIds = null;
  }

  public StepScanBtItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private StepScanBtItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Slot 0 is the root, so itemView is the root view, and its tag is cleared here before
    // setRootTag records the binding on it.
    this.itemView.setTag(null);
    this.tvMac.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 falls within the 0x3 mask, so the first pass fills both text views.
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
    if (BR.btBean == variableId) {
      setBtBean((android.bluetooth.BluetoothDevice) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBtBean(@Nullable BluetoothDevice BtBean) {
    this.mBtBean = BtBean;
    synchronized(this) {
      // Any call sets 0x1, even one that passes the same device again, so both texts are rebound.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.btBean);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.bluetooth.BluetoothDevice btBean = mBtBean;
    java.lang.String btBeanAddress = null;
    java.lang.String btBeanName = null;

    // Both getters run under the same bits because both depend only on the device. A null device
    // leaves both strings null, which clears both texts.
    if ((dirtyFlags & 0x3L) != 0) {



      if (btBean != null) {
        // read btBean.address
        btBeanAddress = btBean.getAddress();
        // read btBean.name
        btBeanName = btBean.getName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMac, btBeanAddress);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, btBeanName);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
	/* bits: 0x1 btBean, 0x2 invalidate all */
}
