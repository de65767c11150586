/*
 * Declares typed, non-null fields for the five views of eocd_file_path_view, plus static entry
 * points that yield a binding for that layout. The inflate overloads without a component argument
 * pass DataBindingUtil's default component to their component-taking twins. Those twins inflate
 * the layout by id through the base class. The bind overloads attach to a view that is already
 * inflated. The fields are final, so the references set in the constructor stay fixed for the
 * binding's life.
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
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of the save-record dialog: file name and folder.
 */
public abstract class EocdFilePathViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText fileName;

  @NonNull
  public final TextView filePath;

  @NonNull
  public final ImageView imgChoose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  protected EocdFilePathViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText fileName, TextView filePath, ImageView imgChoose, TextView tvCancel, TextView tvSave) {
    // _localFieldCount is the number of observable fields the base class tracks;
    // EocdFilePathViewBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fileName = fileName;
    this.filePath = filePath;
    this.imgChoose = imgChoose;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @NonNull
  public static EocdFilePathViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that never set a DataBindingComponent get
    // the same result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EocdFilePathViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated tree is added to root or only
    // uses it for layout parameters.
    return ViewDataBinding.<EocdFilePathViewBinding>inflateInternal(inflater, R.layout.eocd_file_path_view, root, attachToRoot, component);
  }

  @NonNull
  public static EocdFilePathViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EocdFilePathViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<EocdFilePathViewBinding>inflateInternal(inflater, R.layout.eocd_file_path_view, null, false, component);
  }

  public static EocdFilePathViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EocdFilePathViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of eocd_file_path_view, because the layout id
    // picks which binding class is built.
    return (EocdFilePathViewBinding)bind(component, view, R.layout.eocd_file_path_view);
  }
}
