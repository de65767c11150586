/*
 * Exposes the views of the fragment_maint_item layout as typed final fields. These include an
 * included area typed ImgGrdiItemBinding, picture and audio RelativeLayout containers with their
 * close and play ImageViews, a RecyclerView, an operation LinearLayout, and two action TextViews.
 * The inflate overloads build the hierarchy and bind wraps an existing root. Both go through
 * ViewDataBinding, which creates the concrete subclass and passes everything to the protected
 * constructor.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivel.netofthings.R;

public abstract class FragmentMaintItemBinding extends ViewDataBinding {
  /**
   * Typed ImgGrdiItemBinding rather than a widget class like every other field here, so the
   * included area's contents are reached through this object rather than a single view.
   */
  @NonNull
  public final ImgGrdiItemBinding areaPicture;

  @NonNull
  public final RelativeLayout audioView;

  @NonNull
  public final ImageView imgCloseAudio;

  @NonNull
  public final ImageView imgClosePic;

  @NonNull
  public final ImageView imgPicture;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final LinearLayout operateLine;

  @NonNull
  public final RelativeLayout pictureView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAllPass;

  @NonNull
  public final TextView tvClearAll;

  /**
   * Parameters are in alphabetical order of field name. Several neighbours share a type (four
   * ImageViews, two RelativeLayouts, two TextViews), so passing them out of order still compiles
   * but binds the wrong view.
   */
  protected FragmentMaintItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImgGrdiItemBinding areaPicture, RelativeLayout audioView, ImageView imgCloseAudio,
      ImageView imgClosePic, ImageView imgPicture, ImageView imgPlay, LinearLayout operateLine,
      RelativeLayout pictureView, RecyclerView recycler, TextView tvAllPass, TextView tvClearAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaPicture = areaPicture;
    this.audioView = audioView;
    this.imgCloseAudio = imgCloseAudio;
    this.imgClosePic = imgClosePic;
    this.imgPicture = imgPicture;
    this.imgPlay = imgPlay;
    this.operateLine = operateLine;
    this.pictureView = pictureView;
    this.recycler = recycler;
    this.tvAllPass = tvAllPass;
    this.tvClearAll = tvClearAll;
  }

  @NonNull
  public static FragmentMaintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into fragment_maint_item. With attachToRoot false, root supplies only layout
    // parameters and the view is returned unattached.
    return ViewDataBinding.<FragmentMaintItemBinding>inflateInternal(inflater, R.layout.fragment_maint_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaintItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMaintItemBinding>inflateInternal(inflater, R.layout.fragment_maint_item, null, false, component);
  }

  public static FragmentMaintItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaintItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_maint_item hierarchy. The cast narrows the shared
    // bind's base-type result.
    return (FragmentMaintItemBinding)bind(component, view, R.layout.fragment_maint_item);
  }
}
