/*
 * Gives typed access to the views of the step_ui_elevator_item layout and holds one bindable
 * ElevatorBean. It keeps final references to twelve views, including the root ConstraintLayout.
 * The static inflate and bind factories pass the layout id to ViewDataBinding, which builds the
 * concrete subclass. That subclass implements setBean and copies the bean's values into these
 * views on each rebind.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.model.bean.ElevatorBean;

public abstract class StepUiElevatorItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dtuNo;

  @NonNull
  public final TextView factoryNo;

  @NonNull
  public final RadioButton rbStatue;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAuthStatue;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvEcod;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTalk;

  @NonNull
  public final TextView tvTalkNo;

  @NonNull
  public final TextView useUnit;

  /**
   * Holds the bean last passed to setBean. getBean returns it unchanged, so it is null until a
   * bean is set or after null is set.
   */
  @Bindable
  protected ElevatorBean mBean;

  /**
   * Stores the views the subclass has already located, in the order listed. The local field count
   * is passed to ViewDataBinding unchanged.
   */
  protected StepUiElevatorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dtuNo, TextView factoryNo, RadioButton rbStatue, ConstraintLayout rootView,
      TextView tvAuthStatue, TextView tvBrand, TextView tvCall, TextView tvEcod, TextView tvName,
      TextView tvTalk, TextView tvTalkNo, TextView useUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dtuNo = dtuNo;
    this.factoryNo = factoryNo;
    this.rbStatue = rbStatue;
    this.rootView = rootView;
    this.tvAuthStatue = tvAuthStatue;
    this.tvBrand = tvBrand;
    this.tvCall = tvCall;
    this.tvEcod = tvEcod;
    this.tvName = tvName;
    this.tvTalk = tvTalk;
    this.tvTalkNo = tvTalkNo;
    this.useUnit = useUnit;
  }

  /**
   * The subclass stores the bean and requests a rebind. Null is accepted and flows into the views
   * as null values.
   */
  public abstract void setBean(@Nullable ElevatorBean Bean);

  @Nullable
  public ElevatorBean getBean() {
    return mBean;
  }

  /**
   * Uses the app-wide default binding component. With attachToRoot true, the inflated root is
   * added to root as a child.
   */
  @NonNull
  public static StepUiElevatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepUiElevatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the base class which layout to inflate and which binding class to create
    // for it.
    return ViewDataBinding.<StepUiElevatorItemBinding>inflateInternal(inflater, R.layout.step_ui_elevator_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params that a parent would supply are not applied to the
   * root.
   */
  @NonNull
  public static StepUiElevatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepUiElevatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StepUiElevatorItemBinding>inflateInternal(inflater, R.layout.step_ui_elevator_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static StepUiElevatorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepUiElevatorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from step_ui_elevator_item. The layout id passed in
    // picks the matching binding class.
    return (StepUiElevatorItemBinding)bind(component, view, R.layout.step_ui_elevator_item);
  }
}
