/*
 * Locates four views by id and binds nothing else. The constructor maps topBar, navigation,
 * fragmentContainerView and createTV into slots 1 to 4 and the root ConstraintLayout into slot 0.
 * It then requests a single pass, whose executeBindings only clears the dirty flag.
 */
package com.elrivel.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrivel.debug.R;

public class OtaMainViewBindingImpl extends OtaMainViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topBar, 1);
    sViewsWithIds.put(R.id.navigation, 2);
    sViewsWithIds.put(R.id.fragmentContainerView, 3);
    // These indices must match the casts in the private constructor, e.g. slot 4 is read as the
    // TextView createTV.
    sViewsWithIds.put(R.id.createTV, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public OtaMainViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses five slots: the root plus four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private OtaMainViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (androidx.fragment.app.FragmentContainerView) bindings[3]
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
        , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the one pass that clears the initial flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag and stands for no variable.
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
      // Returns true for any id without storing anything.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this always reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag, because no views receive values.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
