package com.elrivel.netofthings.ttoperator.uiTT.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ttoperator.PressedKeyIndex;
import com.elrivel.netofthings.ttoperator.uiTT.MenuCompare;
import com.elrivel.netofthings.ttoperator.uiTT.ParamGroupActivity;
import com.elrivel.netofthings.ttoperator.uiTT.UITTBaseActivity;
import com.elrivel.netofthings.ttoperator.util.Event;

/**
 * 载重测试的 dialog
 */
public class WeightTestDialog extends BaseDialog {
    private String menuText;
    private String parentMenu;
    private TextView tvParams;
    private TextView weighStatue;
    private TextView tvClose;
    private QMUIEmptyView emptyView;
    private boolean enterMenu = false;
    private BaseDialog baseDialog;

    public WeightTestDialog(UITTBaseActivity activity, String parentMenu, String menuText) {
        super(activity);
        this.parentMenu = parentMenu;
        this.menuText = menuText;
    }


    @Override
    protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {
        View view = LayoutInflater.from(activity).inflate(R.layout.load_test_dialog, parent, false);
        tvParams = view.findViewById(R.id.tv_params);
        weighStatue = view.findViewById(R.id.weight_statue);
        tvClose = view.findViewById(R.id.tv_close);
        emptyView = view.findViewById(R.id.empty_view);
        emptyView.show(activity.getString(R.string.tt_n_read_content), "");
        emptyView.setLoadingShowing(true);
        emptyView.setTitleColor(activity.getResources().getColor(R.color.black));
        mDialog.setOnDismissListener(dialogInterface -> mRun = false);

        tvClose.setOnClickListener(view1 -> {
            mDialog.dismiss();
            if (enterMenu)
                activity.sendPressedKey(PressedKeyIndex.esc.index);
        });

        tvParams.setOnClickListener(view1 -> {
            // A null tag means the menu lines have not been read yet, so the tap is ignored.
            String tag = (String) tvParams.getTag();
            if (tag == null) return;
            Intent intent = new Intent(activity, ParamGroupActivity.class);
            intent.putExtra("title", tag);
            activity.startActivity(intent);
        });

        weighStatue.setOnClickListener(view12 -> {
            String tag = (String) weighStatue.getTag();
            if (tag == null) return;
            baseDialog = new WeighStatue(activity, tag);
            baseDialog.create().show();
        });
        return view;
    }

    @Override
    public void setBleMessage(Event.OnLcdDisplayEvent event) {
        if (!mRun) return;

        String lcdString = event.lcdString;
        Log.e("接收的数据", lcdString);

        // A showing WeighStatue takes every event, so this dialog's menu steering pauses while it
        // is open.
        if (baseDialog != null && baseDialog.isShowing()) {
            baseDialog.setBleMessage(event);
            return;
        }


        String[] menus = lcdString.split("\n");
        String line_1 = menus[0];
        String line_3 = menus[2];

        if (MenuCompare.isTitle(parentMenu, line_1)) {
            if (MenuCompare.isTitle(menuText, line_3)) {
                //发送回车消息
                activity.sendPressedKeyDelay(PressedKeyIndex.enter.index);
                return;
            }
            goNext(lcdString);
            return;
        }

        if (MenuCompare.isTitle(menuText, line_1)) {
            enterMenu = true;
            emptyView.hide();
            // The tags are set only once. After both names are stored, later menu screens only
            // hide the loading view again.
            String tag = (String) tvParams.getTag();
            if (tag == null) {
                // The "->" markers are removed before trimming, so "->Group A " becomes "Group A".
                String params = menus[2].replaceAll("->", "").trim();
                String weighName = menus[3].replaceAll("->", "").trim();
                if (TextUtils.isEmpty(weighName)) {
                    //没有处于称重状态
                    activity.sendPressedKeyDelay(PressedKeyIndex.up.index);
                } else {
                    tvParams.setTag(params);
                    weighStatue.setTag(weighName);
                }
            }

        }
    }
}
