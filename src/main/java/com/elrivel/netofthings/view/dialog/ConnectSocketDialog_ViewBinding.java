/*
 * Binds ConnectSocketDialog's error text view and its back button from the given source view.
 * Debounced clicks go to the dialog's no-argument onViewClicked. unbind clears the text field and
 * the listener, and can run only once.
 */
package com.elrivel.netofthings.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrivel.netofthings.R;

public class ConnectSocketDialog_ViewBinding implements Unbinder {
  private ConnectSocketDialog target;

  /**
   * Kept only so unbind can detach the listener; the dialog has no field for this view.
   */
  private View btnBackView;

  public ConnectSocketDialog_ViewBinding(ConnectSocketDialog target, View source) {
    this.target = target;

    target.textMessage = Utils.findRequiredViewAsType(source, R.id.tv_errorMessage, "field 'textMessage'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ConnectSocketDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textMessage = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
