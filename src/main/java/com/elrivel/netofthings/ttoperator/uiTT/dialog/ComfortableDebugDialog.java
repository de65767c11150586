/*
 * Shows the entries found under a device menu title and opens ParamGroupActivity for the tapped
 * one. mRun is set when the dialog is shown and cleared when it is dismissed. Dismissing sends esc
 * only if initMenus has already run. BaseMenuDialog calls initMenus once collection ends, and it
 * adds one row per entry to the container.
 */
package com.elrivel.netofthings.ttoperator.uiTT.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ttoperator.PressedKeyIndex;
import com.elrivel.netofthings.ttoperator.uiTT.ParamGroupActivity;
import com.elrivel.netofthings.ttoperator.uiTT.UITTBaseActivity;

public class ComfortableDebugDialog extends BaseMenuDialog {
    private TextView tvTitle;
    private LinearLayout lnContainer;
    private TextView tvClose;

    public ComfortableDebugDialog(UITTBaseActivity context, String title) {
        super(context);
        // Fills BaseMenuDialog's own activity field, which that class's setBleMessage and this
        // class use; the superclass constructor only sets BaseDialog's field.
        this.activity = context;
        this.title = title;
    }

    @Override
    protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {
        // dialog 根布局
        View view = LayoutInflater.from(activity).inflate(R.layout.menu_dialog_view, parent, false);

        tvTitle = view.findViewById(R.id.tv_title);
        lnContainer = view.findViewById(R.id.container);
        tvClose = view.findViewById(R.id.close);

        tvClose.setOnClickListener(v -> { // 退出界面功能
            mDialog.dismiss();
        });

        tvTitle.setText(title);

        mDialog.setOnShowListener((dialogInterface)->{
            mRun = true;
        });
        mDialog.setOnDismissListener((dialogInterface)->{
            mRun = false;
            if (isInitMenu) { // 菜单初始化了，才返回就进入菜单
                activity.sendPressedKey(PressedKeyIndex.esc.index);
            }

        });
        return view;
    }

    @Override
    protected void initMenus() {
        // Set first so BaseMenuDialog stops adding entries on later updates.
        isInitMenu = true;
        for (String menu : menus) {
            View menuView = LayoutInflater.from(activity).inflate(R.layout.menu_item, lnContainer, false);
            lnContainer.addView(menuView);
            TextView tvMenu = menuView.findViewById(R.id.tv_menu);
            tvMenu.setText(menu);
            // Each row captures its own entry text and passes it as the "title" extra.
            tvMenu.setOnClickListener((view)->{
                Intent intent = new Intent(activity, ParamGroupActivity.class);
                intent.putExtra("title", menu);
                activity.startActivity(intent);
            });
        }
    }
}
