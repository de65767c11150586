/*
 * Gives typed access to the ten named views of software_signature_view: text views, a round
 * button, a progress bar and a top bar. Static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, either under a given parent or detached. The bind overloads
 * wrap a view tree that was already built from this layout. Calls that omit the component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overload that takes one, so
 * every creation path ends in one of two base-class calls.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elrivel.netofthings.R;

public abstract class SoftwareSignatureViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAuthority;

  @NonNull
  public final QMUIRoundButton btnSn;

  @NonNull
  public final QMUIProgressBar cirProgress;

  @NonNull
  public final TextView deviceStatue;

  @NonNull
  public final TextView search;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final TextView tvStatue;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView unBind;

  /**
   * Seven of the ten views are TextView, so arguments passed in the wrong order still compile. The
   * subclass must pass them exactly in this sequence.
   */
  protected SoftwareSignatureViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAuthority, QMUIRoundButton btnSn,
      QMUIProgressBar cirProgress, TextView deviceStatue, TextView search,
      QMUITopBarLayout topBar, TextView tvLog, TextView tvStatue, TextView tvVersion,
      TextView unBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuthority = btnAuthority;
    this.btnSn = btnSn;
    this.cirProgress = cirProgress;
    this.deviceStatue = deviceStatue;
    this.search = search;
    this.topBar = topBar;
    this.tvLog = tvLog;
    this.tvStatue = tvStatue;
    this.tvVersion = tvVersion;
    this.unBind = unBind;
  }

  /**
   * If root is given with attachToRoot false, LayoutInflater uses root only to build layout
   * parameters for the inflated root and does not add the view to it.
   */
  @NonNull
  public static SoftwareSignatureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoftwareSignatureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SoftwareSignatureViewBinding>inflateInternal(inflater, R.layout.software_signature_view, root, attachToRoot, component);
  }

  @NonNull
  public static SoftwareSignatureViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no layout parameters from one. The caller is
    // responsible for placing getRoot() in the hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoftwareSignatureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SoftwareSignatureViewBinding>inflateInternal(inflater, R.layout.software_signature_view, null, false, component);
  }

  /**
   * Expects a view whose tree came from software_signature_view; the default component is filled
   * in here.
   */
  public static SoftwareSignatureViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SoftwareSignatureViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Both bind overloads end here, passing the layout id that selects which binding class the
    // framework builds.
    return (SoftwareSignatureViewBinding)bind(component, view, R.layout.software_signature_view);
  }
}
