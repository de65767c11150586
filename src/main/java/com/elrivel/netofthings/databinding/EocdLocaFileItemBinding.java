/*
 * Declares the view fields and factory methods for the eocd_loca_file_item layout. The layout has
 * no variables, so the binding only gives typed access to its views: two names, five images and
 * tvAnalysis. Instances come from inflate, which creates the layout, or from bind, which wraps a
 * view already inflated from it.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public abstract class EocdLocaFileItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final ImageView imgClickFlag;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgFileFace;

  @NonNull
  public final ImageView imgFolderFace;

  @NonNull
  public final ImageView imgShare;

  /**
   * Typed as plain View, so only View methods such as click listeners and visibility are available
   * without a cast.
   */
  @NonNull
  public final View tvAnalysis;

  /**
   * The subclass passes the views in this parameter order after looking them up by id.
   */
  protected EocdLocaFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fileName, TextView folderName, ImageView imgClickFlag, ImageView imgDelete,
      ImageView imgFileFace, ImageView imgFolderFace, ImageView imgShare, View tvAnalysis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileName = fileName;
    this.folderName = folderName;
    this.imgClickFlag = imgClickFlag;
    this.imgDelete = imgDelete;
    this.imgFileFace = imgFileFace;
    this.imgFolderFace = imgFolderFace;
    this.imgShare = imgShare;
    this.tvAnalysis = tvAnalysis;
  }

  @NonNull
  public static EocdLocaFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component set through DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EocdLocaFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view.
    return ViewDataBinding.<EocdLocaFileItemBinding>inflateInternal(inflater, R.layout.eocd_loca_file_item, root, attachToRoot, component);
  }

  @NonNull
  public static EocdLocaFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EocdLocaFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no container layout parameters.
    return ViewDataBinding.<EocdLocaFileItemBinding>inflateInternal(inflater, R.layout.eocd_loca_file_item, null, false, component);
  }

  @NonNull
  public static EocdLocaFileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EocdLocaFileItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from eocd_loca_file_item instead of inflating a new one.
    return (EocdLocaFileItemBinding)bind(component, view, R.layout.eocd_loca_file_item);
  }
}
