/*
 * Downloads an APK and shows its progress in a QMUI dialog with a bar, a percentage label and a
 * cancel button. The constructor builds the download address from a base stored in SPTool under
 * ApkServerUrl plus the given path, and builds the file name from the version. onCreateContent
 * inflates the view and starts the download through DownloadManager right away. The download
 * observer feeds setProgress, which also shows the dialog if it is hidden. The observer closes the
 * dialog on completion or on error, and on error it also opens a message dialog with the error
 * text.
 */
package com.elrivel.netofthings.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.tool.SPTool;
import com.elrivel.netofthings.upload.DownLoadInfo;
import com.elrivel.netofthings.upload.DownloadManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;

public class DownProgressDialog extends QMUIDialogBuilder {
    final String downPath;
    final String versionName;
    final Context context;
    private QMUIProgressBar progressBar;
    private TextView tvProgress;
    private TextView cancelDownload;

    public DownProgressDialog(Context context, String obtain, String versionName) {
        super(context);
        // The stored base, or the default when none is saved, is joined to obtain with no
        // separator added.
        downPath = SPTool.get(context, "ApkServerUrl", "http://app.vendor.example:7120/api/") + obtain;
        // Version "2.1" gives the file name iot_V2.1.apk.
        this.versionName = "iot_V" + versionName + ".apk";
        this.context = context;
    }


    @Override
    protected View onCreateContent(final QMUIDialog dialog, QMUIDialogView rootView, final Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        @SuppressLint("InflateParams")
        final View view = inflater.inflate(R.layout.down_progress, rootView, false);
        progressBar = view.findViewById(R.id.progress_bar);
        progressBar.setProgress(0);
        progressBar.setMaxValue(100);
        tvProgress = view.findViewById(R.id.tv_progress);
        cancelDownload = view.findViewById(R.id.cancel_down);
        // Once the dialog is shown, cancel and outside-touch cancel are turned off through the
        // builder's setters.
        mDialog.setOnShowListener(dialog1 -> {
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        });
        // The download starts as soon as the content view is built, not when the dialog appears.
        downloadApk(downPath, versionName);
        cancelDownload.setOnClickListener(v -> {
            try {
                // downPath is the key the download was started with, so cancel targets that entry;
                // any exception is only printed.
                DownloadManager.getInstance().cancel(downPath);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        return view;
    }

    private void downloadApk(String url, String name) {
        DownloadManager.getInstance().download(url, name,
                new Observer<DownLoadInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Runs at subscription, so setProgress shows the dialog at 0.00% before
                        // any data arrives.
                        setProgress(0);
                    }

                    @Override
                    public void onNext(DownLoadInfo downLoadInfo) {
                        // Casting before dividing keeps the fraction: 512 of 2048 gives 0.25 * 100
                        // = 25.0.
                        float progress = (float) downLoadInfo.getProgress() / downLoadInfo.getTotal() * 100;
                        setProgress(progress);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The progress dialog closes first; the message dialog then shows the
                        // exception message after a fixed prefix and closes on its single action.
                        mDialog.dismiss();
                        new QMUIDialog.MessageDialogBuilder(context)
                                .setMessage("\u4e0b\u8f7d\u5931\u8d25\uff1a" + e.getMessage())
                                .addAction("\u786e\u5b9a", (dialog, index) -> dialog.dismiss())
                                .create().show();
                    }

                    @Override
                    public void onComplete() {
                        mDialog.dismiss();
                    }
                });
    }


    /**
     * The bar gets the value truncated to an int with no animation, and the label gets two
     * decimals, so 25 becomes 25.00% and 3.456 becomes 3.46%. Views that are still null are
     * skipped.
     */
    public void setProgress(float progress) {
        if (progressBar != null) {
            progressBar.setProgress((int) progress, false);
        }
        if (tvProgress != null) {
            DecimalFormat df = new DecimalFormat("##0.00");
            String pro = df.format(progress) + "%";
            tvProgress.setText(pro);
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }

    }

}
