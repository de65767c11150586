/*
 * Exposes the logo image, the name text and the root RelativeLayout of splash_view as final
 * fields, and provides the inflate and bind factories for that layout. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate to deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.splash_view.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.view.view.CircleImageView;

public abstract class SplashViewBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView logo;

  @NonNull
  public final TextView name;

  /**
   * The root view itself is stored here, so rlParent and getRoot() refer to the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlParent;

  /**
   * The subclass passes logo, then name, then the root layout. Both leading views have different
   * types, so a wrong order would fail to compile only if the casts disagree.
   */
  protected SplashViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView logo, TextView name, RelativeLayout rlParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.name = name;
    this.rlParent = rlParent;
  }

  @NonNull
  public static SplashViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SplashViewBinding>inflateInternal(inflater, R.layout.splash_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving the caller to attach getRoot().
   */
  @NonNull
  public static SplashViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SplashViewBinding>inflateInternal(inflater, R.layout.splash_view, null, false, component);
  }

  public static SplashViewBinding bind(@NonNull View view) {
    // Fills in the default component; the view must come from splash_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast assumes it resolves to this one.
    return (SplashViewBinding)bind(component, view, R.layout.splash_view);
  }
}
