/*
 * Gives typed, non-null access to the views of the maintitem_item layout and creates or attaches
 * its binding through the androidx data binding library. The inflate overloads build a new view
 * tree, while bind wraps a tree that already exists; either way the library returns the concrete
 * subclass, which fills the public final fields once. Three fields are bindings of included
 * layouts, so the views inside those includes are reached through the nested objects rather than
 * directly.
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
 * Holds the views of R.layout.maintitem_item.
 */
public abstract class MaintitemItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnIsQualified;

  @NonNull
  public final android.widget.TextView btnOperate;

  @NonNull
  public final android.widget.RelativeLayout lnOperate;

  @NonNull
  public final android.widget.LinearLayout lnProof;

  /**
   * Nested binding of the included img_grdi_item layout; its inner views are reached through this
   * object, not as fields of this class.
   */
  @NonNull
  public final ImgGrdiItemBinding picProof;

  @NonNull
  public final CloseableTextViewBinding situationDesc;

  @NonNull
  public final CloseableAudioplayerViewBinding soundProof;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvRequire;

  @NonNull
  public final android.widget.TextView tvWorkCondition;

  /**
   * Called by the concrete subclass after the view tree has been mapped; each argument is stored
   * once and none of the fields is reassigned afterwards.
   */
  protected MaintitemItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnIsQualified,
      android.widget.TextView btnOperate,
      android.widget.RelativeLayout lnOperate,
      android.widget.LinearLayout lnProof,
      ImgGrdiItemBinding picProof,
      CloseableTextViewBinding situationDesc,
      CloseableAudioplayerViewBinding soundProof,
      android.widget.TextView tvContent,
      android.widget.TextView tvRequire,
      android.widget.TextView tvWorkCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIsQualified = btnIsQualified;
    this.btnOperate = btnOperate;
    this.lnOperate = lnOperate;
    this.lnProof = lnProof;
    this.picProof = picProof;
    this.situationDesc = situationDesc;
    this.soundProof = soundProof;
    this.tvContent = tvContent;
    this.tvRequire = tvRequire;
    this.tvWorkCondition = tvWorkCondition;
  }

  /**
   * Supplies the default binding component, so callers that set none get the app-wide one; with
   * attachToRoot false, adding the view to root is left to the caller.
   */
  public static MaintitemItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaintitemItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MaintitemItemBinding>inflateInternal(inflater, R.layout.maintitem_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no container's layout params are applied to
   * the root view.
   */
  public static MaintitemItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaintitemItemBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<MaintitemItemBinding>inflateInternal(inflater, R.layout.maintitem_item, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one; the view is expected to be the
   * root of a maintitem_item inflation for the cast to hold.
   */
  public static MaintitemItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaintitemItemBinding bind(View view, Object component) {
    return (MaintitemItemBinding)bind(component, view, R.layout.maintitem_item);
  }
}
