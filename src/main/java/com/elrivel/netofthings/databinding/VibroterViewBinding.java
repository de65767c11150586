/*
 * Gives the concrete binding's radio group and its two radio buttons as final public fields, set
 * once through the protected constructor. The static factories inflate vibroter_view through
 * inflateInternal or wrap an existing root through bind. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The component-taking forms are marked deprecated.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * Views of the vibration meter screen: the data and device tabs.
 */
public abstract class VibroterViewBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbDate;

  @NonNull
  public final RadioButton rbDevice;

  @NonNull
  public final RadioGroup rgBottom;

  /**
   * Parameter order rbDate, rbDevice, rgBottom is what the subclass must follow, whatever its slot
   * numbers.
   */
  protected VibroterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbDate, RadioButton rbDevice, RadioGroup rgBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbDate = rbDate;
    this.rbDevice = rbDevice;
    this.rgBottom = rgBottom;
  }

  @NonNull
  public static VibroterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; attachToRoot decides whether the inflated view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VibroterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.vibroter_view and returns the binding created for its root.
    return ViewDataBinding.<VibroterViewBinding>inflateInternal(inflater, R.layout.vibroter_view, root, attachToRoot, component);
  }

  @NonNull
  public static VibroterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VibroterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root with no parent layout parameters.
    return ViewDataBinding.<VibroterViewBinding>inflateInternal(inflater, R.layout.vibroter_view, null, false, component);
  }

  public static VibroterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VibroterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a vibroter_view layout; the result is cast to this type.
    return (VibroterViewBinding)bind(component, view, R.layout.vibroter_view);
  }
}
