package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivel.netofthings.R;

/**
 * Base binding for word_child_view. Every inflate and bind overload below ends in inflateInternal
 * or bind with that layout id.
 */
public abstract class WordChildViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvTitle;

  protected WordChildViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WordChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on whatever component DataBindingUtil.setDefaultComponent last stored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.word_child_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WordChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<WordChildViewBinding>inflateInternal(inflater, R.layout.word_child_view, root, attachToRoot, component);
  }

  @NonNull
  public static WordChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.word_child_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WordChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout_ attributes on the layout's root element get no parent params
    // to apply to.
    return ViewDataBinding.<WordChildViewBinding>inflateInternal(inflater, R.layout.word_child_view, null, false, component);
  }

  public static WordChildViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WordChildViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated word_child_view, since the layout id is what
    // selects this binding class.
    return (WordChildViewBinding)bind(component, view, R.layout.word_child_view);
  }
}
