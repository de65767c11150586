/*
 * Progress dialog for a parameter copy that the device drives. The first setProgressInfo call
 * starts a runnable that checks every 500 ms. Each call updates the text and bar and stores the
 * update time. If more than 2000 ms pass without an update, the runnable sends esc and stops.
 * Cancel sends esc and dismisses, and any dismissal removes pending runnable callbacks.
 */
package com.elrivel.netofthings.ttoperator.uiTT.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ttoperator.PressedKeyIndex;
import com.elrivel.netofthings.ttoperator.uiTT.UITTBaseActivity;

public class CopyParameterProgress extends QMUIDialogBuilder {
    private TextView tvMessage;
    private QMUIProgressBar progressBar;
    private TextView tvCancel;

    private UITTBaseActivity activity;

    private String message;
    /**
     * Time of the last setProgressInfo in milliseconds; 0 means no update yet, so the timeout
     * check is skipped.
     */
    private long parameterMillions = 0;
    public CopyParameterProgress(UITTBaseActivity context, String message) {
        super(context);
        this.message = message;
        this.activity = context;
    }

    @Override
    protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {
        // dialog 根布局
        View view = LayoutInflater.from(context).inflate(R.layout.copy_parameter_view, parent, false);
        tvMessage = view.findViewById(R.id.tv_message);
        tvCancel = view.findViewById(R.id.tv_cancel);
        progressBar = view.findViewById(R.id.progress_bar);

        tvMessage.setText(message);
        progressBar.setProgress(0);

        tvCancel.setOnClickListener((view1)->{
            activity.sendPressedKey(PressedKeyIndex.esc.index);
            mDialog.dismiss();
        });
        mDialog.setOnDismissListener((dialog1)->{
            handler.removeCallbacks(runnable);
        });
        return view;
    }

    /**
     * The no-argument Handler uses the looper of the thread that constructs this builder, so the
     * runnable runs on that thread.
     */
    private Handler handler = new Handler();

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // With checks every 500 ms, a stall is caught 2000 to about 2500 ms after the last
            // update: an update at t and a check at t+2500 sends esc.
            if (parameterMillions != 0) {
                if (System.currentTimeMillis() - parameterMillions > 2000) {
                    activity.sendPressedKey(PressedKeyIndex.esc.index);
                    handler.removeCallbacks(runnable);
                    return;
                }
            }

            // Re-posts itself to keep polling until the timeout fires or dismissal removes it.
            handler.postDelayed(runnable, 500);
        }
    };

    /**
     * Never cleared, so polling starts at most once per instance, even after dismissal has removed
     * the callbacks.
     */
    boolean startRun = false;


    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }
    public void dismissDialog() {
        if (isShowing()) {
            mDialog.dismiss();
        }
    }

    public void setProgressInfo(String message, int progress) {
        if (!startRun) {
            handler.post(runnable);
            startRun = true;
        }
        parameterMillions = System.currentTimeMillis();
        // The views are null until onCreateContent runs; the catch keeps an early call from
        // throwing.
        try {
            tvMessage.setText(message);
            progressBar.setProgress(progress, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
