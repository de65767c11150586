/*
 * Builds a QMUI dialog that shows a message and a progress bar, which a handler advances every 100
 * ms while the dialog is open. onCreateContent inflates the layout, fills the text, blocks the
 * back key and starts the runnable. On dismiss it stops the runnable, resets the counter and
 * notifies the CancleListener. setContent and the progress updates work only after onCreateContent
 * has run, because the views are found there.
 */
package com.elrivel.netofthings.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.elrivel.netofthings.R;

public class BindDialog extends QMUIDialogBuilder {

  private long delay = 0;
  private long maxDelay;

  private Handler handler = new Handler();
  private Runnable runnable = new Runnable() {
    @Override
    public void run() {
      // Elapsed time as a percentage of maxDelay, wrapped by %100. For example, maxDelay 10000 and
      // delay 2500 give 25. At delay 10000 the result is 100, which wraps to 0, so the bar
      // restarts. With maxDelay 0 the float division yields NaN or Infinity, and the int cast
      // shows 0.
      float value = delay*100.0f / maxDelay;
      progressBar.setProgress((int) (value%100));
      delay = delay + 100;
      // Reposts itself, so it keeps running until the dismiss listener removes it.
      handler.postDelayed(this,100);
    }
  };

  private String content;
  private QMUIProgressBar progressBar;
  private TextView tvMessage;
  private CancleListener cancleListener;

  public void setCancleListener(CancleListener l){
    cancleListener = l;
  }

  /**
   * Restarts the count from zero against the new maximum.
   */
  public void setMaxDelay(long max){
    maxDelay = max;
    delay = 0;
  }

  public void setContent(String str){
    // tvMessage is null until onCreateContent has inflated the layout.
    tvMessage.setText(str);
  }

  public BindDialog(Context context,String str,long max) {
    super(context);
    this.content = str;
    this.maxDelay = max;
  }

  @Override
  protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {
    View root = LayoutInflater.from(context).inflate(R.layout.bind_dialog_view, parent, false);
    tvMessage = root.findViewById(R.id.tv_message);
    progressBar = root.findViewById(R.id.progress);
    tvMessage.setText(content);
    dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
      @Override
      public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true for every back event, down and up, means the back key never closes the
        // dialog.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
          return true;
        }
        return false;
      }
    });
    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialog) {
        handler.removeCallbacks(runnable);
        delay = 0;
        if(cancleListener!=null)
          cancleListener.cancleListener();
      }
    });
    // The progress loop starts as soon as the content is built.
    handler.post(runnable);
    return root;
  }

  public interface CancleListener{
    void cancleListener();
  }

}
