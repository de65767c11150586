/*
 * Holds the typed view handles for the eocd_analysis_view layout: a QMUITopBarLayout, two
 * TextViews, a FrameLayout, a RadioGroup and four RadioButtons. It also provides static inflate
 * and bind helpers. Helpers without a component pass DataBindingUtil's default one. The others
 * hand R.layout.eocd_analysis_view to ViewDataBinding's inflateInternal or bind.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.netofthings.R;

public abstract class EocdAnalysisViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnReport;

  @NonNull
  public final FrameLayout pageFram;

  @NonNull
  public final TextView postServer;

  @NonNull
  public final RadioButton rbFunc;

  @NonNull
  public final RadioButton rbIso;

  @NonNull
  public final RadioButton rbLp;

  @NonNull
  public final RadioButton rbOrigin;

  @NonNull
  public final RadioGroup rgMenu;

  @NonNull
  public final QMUITopBarLayout topBar;

  /**
   * Each field is final and set only here. The subclass must pass views in this parameter order,
   * and the four RadioButton parameters share a type, so a swap among them would still compile.
   */
  protected EocdAnalysisViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnReport, FrameLayout pageFram, TextView postServer, RadioButton rbFunc,
      RadioButton rbIso, RadioButton rbLp, RadioButton rbOrigin, RadioGroup rgMenu,
      QMUITopBarLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReport = btnReport;
    this.pageFram = pageFram;
    this.postServer = postServer;
    this.rbFunc = rbFunc;
    this.rbIso = rbIso;
    this.rbLp = rbLp;
    this.rbOrigin = rbOrigin;
    this.rgMenu = rgMenu;
    this.topBar = topBar;
  }

  /**
   * With attachToRoot false, root only lends layout parameters to the new tree.
   */
  @NonNull
  public static EocdAnalysisViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EocdAnalysisViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EocdAnalysisViewBinding>inflateInternal(inflater, R.layout.eocd_analysis_view, root, attachToRoot, component);
  }

  @NonNull
  public static EocdAnalysisViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, so the tree is built detached from any parent.
   */
  @NonNull
  @Deprecated
  public static EocdAnalysisViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EocdAnalysisViewBinding>inflateInternal(inflater, R.layout.eocd_analysis_view, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one.
   */
  @NonNull
  public static EocdAnalysisViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EocdAnalysisViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from eocd_analysis_view.
    return (EocdAnalysisViewBinding)bind(component, view, R.layout.eocd_analysis_view);
  }
}
