/*
 * The views exist only after QMUI builds the content, so setProgress and setLostIdText store their
 * values first and touch the views only once they exist. create keeps the built dialog so isShow
 * and dismissProgress can check and close it.
 */
package com.elrivel.netofthings.vibrator.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elrivel.netofthings.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;

/**
 * Progress dialog of a record upload from the vibration card: a bar with the percentage, a line of
 * text (state or re-requested IDs) and a cancel button that runs the given action.
 */
public class DateProgress extends QMUIDialogBuilder<DateProgress> {
    private final Runnable onCancel;
    private QMUIDialog dialog;
    private ProgressBar progressBar;
    private TextView tvProgress;
    private TextView tvLost;
    private String lostIdText = "";
    private int progress;

    public DateProgress(Context context, Runnable onCancel) {
        super(context);
        this.onCancel = onCancel;
        setTitle(R.string.uploading);
        // Cancel first closes the dialog, then runs the action; a null action only closes it.
        addAction(R.string.cancel, (d, index) -> {
            dismissProgress();
            if (this.onCancel != null) {
                this.onCancel.run();
            }
        });
    }

    @Override
    public QMUIDialog create(int style) {
        dialog = super.create(style);
        return dialog;
    }

    @Override
    protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // 16 dp of padding converted to pixels, e.g. 48 at density 3.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Max 100 makes the bar value a percentage: setProgress(42) fills 42 of 100 and shows
        // "42%".
        progressBar.setMax(100);
        layout.addView(progressBar);
        tvProgress = new TextView(context);
        tvProgress.setGravity(Gravity.CENTER);
        layout.addView(tvProgress);
        tvLost = new TextView(context);
        tvLost.setGravity(Gravity.CENTER);
        layout.addView(tvLost);
        // Applies values set before the content was built, which the setters could only store.
        setProgress(progress);
        setLostIdText(lostIdText);
        return layout;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        if (progressBar != null) {
            progressBar.setProgress(progress);
            tvProgress.setText(progress + "%");
        }
    }

    public void setLostIdText(String text) {
        // Null text is kept as "", so the line shows empty.
        lostIdText = text == null ? "" : text;
        if (tvLost != null) {
            tvLost.setText(lostIdText);
        }
    }

    /**
     * Does nothing when the dialog was never created or is already hidden, so both the cancel
     * action and callers may call it.
     */
    public void dismissProgress() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
