/*
 * Declares the typed holder for the ota_main_view layout: a QMUI top bar, a BottomNavigationView,
 * a FragmentContainerView and the createTV TextView. Only view references are kept, each final and
 * set once in the constructor, and there is no bindable variable. Each factory reaches the library
 * with R.layout.ota_main_view, supplying DataBindingUtil.getDefaultComponent() where no component
 * is given.
 */
package com.elrivel.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.debug.R;

public abstract class OtaMainViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView createTV;

  /**
   * Nothing here links this container to navigation, so switching fragments on selection is left
   * to the caller.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Arguments arrive as createTV, fragmentContainerView, navigation and topBar, matching the
   * subclass's slots 4, 3, 2 and 1.
   */
  protected OtaMainViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createTV, FragmentContainerView fragmentContainerView,
      BottomNavigationView navigation, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTV = createTV;
    this.fragmentContainerView = fragmentContainerView;
    this.navigation = navigation;
    this.topBar = topBar;
  }

  @NonNull
  public static OtaMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtaMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<OtaMainViewBinding>inflateInternal(inflater, R.layout.ota_main_view, root, attachToRoot, component);
  }

  @NonNull
  public static OtaMainViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtaMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree that the caller must place itself.
    return ViewDataBinding.<OtaMainViewBinding>inflateInternal(inflater, R.layout.ota_main_view, null, false, component);
  }

  public static OtaMainViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtaMainViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an ota_main_view layout.
    return (OtaMainViewBinding)bind(component, view, R.layout.ota_main_view);
  }
}
