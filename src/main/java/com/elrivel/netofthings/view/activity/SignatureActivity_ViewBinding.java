/*
 * Wires SignatureActivity's toolbar and handwriting view to their ids and routes clicks on the
 * save and clear buttons to the activity's onViewClicked. The two button views are kept only so
 * unbind can remove their listeners after it nulls the activity's fields. A second unbind throws.
 */
package com.elrivel.netofthings.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.signname.HandWriteView;

public class SignatureActivity_ViewBinding implements Unbinder {
  private SignatureActivity target;

  private View btnSaveView;

  private View btnClearView;

  @UiThread
  public SignatureActivity_ViewBinding(SignatureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignatureActivity_ViewBinding(final SignatureActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", Toolbar.class);
    // The handwriting view is found under the id view and must be a HandWriteView, or the cast
    // fails with the quoted field name.
    target.signView = Utils.findRequiredViewAsType(source, R.id.view, "field 'signView'", HandWriteView.class);
    // The buttons have no activity field; only their click listeners are installed, and both point
    // at the same handler.
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onViewClicked'");
    btnSaveView = view;
    // Debounced, so a rapid double tap on save reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClear, "method 'onViewClicked'");
    btnClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignatureActivity target = this.target;
    // Guards against a second unbind, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.signView = null;

    // Removing the listeners drops the buttons' references to the activity before their own
    // references are cleared.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnClearView.setOnClickListener(null);
    btnClearView = null;
  }
}
