/*
 * Exposes the report page's views as public final fields: a limit button, three number fields, the
 * frame that holds them, a close icon and a list. Static factories yield the binding either by
 * inflating R.layout.frg_eocd_report_view or by wrapping a tree already inflated from it. Each
 * overload without a component argument passes the default component to the deprecated one that
 * takes it. The @NonNull and @Nullable marks state that inflater and view are required, while root
 * and component may be null.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the analysis report page with its limit editor.
 */
public abstract class FrgEocdReportViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLimit;

  @NonNull
  public final EditText editAccem;

  @NonNull
  public final EditText editJerk;

  @NonNull
  public final EditText editSpeed;

  @NonNull
  public final FrameLayout framLimit;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Views are taken in the declared field order and stored once in final fields.
   */
  protected FrgEocdReportViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLimit, EditText editAccem, EditText editJerk, EditText editSpeed, FrameLayout framLimit, ImageView imgClose, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLimit = btnLimit;
    this.editAccem = editAccem;
    this.editJerk = editJerk;
    this.editSpeed = editSpeed;
    this.framLimit = framLimit;
    this.imgClose = imgClose;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FrgEocdReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, no parent layout params are applied; with attachToRoot true, the new view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgEocdReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgEocdReportViewBinding>inflateInternal(inflater, R.layout.frg_eocd_report_view, root, attachToRoot, component);
  }

  @NonNull
  public static FrgEocdReportViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgEocdReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the view tree is returned detached.
    return ViewDataBinding.<FrgEocdReportViewBinding>inflateInternal(inflater, R.layout.frg_eocd_report_view, null, false, component);
  }

  public static FrgEocdReportViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgEocdReportViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from R.layout.frg_eocd_report_view and
    // casts it to this type.
    return (FrgEocdReportViewBinding)bind(component, view, R.layout.frg_eocd_report_view);
  }
}
