/*
 * Wraps the signature_bord_view layout, exposing its twelve identified views as final fields, and
 * provides static factories to inflate the layout or bind an existing view of it. bind(View) and
 * the inflate overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated component-taking forms. Only those forms name R.layout.signature_bord_view and
 * delegate to ViewDataBinding. The abstract class takes every view through its constructor, so a
 * subclass must locate the views and supply them in field order.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elrivel.netofthings.R;

public abstract class SignatureBordViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAuthority;

  @NonNull
  public final QMUIRoundButton btnSn;

  @NonNull
  public final QMUIProgressBar cirProgress;

  @NonNull
  public final TextView deviceStatue;

  @NonNull
  public final ImageView scanBluetooth;

  @NonNull
  public final TextView search;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final TextView tvStatue;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView unBind;

  /**
   * Twelve view parameters in field order, eight of them TextView, including btnAuthority, search
   * and unBind. A swap among those eight compiles but silently binds the wrong views.
   */
  protected SignatureBordViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAuthority, QMUIRoundButton btnSn, QMUIProgressBar cirProgress,
      TextView deviceStatue, ImageView scanBluetooth, TextView search, QMUITopBarLayout topBar,
      TextView tvClear, TextView tvLog, TextView tvStatue, TextView tvVersion, TextView unBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuthority = btnAuthority;
    this.btnSn = btnSn;
    this.cirProgress = cirProgress;
    this.deviceStatue = deviceStatue;
    this.scanBluetooth = scanBluetooth;
    this.search = search;
    this.topBar = topBar;
    this.tvClear = tvClear;
    this.tvLog = tvLog;
    this.tvStatue = tvStatue;
    this.tvVersion = tvVersion;
    this.unBind = unBind;
  }

  public static SignatureBordViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
    // parameters and is not given the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignatureBordViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The layout id selects which concrete binding ViewDataBinding builds. It must stay
    // signature_bord_view for the returned type to match.
    return ViewDataBinding.<SignatureBordViewBinding>inflateInternal(inflater, R.layout.signature_bord_view, root, attachToRoot, component);
  }

  public static SignatureBordViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignatureBordViewBinding inflate(LayoutInflater inflater, Object component) {
    // Null parent and no attaching, so the returned root has no parent layout parameters and must
    // be added to a hierarchy by the caller.
    return ViewDataBinding.<SignatureBordViewBinding>inflateInternal(inflater, R.layout.signature_bord_view, null, false, component);
  }

  public static SignatureBordViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignatureBordViewBinding bind(View view, Object component) {
    // Succeeds only for a view inflated from signature_bord_view. The cast narrows the base
    // binding to this type.
    return (SignatureBordViewBinding)bind(component, view, R.layout.signature_bord_view);
  }
}
