/*
 * Shows a progress dialog that moves controller parameters F0 to F249 over the Bluetooth service,
 * in one of two modes fixed by the constructor used: without a map it reads every parameter into
 * paramsMap, and with a map it writes the given values to the board. onCreateContent builds the
 * view and starts a worker thread, which posts progress back to the UI thread. The progress bar's
 * text generator handles completion by opening the save dialog after a download or showing the
 * close button after an upload. Dismissing the dialog clears isRun, which stops the worker at its
 * next loop check.
 */
package com.elrivel.netofthings.ttoperator.bord5021.tools;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.ttoperator.bord5021.Bord5021BaseAty;
import com.elrivel.netofthings.ttoperator.bord5021.bluetooth.Protocol;
import com.elrivel.netofthings.vibrator.tools.FileUtil;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class DownloadProgressDialog extends QMUIDialogBuilder<DownloadProgressDialog> {
    private Bord5021BaseAty activity;
    /**
     * Null selects download mode; otherwise it maps parameter ids such as F12 to the values to
     * write.
     */
    private Map<String, Integer> uploadMap;
    private QMUIProgressBar progressBar;
    private TextView tvClose, tvTitle;
    /**
     * Volatile because the dismiss listener clears it on the UI thread while the worker thread
     * reads it.
     */
    private volatile boolean isRun = true;
    /**
     * Insertion-ordered, so the saved JSON lists parameters in the order they were read.
     */
    private Map<String, Integer> paramsMap = new LinkedHashMap<>();

    public DownloadProgressDialog(Bord5021BaseAty context) {
        super(context);
        activity = context;
    }

    public DownloadProgressDialog(Bord5021BaseAty context, Map<String, Integer> uploadParams) {
        super(context);
        activity = context;
        uploadMap = uploadParams;
    }

    @Override
    protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {
        View view = LayoutInflater.from(activity).inflate(R.layout.down_param_view, parent, false);
        progressBar = view.findViewById(R.id.progress_bar);
        view.findViewById(R.id.tv_cancel).setOnClickListener(view1 -> mDialog.dismiss());
        tvClose = view.findViewById(R.id.close);
        tvClose.setOnClickListener(view1 -> mDialog.dismiss());
        tvTitle = view.findViewById(R.id.title);
        if (uploadMap == null) {
            tvTitle.setText(activity.getString(R.string.param_down));
        } else {
            tvTitle.setText(activity.getString(R.string.param_upload));
        }
        // The dialog can only be closed through the cancel and close views, and their dismiss also
        // stops the worker.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setOnDismissListener(d -> isRun = false);
        // Builds the bar's label: reaching the maximum triggers the mode's completion step, and
        // otherwise the label names the current parameter, for example F12.
        progressBar.setQMUIProgressBarTextGenerator((progressBar, value, maxValue) -> {
            if (value >= maxValue) {
                if (uploadMap == null) {
                    saveParam();
                } else {
                    tvClose.setVisibility(View.VISIBLE);
                }
                return activity.getString(R.string.progress_complete);
            } else if (uploadMap == null) {
                return activity.getString(R.string.progress_info, "F" + value);
            } else {
                return activity.getString(R.string.progress_info_upload, "F" + value);
            }
        });
        if (uploadMap == null) {
            downLoad();
        } else {
            upload();
        }
        return view;
    }

    private void downLoad() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                int idx = 0;
                // Stops early when the dialog is dismissed or the link drops; each pass requests
                // one parameter and moves on even if nothing came back.
                while (isRun && activity.getBtService().isConnected() && idx < 250) {
                    try {
                        int finalIdx = idx;
                        activity.runOnUiThread(() -> progressBar.setProgress(finalIdx, false));
                        // The request is A5 plus the index as two hex digits, so idx 10 gives
                        // A50A, wrapped by Protocol.packageFrame.
                        String frame = Protocol.packageFrame(String.format("A5%02X", idx));
                        byte[] data = null;
                        // Up to three attempts are made; a parameter with no reply after the third
                        // is left out of paramsMap.
                        for (int j = 0; j < 3; j++) {
                            data = activity.getBtService().writeSync(frame.getBytes(), 200);
                            if (data != null) {
                                break;
                            }
                        }
                        if (data != null) {
                            // ISO-8859-1 maps each byte to exactly one char, so characters 7 to 10
                            // of the reply are taken, reordered by Protocol.swapStr, and parsed as
                            // hex.
                            String dataStr = new String(data, StandardCharsets.ISO_8859_1);
                            String value = dataStr.substring(7, 11);
                            value = Protocol.swapStr(value);
                            int valueInt = Integer.valueOf(value, 16);
                            paramsMap.put("F" + idx, valueInt);
                        }
                        sleep(20);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    idx++;
                }
                // Only a full pass sets the final progress of 250; after a stop or disconnect the
                // bar stays at the last index reached.
                if (idx == 250) {
                    activity.runOnUiThread(() -> progressBar.setProgress(250, false));
                }
            }
        }.start();
    }

    /**
     * Dismissing the progress dialog first also clears isRun. The suggested file name is
     * boardName, a hyphen, a MMdd-HHmm timestamp and .json.
     */
    private void saveParam() {
        mDialog.dismiss();
        try {
            StringBuilder sb = new StringBuilder(Constant.getInstance().boardName);
            SimpleDateFormat formatter = new SimpleDateFormat("MMdd-HHmm");
            Date time = new Date(System.currentTimeMillis());

            sb.append("-").append(formatter.format(time)).append(".json");
            QMUIDialog.EditTextDialogBuilder dialogBuilder = new QMUIDialog.EditTextDialogBuilder(activity);
            dialogBuilder.setTitle(R.string.save_params)
                    .setPlaceholder(R.string.input_file)
                    .setDefaultText(sb)
                    .addAction(R.string.cancel_btn, (dialog, index) -> dialog.dismiss())
                    .addAction(R.string.save, (dialog, index) -> {
                        CharSequence text = dialogBuilder.getEditText().getText();
                        String fileName = text.toString().trim();
                        // An empty name shows a toast and returns without dismissing, so the user
                        // can type a name again.
                        if (TextUtils.isEmpty(fileName)) {
                            ToastUtils.showToast(activity, activity.getString(R.string.empty_file));
                            return;
                        }
                        if (!fileName.endsWith(".json")) {
                            fileName += ".json";
                        }
                        // A newline after each comma puts one parameter on each line; keys like
                        // F12 contain no commas, so only separators are affected.
                        String paramsJson = new Gson().toJson(paramsMap).replaceAll(",", ",\n");
                        FileUtil.saveFile(fileName, FileUtil.paramsPath, paramsJson, activity);
                        dialog.dismiss();
                    });
            QMUIDialog dialog = dialogBuilder.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void upload() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                int idx = 0;
                while (isRun && activity.getBtService().isConnected() && idx < 250) {
                    try {
                        int finalIdx = idx;
                        activity.runOnUiThread(() -> progressBar.setProgress(finalIdx, false));
                        String paraID = "F" + idx;
                        // Parameters missing from the map are skipped, with no write and no 20 ms
                        // pause.
                        Integer value = uploadMap.get(paraID);
                        if (value == null) {
                            idx++;
                            continue;
                        }
                        // The value becomes four uppercase hex digits, so 300 gives 012C.
                        // Protocol.swapStr reorders these digits, and the result follows F5 and
                        // the two-digit index.
                        String valueStr = String.format("%04X", value);

                        String frame = Protocol.packageFrame(String.format("F5%02X%s", idx, Protocol.swapStr(valueStr)));
                        // A write that gets no reply after three tries stops the upload at this
                        // parameter, so the dialog does not report it as complete.
                        byte[] reply = null;
                        for (int j = 0; j < 3; j++) {
                            reply = activity.getBtService().writeSync(frame.getBytes(), 200);
                            if (reply != null) {
                                break;
                            }
                        }
                        if (reply == null) {
                            break;
                        }
                        sleep(20);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    idx++;
                }
                if (idx == 250) {
                    activity.runOnUiThread(() -> progressBar.setProgress(250, false));
                }
            }
        }.start();
    }
}
