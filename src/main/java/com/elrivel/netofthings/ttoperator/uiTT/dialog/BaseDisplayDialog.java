/*
 * Base for dialogs that show one read-out from the device. A spinner stays visible until a
 * subclass fills tvInfo and hides the empty view. Any dismissal, by the close text or otherwise,
 * clears mRun so later updates are ignored. If the subclass has set isEnterMenu, dismissal also
 * sends esc to leave the device screen that was entered.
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
import com.elrivel.netofthings.ttoperator.PressedKeyIndex;
import com.elrivel.netofthings.ttoperator.uiTT.UITTBaseActivity;

public abstract class BaseDisplayDialog extends BaseDialog {
    public QMUIEmptyView emptyView;
    public TextView tvTitle;
    public TextView tvInfo;
    public TextView tvCancel;
    /**
     * Set by subclasses once the target screen is shown, so dismissing backs out of it.
     */
    public boolean isEnterMenu = false;
    public BaseDisplayDialog(UITTBaseActivity context) {
        super(context);
    }

    @Override
    protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {

        // dialog 根布局
        View view = LayoutInflater.from(activity).inflate(R.layout.load_weight_view, parent, false);

        tvTitle = view.findViewById(R.id.tv_title);
        tvInfo = view.findViewById(R.id.tv_message);
        tvCancel = view.findViewById(R.id.tv_close);

        emptyView = view.findViewById(R.id.empty_view);
        emptyView.show(activity.getString(R.string.tt_n_read_content), "");
        // 设置加载框
        emptyView.setLoadingShowing(true);
        emptyView.setTitleColor(activity.getResources().getColor(R.color.black));

        tvCancel.setOnClickListener(v -> { // 退出界面功能
            mDialog.dismiss();
        });

        // Reset each time content is built, so a builder shown again resumes processing updates.
        mRun = true;
        mDialog.setOnDismissListener((dialogInterface)->{
            if (isEnterMenu) {
                activity.sendPressedKey(PressedKeyIndex.esc.index);
            }
            mRun = false;
        });
        return view;
    }
}
