package com.elrivel.netofthings.ttoperator.uiTT.dialog;

import com.elrivel.netofthings.ttoperator.PressedKeyIndex;
import com.elrivel.netofthings.ttoperator.uiTT.MenuCompare;
import com.elrivel.netofthings.ttoperator.uiTT.UITTBaseActivity;
import com.elrivel.netofthings.ttoperator.util.Event;

/**
 * 版本的 dialog
 */
public class VersionDialog extends BaseDisplayDialog {

    public VersionDialog(UITTBaseActivity activity) {
        super(activity);
    }

    @Override
    public void setBleMessage(Event.OnLcdDisplayEvent event) {
        if (!mRun) return;

        String lcdDisplay = event.lcdString;
        // Needs three lines for navigation and four on the version screen, or indexing throws.
        String[] menus = lcdDisplay.split("\n");

        String lineText_1 = menus[0].trim();
        if (MenuCompare.isFunc(lineText_1)) {
            String lineText_3 = menus[2];
            if (MenuCompare.isMonitor(lineText_3)) {
                activity.sendPressedKey(PressedKeyIndex.enter.index);
                isDown = true;
                return;
            }
            goNext(lcdDisplay);
            return;
        }


        if (MenuCompare.isMonitor(lineText_1)) {
            String lineText_3 = menus[2];
            if (MenuCompare.isHardVersion(lineText_3)) {
                //查看硬件
                activity.sendPressedKey(PressedKeyIndex.enter.index);
                isDown = true;
                return;
            }

            goNext(lcdDisplay);
            return;
        }


        if (MenuCompare.isVersion(lineText_1)) {
            if (emptyView.isShowing())
                emptyView.hide();
            String info = menus[3].trim();
            tvInfo.setText(info);
            tvTitle.setText(lineText_1.trim()); //版本
            // Set only once the version screen itself has been shown.
            isEnterMenu = true;
        }

    }


}
