package com.elrivel.netofthings.ttoperator.uiTT.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.elrivel.netofthings.ttoperator.uiTT.UCMRecordActivity;
import com.elrivel.netofthings.ttoperator.uiTT.UITTBaseActivity;
import com.elrivel.netofthings.ttoperator.util.Event;

public class UCMFunDialog extends BaseDialog {
    private TextView titleTV;
    private String menuText;
    private String parentMenu;
    private TextView paramsTV;
    private TextView upTest;
    private TextView downTest;
    private TextView recordTV;
    private TextView closeTV;
    /**
     * Holds the last test dialog opened. While it is showing, LCD events are forwarded to it
     * instead of being used to steer menus.
     */
    private BaseDialog baseDialog;

    private QMUIEmptyView emptyView;

    public UCMFunDialog(UITTBaseActivity activity, String parentMenu, String menuText) {
        super(activity);
        this.parentMenu = parentMenu;
        this.menuText = menuText;
    }

    @Override
    protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {
        View view = LayoutInflater.from(activity).inflate(R.layout.ucm_dialog_view, parent, false);
        titleTV = view.findViewById(R.id.title);
        titleTV.setText(menuText);
        paramsTV = view.findViewById(R.id.params);
        upTest = view.findViewById(R.id.up_test);
        downTest = view.findViewById(R.id.down_test);
        recordTV = view.findViewById(R.id.record);
        emptyView = view.findViewById(R.id.empty_view);
        closeTV = view.findViewById(R.id.tv_close);

        paramsTV.setOnClickListener(view1 -> {
            Intent intent = new Intent(activity, ParamGroupActivity.class);
            // The button's own trimmed text becomes the "title" extra of the launched screen; the
            // records button works the same way.
            intent.putExtra("title", paramsTV.getText().toString().trim());
            activity.startActivity(intent);
        });

        upTest.setOnClickListener(view1 -> {
            // Each tap creates a new InfoDialog from menuText and the button text, replacing the
            // earlier reference in baseDialog.
            baseDialog = new InfoDialog(activity, menuText, upTest.getText().toString().trim());
            baseDialog.create().show();
        });

        downTest.setOnClickListener(view1 -> {
            baseDialog = new InfoDialog(activity, menuText, downTest.getText().toString().trim());
            baseDialog.create().show();
        });

        recordTV.setOnClickListener(view1 -> {
            Intent intent = new Intent(activity, UCMRecordActivity.class);
            intent.putExtra("title", recordTV.getText().toString().trim());
            activity.startActivity(intent);
        });

        // This only dismisses the dialog. Unlike the password dialog, it sends no key and does not
        // disconnect.
        closeTV.setOnClickListener(view1 -> dismissDialog());

        // Clearing mRun on dismiss stops setBleMessage from acting on later events.
        mDialog.setOnDismissListener(dialogInterface -> mRun = false);
        return view;
    }


    @Override
    public void setBleMessage(Event.OnLcdDisplayEvent event) {
        if (!mRun) return;
        if (event == null) return;
        String lcdDisplay = event.lcdString;
        // Blank or whitespace-only screens are skipped before the text is split.
        if (TextUtils.isEmpty(lcdDisplay.trim())) return;
        if (baseDialog != null && baseDialog.isShowing()) {
            baseDialog.setBleMessage(event);
            return;
        }
        String[] menus = lcdDisplay.split("\n");
        String line1 = menus[0];
        String line3 = menus[2];
        if (MenuCompare.isFunc(line1)) {
            if (MenuCompare.isTitle(parentMenu, line3)) {
                activity.sendPressedKey(PressedKeyIndex.enter.index);
                isDown = true;
                return;
            }
            goNext(lcdDisplay);
        } else if (MenuCompare.isTitle(parentMenu, line1)) {
            if (MenuCompare.isTitle(menuText, line3)) {
                activity.sendPressedKey(PressedKeyIndex.enter.index);
                isDown = true;
                return;
            }
            goNext(lcdDisplay);
        } else if (MenuCompare.isTitle(menuText, line1)) {
            //主界面
            emptyView.hide();
        } else {
            activity.sendPressedKeyDelay(PressedKeyIndex.esc.index);
        }
    }

}
