/*
 * Walks the device menu to the control-status screen and shows its contents. The walk goes from
 * the monitor screen to the network-control screen, then to control status. On each parent screen,
 * enter is pressed when the third line is the next target; otherwise goNext scrolls. isDown is
 * reset to true after each entry so the next list starts scrolling down. A block-floor screen is
 * left with esc.
 */
package com.elrivel.netofthings.ttoperator.uiTT.dialog;

import com.elrivel.netofthings.ttoperator.PressedKeyIndex;
import com.elrivel.netofthings.ttoperator.uiTT.MenuCompare;
import com.elrivel.netofthings.ttoperator.uiTT.UITTBaseActivity;
import com.elrivel.netofthings.ttoperator.util.Event;

public class ControlStatueDialog extends BaseDisplayDialog {
    private String title;

    public ControlStatueDialog(UITTBaseActivity context, String title) {
        super(context);
        this.activity = context;
        this.title = title;
    }

    @Override
    public void setBleMessage(Event.OnLcdDisplayEvent lcdDisplay) {
        if (!mRun) {
            return;
        }
        // Set on every update because tvTitle exists only after onCreateContent has run.
        tvTitle.setText(title);
        String lcdDisplayText = lcdDisplay.lcdString;
        String[] dataStrings = lcdDisplayText.split("\n");
        String str1 = dataStrings[0];
        if (MenuCompare.isMonitor(str1)) {
            String str3 = dataStrings[2];
            if (MenuCompare.isNetCtrl(str3)) {
                activity.sendPressedKeyDelay(PressedKeyIndex.enter.index);
                isDown = true;
            } else {
                goNext(lcdDisplayText);
            }
        } else if (MenuCompare.isNetCtrl(str1)) {
            String str3 = dataStrings[2];
            if (MenuCompare.isControlStatue(str3)) {
                activity.sendPressedKeyDelay(PressedKeyIndex.enter.index);
                isDown = true;
            } else {
                goNext(lcdDisplayText);
            }
        } else if (MenuCompare.isBlockFloor(str1)) {
            activity.sendPressedKeyDelay(PressedKeyIndex.esc.index);
        } else if (MenuCompare.isControlStatue(str1)) {
            // Despite the names, these are the third and fourth screen lines, so the screen must
            // have at least four lines.
            String str2 = dataStrings[2];
            String str3 = dataStrings[3];
            StringBuilder stringBuilder = new StringBuilder(str2.trim());
            stringBuilder.append("\n").append(str3.trim());
            tvInfo.setText(stringBuilder.toString());
            // Marks the status screen as entered so that dismissal sends esc.
            isEnterMenu = true;
            if (emptyView.isShowing()) {
                emptyView.hide();
            }
        }
    }

}
