/*
 * Holds typed, non-null references to four views of fault_slolution_view: two TextViews, a
 * ListView and a close ImageView. It also provides the static inflate and bind entry points for
 * that layout. Overloads without a component forward DataBindingUtil's default component. The
 * component-taking forms inflate R.layout.fault_slolution_view or bind an already inflated view
 * through the base class. The fields are final, set once by the constructor.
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
 * Holds the views of R.layout.fault_slolution_view.
 */
public abstract class FaultSlolutionViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView faultDesc;

  @NonNull
  public final android.widget.ListView faultRecords;

  @NonNull
  public final android.widget.ImageView imgClose;

  @NonNull
  public final android.widget.TextView tvState;

  protected FaultSlolutionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView faultDesc,
      android.widget.ListView faultRecords,
      android.widget.ImageView imgClose,
      android.widget.TextView tvState) {
    // The base class records the root and how many observable fields to track; the concrete
    // binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.faultDesc = faultDesc;
    this.faultRecords = faultRecords;
    this.imgClose = imgClose;
    this.tvState = tvState;
  }

  /**
   * These overloads carry no nullability annotations, but root may still be null when attachToRoot
   * is false.
   */
  public static FaultSlolutionViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaultSlolutionViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout under root, or detached when root is null, and builds the matching
    // binding.
    return ViewDataBinding.<FaultSlolutionViewBinding>inflateInternal(inflater, R.layout.fault_slolution_view, root, attachToRoot, component);
  }

  public static FaultSlolutionViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaultSlolutionViewBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root.
    return ViewDataBinding.<FaultSlolutionViewBinding>inflateInternal(inflater, R.layout.fault_slolution_view, null, false, component);
  }

  public static FaultSlolutionViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaultSlolutionViewBinding bind(View view, Object component) {
    // view must be the root of fault_slolution_view, or the cast fails.
    return (FaultSlolutionViewBinding)bind(component, view, R.layout.fault_slolution_view);
  }
}
