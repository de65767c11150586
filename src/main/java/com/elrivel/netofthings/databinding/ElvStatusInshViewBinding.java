/*
 * Wraps the elv_status_insh_view layout, exposing seventeen of its views as final fields: nine
 * CheckBoxes, four RadioButtons, two LinearLayouts, a ScrollView and a TabLayout. The fields are
 * set once in the protected constructor, which a concrete subclass calls with the views it found
 * by id. Factories without a component argument forward DataBindingUtil's default component, which
 * may be null, to their deprecated overloads. Those overloads pass the layout id to
 * ViewDataBinding's inflateInternal or bind.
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
 * Holds the views of R.layout.elv_status_insh_view.
 */
public abstract class ElvStatusInshViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox carBoxLock;

  @NonNull
  public final android.widget.CheckBox doorLockStop;

  @NonNull
  public final android.widget.CheckBox eleCloseDoor;

  @NonNull
  public final android.widget.CheckBox eleLockArea;

  @NonNull
  public final android.widget.CheckBox eleOpenDoor;

  @NonNull
  public final android.widget.CheckBox eleRun;

  @NonNull
  public final android.widget.CheckBox eleRunUnknow;

  @NonNull
  public final android.widget.CheckBox eleStop;

  @NonNull
  public final android.widget.LinearLayout inshEleStatue;

  @NonNull
  public final android.widget.LinearLayout lnFaultParent;

  @NonNull
  public final android.widget.CheckBox personInner;

  @NonNull
  public final android.widget.RadioButton rbDoorClose;

  @NonNull
  public final android.widget.RadioButton rbDoorOpen;

  @NonNull
  public final android.widget.RadioButton rbPersonHas;

  @NonNull
  public final android.widget.RadioButton rbPersonNothing;

  @NonNull
  public final android.widget.ScrollView scrollFault;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabIndicator;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order, so
   * rbDoorClose comes before rbDoorOpen. Many parameters share a type, so a subclass that swaps
   * two CheckBoxes or two RadioButtons compiles but binds each field to the wrong view.
   */
  protected ElvStatusInshViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox carBoxLock,
      android.widget.CheckBox doorLockStop,
      android.widget.CheckBox eleCloseDoor,
      android.widget.CheckBox eleLockArea,
      android.widget.CheckBox eleOpenDoor,
      android.widget.CheckBox eleRun,
      android.widget.CheckBox eleRunUnknow,
      android.widget.CheckBox eleStop,
      android.widget.LinearLayout inshEleStatue,
      android.widget.LinearLayout lnFaultParent,
      android.widget.CheckBox personInner,
      android.widget.RadioButton rbDoorClose,
      android.widget.RadioButton rbDoorOpen,
      android.widget.RadioButton rbPersonHas,
      android.widget.RadioButton rbPersonNothing,
      android.widget.ScrollView scrollFault,
      com.google.android.material.tabs.TabLayout tabIndicator) {
    // _localFieldCount sizes the parent's table of observed fields; a binding with no observables
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.carBoxLock = carBoxLock;
    this.doorLockStop = doorLockStop;
    this.eleCloseDoor = eleCloseDoor;
    this.eleLockArea = eleLockArea;
    this.eleOpenDoor = eleOpenDoor;
    this.eleRun = eleRun;
    this.eleRunUnknow = eleRunUnknow;
    this.eleStop = eleStop;
    this.inshEleStatue = inshEleStatue;
    this.lnFaultParent = lnFaultParent;
    this.personInner = personInner;
    this.rbDoorClose = rbDoorClose;
    this.rbDoorOpen = rbDoorOpen;
    this.rbPersonHas = rbPersonHas;
    this.rbPersonNothing = rbPersonNothing;
    this.scrollFault = scrollFault;
    this.tabIndicator = tabIndicator;
  }

  public static ElvStatusInshViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElvStatusInshViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // root supplies layout params and receives the new view only when attachToRoot is true.
    return ViewDataBinding.<ElvStatusInshViewBinding>inflateInternal(inflater, R.layout.elv_status_insh_view, root, attachToRoot, component);
  }

  public static ElvStatusInshViewBinding inflate(LayoutInflater inflater) {
    // Goes through the two-argument deprecated overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElvStatusInshViewBinding inflate(LayoutInflater inflater, Object component) {
    // No parent, so the view comes back detached and without parent layout params.
    return ViewDataBinding.<ElvStatusInshViewBinding>inflateInternal(inflater, R.layout.elv_status_insh_view, null, false, component);
  }

  public static ElvStatusInshViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElvStatusInshViewBinding bind(View view, Object component) {
    // The cast needs the binding returned for view to be this type, so view must be the root of
    // elv_status_insh_view.
    return (ElvStatusInshViewBinding)bind(component, view, R.layout.elv_status_insh_view);
  }
}
