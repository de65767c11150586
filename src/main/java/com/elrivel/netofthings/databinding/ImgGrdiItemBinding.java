/*
 * Abstract holder for an image grid cell from R.layout.img_grdi_item, exposing the picture view
 * and a delete view. Static inflate overloads create the cell and bind overloads wrap an existing
 * one. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated variants, which call ViewDataBinding.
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
 * Holds the views of R.layout.img_grdi_item.
 */
public abstract class ImgGrdiItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView delete;

  @NonNull
  public final android.widget.ImageView imgView;

  /**
   * Stores the two image views that the concrete subclass located in the inflated cell; delete
   * comes before imgView in this parameter order.
   */
  protected ImgGrdiItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView delete,
      android.widget.ImageView imgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.imgView = imgView;
  }

  public static ImgGrdiItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImgGrdiItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ImgGrdiItemBinding>inflateInternal(inflater, R.layout.img_grdi_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and unattached, so the cell gets no parent layout parameters.
   */
  public static ImgGrdiItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImgGrdiItemBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ImgGrdiItemBinding>inflateInternal(inflater, R.layout.img_grdi_item, null, false, component);
  }

  public static ImgGrdiItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImgGrdiItemBinding bind(View view, Object component) {
    // Asks the library for the binding of the img_grdi_item layout on view and casts it to this
    // type.
    return (ImgGrdiItemBinding)bind(component, view, R.layout.img_grdi_item);
  }
}
