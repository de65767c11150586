/*
 * Gives typed access to the four EditText views of the fragment_edit_code layout. The static
 * inflate overloads create that hierarchy and the bind overloads wrap an existing one. Each path
 * goes through ViewDataBinding, which builds the concrete subclass and hands the located views to
 * the protected constructor, where they are kept in final fields for the binding's lifetime.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public abstract class FragmentEditCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText edit1;

  @NonNull
  public final EditText edit2;

  @NonNull
  public final EditText edit3;

  @NonNull
  public final EditText edit4;

  /**
   * Receives views already found in the inflated tree. _localFieldCount is how many observable
   * fields the subclass tracks, and it is forwarded unchanged to ViewDataBinding.
   */
  protected FragmentEditCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edit1, EditText edit2, EditText edit3, EditText edit4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.edit3 = edit3;
    this.edit4 = edit4;
  }

  @NonNull
  public static FragmentEditCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditCodeBinding>inflateInternal(inflater, R.layout.fragment_edit_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is unattached and its XML layout parameters
    // have no parent to be resolved against.
    return ViewDataBinding.<FragmentEditCodeBinding>inflateInternal(inflater, R.layout.fragment_edit_code, null, false, component);
  }

  public static FragmentEditCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditCodeBinding)bind(component, view, R.layout.fragment_edit_code);
  }
}
