/*
 * Declares the typed view handles for the tp_preview_view layout and the static entry points that
 * create them. The inflate overloads load R.layout.tp_preview_view through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Each overload
 * without a component delegates to its component overload with
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views, and they are
 * stored once in final fields.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.view.tplink.TouchButton;

/**
 * Abstract, so a concrete binding fills the fields through the protected constructor; callers
 * normally obtain instances from inflate or bind.
 */
public abstract class TpPreviewViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView playerFlowTv;

  @NonNull
  public final CheckBox playerPlayBtn;

  @NonNull
  public final CheckBox playerQualityBtn;

  @NonNull
  public final CheckBox playerSoundBtn;

  @NonNull
  public final TouchButton playerSpeakBtn;

  @NonNull
  public final TextView playerTimeTv;

  @NonNull
  public final FrameLayout playerViewHolder;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments arrive in alphabetical
   * order of field name, not in layout order, so a subclass must pass them in that order.
   */
  protected TpPreviewViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView playerFlowTv, CheckBox playerPlayBtn, CheckBox playerQualityBtn,
      CheckBox playerSoundBtn, TouchButton playerSpeakBtn, TextView playerTimeTv,
      FrameLayout playerViewHolder, QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerFlowTv = playerFlowTv;
    this.playerPlayBtn = playerPlayBtn;
    this.playerQualityBtn = playerQualityBtn;
    this.playerSoundBtn = playerSoundBtn;
    this.playerSpeakBtn = playerSpeakBtn;
    this.playerTimeTv = playerTimeTv;
    this.playerViewHolder = playerViewHolder;
    this.topBar = topBar;
  }

  @NonNull
  public static TpPreviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TpPreviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TpPreviewViewBinding>inflateInternal(inflater, R.layout.tp_preview_view, root, attachToRoot, component);
  }

  @NonNull
  public static TpPreviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TpPreviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view gets no layout parameters from a container and is not
    // attached to one.
    return ViewDataBinding.<TpPreviewViewBinding>inflateInternal(inflater, R.layout.tp_preview_view, null, false, component);
  }

  public static TpPreviewViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TpPreviewViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for R.layout.tp_preview_view being of this type.
    return (TpPreviewViewBinding)bind(component, view, R.layout.tp_preview_view);
  }
}
