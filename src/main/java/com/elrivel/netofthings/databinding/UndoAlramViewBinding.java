/*
 * Gives the concrete binding's three views as final public fields, set once through the protected
 * constructor. It also offers the ways to obtain such a binding. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to their component forms. Those forms inflate
 * undo_alram_view through inflateInternal, while bind wraps a view that is already inflated.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

/**
 * Holds the views of R.layout.undo_alram_view.
 */
public abstract class UndoAlramViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSubmit;

  @NonNull
  public final android.widget.EditText etReason;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUITopBarLayout topBar;

  /**
   * The parameter order here decides the order in which the subclass must pass its mapped views.
   */
  protected UndoAlramViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnSubmit,
      android.widget.EditText etReason,
      com.qmuiteam.qmui.widget.QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etReason = etReason;
    this.topBar = topBar;
  }

  public static UndoAlramViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is also
    // added to it, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UndoAlramViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<UndoAlramViewBinding>inflateInternal(inflater, R.layout.undo_alram_view, root, attachToRoot, component);
  }

  public static UndoAlramViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UndoAlramViewBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and
    // must be added to a container by the caller.
    return ViewDataBinding.<UndoAlramViewBinding>inflateInternal(inflater, R.layout.undo_alram_view, null, false, component);
  }

  public static UndoAlramViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UndoAlramViewBinding bind(View view, Object component) {
    // view must be the root of an undo_alram_view layout; the binding the base lookup returns is
    // cast to this type.
    return (UndoAlramViewBinding)bind(component, view, R.layout.undo_alram_view);
  }
}
