/*
 * Declares the seventeen views of R.layout.config_view that code can reach, plus static factories
 * that inflate the layout or attach to an existing root of it. The views are a Button, seven
 * EditTexts, a QMUIEmptyView, seven RelativeLayouts and a QMUITopBarLayout. The overloads without
 * a component add DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which
 * pass this layout id to inflateInternal or ViewDataBinding.bind. The constructor sets all
 * seventeen final fields once.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Views of the vibration limit settings screen.
 */
public abstract class ConfigViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  /**
   * The EditText fields refer to the live views in the layout, so getText() returns what is
   * currently typed and setting text shows it in that field.
   */
  @NonNull
  public final EditText editA95H;

  @NonNull
  public final EditText editA95V;

  @NonNull
  public final EditText editFilterH;

  @NonNull
  public final EditText editFilterV;

  @NonNull
  public final EditText editFrequency;

  @NonNull
  public final EditText editPkH;

  @NonNull
  public final EditText editPkV;

  @NonNull
  public final QMUIEmptyView emptyView;

  @NonNull
  public final RelativeLayout rlA95H;

  @NonNull
  public final RelativeLayout rlA95V;

  @NonNull
  public final RelativeLayout rlFilterH;

  @NonNull
  public final RelativeLayout rlFilterV;

  @NonNull
  public final RelativeLayout rlFrequency;

  @NonNull
  public final RelativeLayout rlPkH;

  @NonNull
  public final RelativeLayout rlPkV;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Parameters follow field-name order, with btnSave first and topBar last. The seven EditTexts
   * share one type, as do the seven RelativeLayouts, so a subclass that swaps two of them still
   * compiles and runs but wires the wrong view to each field.
   */
  protected ConfigViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, EditText editA95H, EditText editA95V, EditText editFilterH, EditText editFilterV, EditText editFrequency, EditText editPkH, EditText editPkV, QMUIEmptyView emptyView, RelativeLayout rlA95H, RelativeLayout rlA95V, RelativeLayout rlFilterH, RelativeLayout rlFilterV, RelativeLayout rlFrequency, RelativeLayout rlPkH, RelativeLayout rlPkV, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.editA95H = editA95H;
    this.editA95V = editA95V;
    this.editFilterH = editFilterH;
    this.editFilterV = editFilterV;
    this.editFrequency = editFrequency;
    this.editPkH = editPkH;
    this.editPkV = editPkV;
    this.emptyView = emptyView;
    this.rlA95H = rlA95H;
    this.rlA95V = rlA95V;
    this.rlFilterH = rlFilterH;
    this.rlFilterV = rlFilterV;
    this.rlFrequency = rlFrequency;
    this.rlPkH = rlPkH;
    this.rlPkV = rlPkV;
    this.topBar = topBar;
  }

  @NonNull
  public static ConfigViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, LayoutInflater builds the root's layout params from
    // that parent but leaves adding the view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfigViewBinding>inflateInternal(inflater, R.layout.config_view, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped and the container's defaults apply
    // once the view is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfigViewBinding>inflateInternal(inflater, R.layout.config_view, null, false, component);
  }

  public static ConfigViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of config_view; the result is cast to this type.
    return (ConfigViewBinding)bind(component, view, R.layout.config_view);
  }
}
