/*
 * Gives typed access to the views of the ladder_master_view layout: a title, a close image, a
 * phone edit field and a submit button. The static inflate overloads and bind methods forward that
 * layout id to the data binding library. The library creates the concrete subclass, which matches
 * the views and passes them to the protected constructor. Callers then reach each view through a
 * public final field.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public abstract class LadderMasterViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView title;

  /**
   * Takes views that are already matched, in the order the subclass casts them. The views are
   * stored once and cannot be reassigned.
   */
  protected LadderMasterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText editPhone, ImageView imgClose, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.editPhone = editPhone;
    this.imgClose = imgClose;
    this.title = title;
  }

  @NonNull
  public static LadderMasterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component from DataBindingUtil and delegates to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LadderMasterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates ladder_master_view under the given parent. attachToRoot decides whether the view is
    // added to the parent or only takes the parent's layout params.
    return ViewDataBinding.<LadderMasterViewBinding>inflateInternal(inflater, R.layout.ladder_master_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LadderMasterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LadderMasterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the caller must attach the returned root and layout params
    // from a parent are not applied.
    return ViewDataBinding.<LadderMasterViewBinding>inflateInternal(inflater, R.layout.ladder_master_view, null, false, bindingComponent);
  }

  public static LadderMasterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LadderMasterViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Reuses a view that is already inflated; the cast succeeds only when that view's tree is
    // ladder_master_view.
    return (LadderMasterViewBinding)bind(bindingComponent, view, R.layout.ladder_master_view);
  }
}
