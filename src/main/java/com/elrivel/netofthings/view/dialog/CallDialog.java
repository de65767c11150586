/*
 * Shows a confirmation dialog for calling a floor. The message comes from the floorname string
 * resource with displayValue filled in. The confirm view calls the CallElevator callback and then
 * dismisses; the cancel view only dismisses.
 */
package com.elrivel.netofthings.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.elrivel.netofthings.R;

public class CallDialog extends QMUIDialogBuilder {
  private TextView tvMessage;
  private TextView tvSure;
  private TextView tvCancel;
  private Context context;
  private String displayValue;

  private CallElevator callElevator;

  /**
   * The callback is invoked without a null check, so it must be set before the confirm view can be
   * pressed.
   */
  public void setCallElevator(CallElevator callbacater){
    this.callElevator = callbacater;
  }

  public CallDialog(Context context,String displayValue) {
    super(context);
    this.context = context;
    this.displayValue = displayValue;
  }

  @Override
  protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {
    View root = LayoutInflater.from(context).inflate(R.layout.ele_inner_call, parent, false);
    tvMessage = root.findViewById(R.id.tv_message);
    tvSure = root.findViewById(R.id.tv_sure);
    tvCancel = root.findViewById(R.id.tv_cancel);
    // One listener serves both views and branches on the clicked id; other ids fall through and do
    // nothing.
    View.OnClickListener onClickListener = v -> {
      switch (v.getId()){
        case R.id.tv_sure:
          // The callback runs before dismiss, so it still executes while the dialog is showing.
          callElevator.callFloor();
          dialog.dismiss();
          break;
        case R.id.tv_cancel:
          dialog.dismiss();
          break;
      }
    };
    tvSure.setOnClickListener(onClickListener);
    tvCancel.setOnClickListener(onClickListener);
    // getString with a format argument substitutes displayValue into the floorname resource's
    // placeholder.
    String message = context.getResources().getString(R.string.floorname,displayValue);
    tvMessage.setText(message);
    return root;
  }

  public interface CallElevator{
    void callFloor();
  }
}
