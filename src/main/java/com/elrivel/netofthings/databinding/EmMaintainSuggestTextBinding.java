/*
 * Binding for the em_maintain_suggest_text layout that exposes its single TextView and static
 * factories to inflate the layout or attach to an existing view. Overloads without a component
 * fetch DataBindingUtil's default component and forward to the deprecated overloads, which pass
 * the layout id to ViewDataBinding's internal inflate or bind.
 */
package com.elrivel.netofthings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.netofthings.R;

public abstract class EmMaintainSuggestTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMaintain;

  /**
   * tvMaintain is stored in a final field, so it stays tied to the view given at construction.
   */
  protected EmMaintainSuggestTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMaintain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMaintain = tvMaintain;
  }

  /**
   * With attachToRoot true the layout joins root right away; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static EmMaintainSuggestTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmMaintainSuggestTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmMaintainSuggestTextBinding>inflateInternal(inflater, R.layout.em_maintain_suggest_text, root, attachToRoot, component);
  }

  @NonNull
  public static EmMaintainSuggestTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmMaintainSuggestTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root leaves the result detached, so the caller must add it to a parent.
    return ViewDataBinding.<EmMaintainSuggestTextBinding>inflateInternal(inflater, R.layout.em_maintain_suggest_text, null, false, component);
  }

  @NonNull
  public static EmMaintainSuggestTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmMaintainSuggestTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view shows em_maintain_suggest_text, because the layout id picks
    // the binding class.
    return (EmMaintainSuggestTextBinding)bind(component, view, R.layout.em_maintain_suggest_text);
  }
}
