/*
 * Shows the controller's front-door and rear-door screens by driving its menu from incoming LCD
 * frames. setBleMessage does all the work. While the first LCD line matches parentMenu, it presses
 * enter on the item matching menu or hands the frame to goNext. Once a door screen appears, it
 * copies that screen into the matching text view and presses right after a front-door frame or
 * left after a rear-door frame. Dismissal sends esc if enter was pressed and stops processing.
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
import com.elrivel.netofthings.ttoperator.uiTT.MenuCompare;
import com.elrivel.netofthings.ttoperator.uiTT.UITTBaseActivity;
import com.elrivel.netofthings.ttoperator.util.Event;

/**
 * 轿门切换操作dialog
 */

public class DoorOperateDialog extends BaseDialog {
    // 关闭
    private TextView closeTextView;
    /**
     * Set after enter is sent into the target menu; the dismiss listener uses it to decide whether
     * esc is needed to back out.
     */
    public boolean isEnterMenu = false;
    // 前门
    private TextView frontDoor;
    // 后门
    private TextView rearDoor;
    /**
     * parentMenu is checked against the first LCD line and menu against the third, both through
     * MenuCompare.isTitle.
     */
    private String parentMenu;
    private String menu;
    private QMUIEmptyView emptyView;

    public DoorOperateDialog(UITTBaseActivity activity, String parentMenu, String menu) {
        super(activity);
        this.parentMenu = parentMenu;
        this.menu = menu;
    }

    @Override
    public void setBleMessage(Event.OnLcdDisplayEvent event) {
        if (!mRun) {
            return;
        }
        String lcdString = event.lcdString;
        String[] lcdArray = lcdString.split("\n");
        String title = lcdArray[0];
        String curMenu = lcdArray[2];
        // 判断是否是开关门的菜单
        if (MenuCompare.isTitle(parentMenu, title)) {
            if (MenuCompare.isTitle(menu, curMenu)) {
                activity.sendPressedKey(PressedKeyIndex.enter.index);
                isEnterMenu = true;
            } else {
                goNext(lcdString);
            }
        } else {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < lcdArray.length - 1; i++) {
                // 跳过第二行
                if (i == 1)
                    continue;
                builder.append(lcdArray[i]).append("\n");
            }
            builder.append(lcdArray[lcdArray.length - 1]);
            if (MenuCompare.isFrontDoor(title)) {
                activity.sendPressedKeyDelay(PressedKeyIndex.right.index);
                frontDoor.setText(builder);
                emptyView.hide();
            } else if (MenuCompare.isRearDoor(title)) {
                activity.sendPressedKeyDelay(PressedKeyIndex.left.index);
                rearDoor.setText(builder);
                emptyView.hide();
            }
        }
    }

    @Override
    protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {
        View view = LayoutInflater.from(activity).inflate(R.layout.door_operate_view, parent, false);
        frontDoor = (TextView) view.findViewById(R.id.front_door);
        rearDoor = (TextView) view.findViewById(R.id.rear_door);
        closeTextView = (TextView) view.findViewById(R.id.tv_close);
        emptyView = (QMUIEmptyView) view.findViewById(R.id.empty_view);
        emptyView.show(activity.getString(R.string.tt_n_read_content), "");
        emptyView.setLoadingShowing(true);
        emptyView.setTitleColor(context.getResources().getColor(R.color.black));
        closeTextView.setOnClickListener(v -> {
            mDialog.dismiss();
        });
        mDialog.setOnDismissListener(dialog1 -> {
            // Esc is sent only if enter was sent, so a dialog closed before entering does not back
            // the controller out of its parent menu.
            if(isEnterMenu){
                activity.sendPressedKey(PressedKeyIndex.esc.index);
            }
            mRun = false;
        });
        // Back and outside touches cannot cancel the dialog, so the close button is the user's
        // only way out.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        return view;
    }
}
