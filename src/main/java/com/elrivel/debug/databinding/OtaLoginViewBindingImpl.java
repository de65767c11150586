/*
 * Locates the login screen's views and does nothing else: there are no variables, expressions or
 * observed fields. The constructor maps seven child views by id into slots 1 to 7, beside the root
 * in slot 0. It then schedules one pass, whose executeBindings only clears the dirty flag. After
 * that first pass hasPendingBindings returns false until invalidateAll is called again.
 */
package com.elrivel.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivel.debug.R;

public class OtaLoginViewBindingImpl extends OtaLoginViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.tvName, 2);
    sViewsWithIds.put(R.id.editName, 3);
    sViewsWithIds.put(R.id.tvPwd, 4);
    sViewsWithIds.put(R.id.editPwd, 5);
    sViewsWithIds.put(R.id.btnLogin, 6);
    // Gives eight slots in total, with index 0 for the root ConstraintLayout and 1 to 7 for these
    // ids, e.g. btnLogin lands at 6.
    sViewsWithIds.put(R.id.ota_change_pwd, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public OtaLoginViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private OtaLoginViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type the superclass expects, so changing a view's type in the
    // layout fails here with a ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[6]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets flag 0x1 so that the first pass runs and clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    boolean variableSet = true;
      // Returns true for any id while storing nothing.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change can dirty this binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag, because there are no view updates to perform.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
