/*
 * Abstract binding for R.layout.ota_blue_log_view that exposes the list, the top bar and the clear
 * text view as final fields, each set once by the constructor. The static inflate overloads all
 * end in ViewDataBinding.inflateInternal with this layout id. The bind overloads attach to a view
 * that is already inflated. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), and a concrete subclass supplies the constructor
 * arguments from the mapped view tree.
 */
package com.elrivel.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.debug.R;

/**
 * Bluetooth traffic log: top bar, clear button and the list.
 */
public abstract class OtaBlueLogViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUITopBarLayout topBar;

  @NonNull
  public final android.widget.TextView tvClear;

  protected OtaBlueLogViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.qmuiteam.qmui.widget.QMUITopBarLayout topBar,
      android.widget.TextView tvClear) {
    // _localFieldCount is the number of observable slots the subclass tracks; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.topBar = topBar;
    this.tvClear = tvClear;
  }

  @NonNull
  public static OtaBlueLogViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtaBlueLogViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtaBlueLogViewBinding>inflateInternal(inflater, R.layout.ota_blue_log_view, root, attachToRoot, component);
  }

  @NonNull
  public static OtaBlueLogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtaBlueLogViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and takes no
    // layout params from a parent.
    return ViewDataBinding.<OtaBlueLogViewBinding>inflateInternal(inflater, R.layout.ota_blue_log_view, null, false, component);
  }

  public static OtaBlueLogViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtaBlueLogViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id from an already inflated view, then casts it to this
    // class.
    return (OtaBlueLogViewBinding)bind(component, view, R.layout.ota_blue_log_view);
  }
}
