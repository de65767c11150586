/*
 * Copies four Soft properties into the item's text views. setSoft stores the model, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and
 * clears the flags under the instance lock, builds each label string and writes it with
 * TextViewBindingAdapter.setText. mDirtyFlags is the shared mutable state, and each method that
 * reads or writes it does so inside a synchronized block.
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
import com.elrivel.debug.ota.bean.Soft;

public class OtaFormInfoItemBindingImpl extends OtaFormInfoItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tvFlash is the only view mapped by id, into slot 5; it is held for callers but receives no
    // text from this binding.
    sViewsWithIds.put(R.id.tvFlash, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public OtaFormInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills a six-slot array, with slot 0 holding the ConstraintLayout
    // root and slots 1 to 5 holding the child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private OtaFormInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields are observed because Soft is read as a plain object. Slots map to superclass
    // parameters by index, e.g. slot 3 becomes applyCount and slot 1 becomes idNo.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    // Tags are cleared once the views are mapped, leaving setRootTag to mark only the root.
    this.applyCount.setTag(null);
    this.idNo.setTag(null);
    this.lastCount.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.software.setTag(null);
    setRootTag(root);
    // Schedules the first pass so labels appear even if setSoft is never called; with a null model
    // each label ends in null or 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so bit 0x2 alone makes executeBindings refresh every text view.
        mDirtyFlags = 2;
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
    boolean variableSet = true;
    // Only BR.soft is accepted; any other id returns false and leaves the model unchanged.
    if (BR.soft == variableId) {
      setSoft((Soft) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSoft(@Nullable Soft Soft) {
    this.mSoft = Soft;
    synchronized(this) {
      // ORed in, so a pending 0x2 bit from invalidateAll is kept.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of the bindable soft property; this is separate from refreshing the
    // views.
    notifyPropertyChanged(BR.soft);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no outside change can dirty this binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a setSoft arriving during the pass sets
      // fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String softSoftname = null;
    java.lang.String softwareText = null;
    java.lang.String lastCountText = null;
    java.lang.String idNoText = null;
    java.lang.String applyCountText = null;
    int softCountInt = 0;
    int softResidue = 0;
    int softRequestsoftid = 0;
    com.elrivel.debug.ota.bean.Soft soft = mSoft;

    // Mask 0x3 covers both bits, so either a new model or a full invalidation rebuilds all four
    // strings. With soft null the locals keep their defaults: the residue label ends in 0 and the
    // name label in null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (soft != null) {
            // read soft.softname
            softSoftname = soft.getSoftname();
            // read soft.residue
            softResidue = soft.getResidue();
            // read soft.requestsoftid
            softRequestsoftid = soft.getRequestsoftid();
            // read soft.count
            softCountInt = soft.getCount();
        }


        // read @{'软件名称:' + soft.softname}
        softwareText = "\u8f6f\u4ef6\u540d\u79f0:" + softSoftname;
        // read @{'剩余次数:' + soft.residue}
        lastCountText = "\u5269\u4f59\u6b21\u6570:" + softResidue;
        // read @{'编号:' + soft.requestsoftid}
        idNoText = "\u7f16\u53f7:" + softRequestsoftid;
        // read @{'作业次数:' + soft.count}
        applyCountText = "\u4f5c\u4e1a\u6b21\u6570:" + softCountInt;
    }
    // The same mask guards the writes, so a pass with no dirty bits leaves the views untouched.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applyCount, applyCountText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idNo, idNoText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastCount, lastCountText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.software, softwareText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): soft
      flag 1 (0x2L): null
    flag mapping end*/
}
