/*
 * Walks the device menu to the date and run-time screen and shows it. The walk goes from the
 * function screen to monitor, then to the date entry, and enter is sent immediately rather than
 * delayed. On other parent screens, goNext scrolls. Once the target screen appears, the spinner is
 * hidden and isEnterMenu is set so dismissal sends esc. The dialog title comes from the first line
 * and the info from the third and fourth.
 */
package com.elrivel.netofthings.ttoperator.uiTT.dialog;

import com.elrivel.netofthings.ttoperator.PressedKeyIndex;
import com.elrivel.netofthings.ttoperator.uiTT.MenuCompare;
import com.elrivel.netofthings.ttoperator.uiTT.UITTBaseActivity;
import com.elrivel.netofthings.ttoperator.util.Event;

public class DateTimeDialog extends BaseDisplayDialog {


    public DateTimeDialog(UITTBaseActivity context) {
        super(context);
    }

    @Override
    public void setBleMessage(Event.OnLcdDisplayEvent lcdDisplay) {
        if (!mRun) {
            return;
        }
        String lcdDisplayText = lcdDisplay.lcdString;
        // Assumes at least three lines, and four once the date screen is reached.
        String[] dataStrings = lcdDisplayText.split("\n");
        String str1 = dataStrings[0];
        String str3 = dataStrings[2];
        if (MenuCompare.isFunc(str1)) {
            if (MenuCompare.isMonitor(str3)) {
                activity.sendPressedKey(PressedKeyIndex.enter.index);
                // Resets direction so scrolling in the newly entered list starts downward.
                isDown = true; // 重置
            } else {
                goNext(lcdDisplayText);
            }
        } else if (MenuCompare.isMonitor(str1)) {
            if (MenuCompare.isDate(str3)) {
                activity.sendPressedKey(PressedKeyIndex.enter.index);
                isDown = true;
            } else {
                goNext(lcdDisplayText);
            }
        } else if (MenuCompare.isDateRunTimes(str1)) {
            if (emptyView.isShowing()) {
                emptyView.hide();
            }
            isEnterMenu = true;
            // The title is taken from the device screen, since this dialog has no title of its
            // own.
            tvTitle.setText(str1.trim());
            String str2 = dataStrings[2].trim();
            String str3_ = dataStrings[3].trim();
            StringBuilder command = new StringBuilder(str2).append("\n").append(str3_);
            tvInfo.setText(command.toString());

        }
    }
}
