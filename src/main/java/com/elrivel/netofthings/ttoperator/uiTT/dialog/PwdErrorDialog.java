/*
 * Shows a dialog that mirrors the device's LCD text. onCreateContent inflates the layout, hides
 * the loading view, labels the close button and sets mRun; each later LCD event then fills the
 * title and message until the dialog is dismissed. The close button also disconnects the BLE
 * service before dismissing.
 */
package com.elrivel.netofthings.ttoperator.uiTT.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ttoperator.uiTT.UITTBaseActivity;
import com.elrivel.netofthings.ttoperator.util.Event;
import com.elrivel.netofthings.view.activity.MyApplication;

/**
 * 密码错误页面
 */
public class PwdErrorDialog extends BaseDialog {
    public TextView tvTitle;
    public TextView tvInfo;
    public TextView tvCancel;
    public QMUIEmptyView emptyView;

    public PwdErrorDialog(UITTBaseActivity activity) {
        super(activity);
    }

    @Override
    protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {
        View view = LayoutInflater.from(activity).inflate(R.layout.load_weight_view, parent, false);

        tvTitle = view.findViewById(R.id.tv_title);
        tvInfo = view.findViewById(R.id.tv_message);
        tvCancel = view.findViewById(R.id.tv_close);
        emptyView = view.findViewById(R.id.empty_view);
        // The loading view is hidden straight away, because this dialog does not wait for any menu
        // to be reached before showing text.
        emptyView.hide();

        tvCancel.setText(activity.getString(R.string.duankai));
        tvCancel.setOnClickListener(view1 -> {
            MyApplication.getInstance().getBleService().disconnect();
            dismissDialog();
        });
        mRun = true;

        // Clearing mRun on dismiss makes setBleMessage ignore later LCD events, so a closed
        // dialog's views are not updated.
        mDialog.setOnDismissListener(dialogInterface -> mRun = false);
        return view;
    }


    @Override
    public void setBleMessage(Event.OnLcdDisplayEvent event) {
        if (!mRun) return;

        String[] menus = event.lcdString.split("\n");
        String line2 = menus[2].trim();
        String line3 = menus[3].trim();

        StringBuilder builder = new StringBuilder(line2);

        builder.append("\n").append(line3);
        tvInfo.setText(builder.toString());
        tvTitle.setText(menus[0].trim());

    }
}
