/*
 * Holds typed references to the views of the signature_view layout and provides the static calls
 * that create the binding. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view tree already inflated from
 * that layout. Overloads without a component argument supply DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overload that takes one. A subclass locates each view and then
 * sets every field once, through the constructor.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.signname.HandWriteView;

public abstract class SignatureViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout lnBottom;

  @NonNull
  public final HandWriteView signView;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Subclasses must pass the views in exactly this order. Swapping two arguments of the same type,
   * such as btnClear and btnSave, would still compile but would wire up the wrong buttons.
   */
  protected SignatureViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClear, Button btnSave, LinearLayout lnBottom, HandWriteView signView,
      QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnSave = btnSave;
    this.lnBottom = lnBottom;
    this.signView = signView;
    this.topBar = topBar;
  }

  @NonNull
  public static SignatureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignatureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignatureViewBinding>inflateInternal(inflater, R.layout.signature_view, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout is inflated detached (root null, attachToRoot false), so the caller
   * must add binding.getRoot() to a container itself.
   */
  @NonNull
  public static SignatureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignatureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignatureViewBinding>inflateInternal(inflater, R.layout.signature_view, null, false, component);
  }

  public static SignatureViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignatureViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Both bind overloads end here. The layout id tells the framework which binding class to build
    // for the view, and the cast depends on that id resolving to this layout.
    return (SignatureViewBinding)bind(component, view, R.layout.signature_view);
  }
}
