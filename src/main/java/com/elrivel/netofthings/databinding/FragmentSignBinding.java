/*
 * Holds typed references to the views of the fragment_sign layout and offers static factories that
 * either inflate that layout or attach to a view that is already inflated. Each overload without a
 * component argument forwards to its sibling with DataBindingUtil's default component. Those
 * siblings pass R.layout.fragment_sign to ViewDataBinding.inflateInternal or to ViewDataBinding's
 * bind. A subclass hands the looked-up views to the protected constructor, which keeps them in
 * final fields so callers can reach them without findViewById.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivel.netofthings.R;

public abstract class FragmentSignBinding extends ViewDataBinding {
  @NonNull
  public final EditText editMemo;

  @NonNull
  public final EditText editSuggest;

  @NonNull
  public final ImageView imgMaint;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final RatingBar rcRate;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The view parameters are stored exactly as given, so a subclass must pass them in this
   * parameter order, which is alphabetical and not the order of the layout. _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected FragmentSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editMemo, EditText editSuggest, ImageView imgMaint, ImageView imgUser,
      RatingBar rcRate, RecyclerView recycler, TextView tvCamera, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editMemo = editMemo;
    this.editSuggest = editSuggest;
    this.imgMaint = imgMaint;
    this.imgUser = imgUser;
    this.rcRate = rcRate;
    this.recycler = recycler;
    this.tvCamera = tvCamera;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default component, so one set through DataBindingUtil also reaches bindings
    // created here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters and the
    // inflated tree is not added to it.
    return ViewDataBinding.<FragmentSignBinding>inflateInternal(inflater, R.layout.fragment_sign, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentSignBinding>inflateInternal(inflater, R.layout.fragment_sign, null, false, component);
  }

  public static FragmentSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on ViewDataBinding resolving R.layout.fragment_sign to a
    // FragmentSignBinding for this view.
    return (FragmentSignBinding)bind(component, view, R.layout.fragment_sign);
  }
}
