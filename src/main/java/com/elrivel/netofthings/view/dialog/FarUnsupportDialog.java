/*
 * Single-button notice dialog that shows a supplied message. The cancelable flag controls two
 * things. When it is true, the confirm view finishes the owning activity and the back key is
 * swallowed. When it is false, confirm only dismisses and back keeps the dialog's default
 * handling.
 */
package com.elrivel.netofthings.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.elrivel.netofthings.R;

public class FarUnsupportDialog extends QMUIDialogBuilder {
  private Activity activity;
  private boolean cancelable;
  private String message;

  public FarUnsupportDialog(Activity activity, boolean cancelable, String message) {
    super(activity);
    this.activity = activity;
    this.cancelable = cancelable;
    this.message = message;
  }

  @Override
  protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {
    View view = LayoutInflater.from(context).inflate(R.layout.unsupport_view, parent, false);
    TextView tvMessage = view.findViewById(R.id.tv_message);
    TextView tvSure = view.findViewById(R.id.tv_sure);
    tvMessage.setText(message);
    // When cancelable, the activity is finished before the dialog is dismissed.
    tvSure.setOnClickListener(v->{
      if(cancelable)
        activity.finish();
      dialog.dismiss();
    });
    // Returning false for non-back keys, or when not cancelable, hands the event on to the
    // dialog's normal key handling.
    dialog.setOnKeyListener((dialog1, keyCode, event) -> {
      if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
        if(cancelable){
          return true;
        }
      }
      return false;
    });
    return view;
  }
}
