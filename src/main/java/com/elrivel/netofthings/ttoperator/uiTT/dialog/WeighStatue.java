package com.elrivel.netofthings.ttoperator.uiTT.dialog;

import com.elrivel.netofthings.ttoperator.PressedKeyIndex;
import com.elrivel.netofthings.ttoperator.uiTT.MenuCompare;
import com.elrivel.netofthings.ttoperator.uiTT.UITTBaseActivity;
import com.elrivel.netofthings.ttoperator.util.Event;

/**
 * 当前处于称重状态的 UI
 */
public class WeighStatue extends BaseDisplayDialog {
    private String title;

    public WeighStatue(UITTBaseActivity activity, String title) {
        super(activity);
        this.title = title;
    }


    @Override
    public void setBleMessage(Event.OnLcdDisplayEvent event) {
        if (!mRun) return;

        String lcdString = event.lcdString;
        String[] menus = lcdString.split("\n");
        String line_1 = menus[0];
        String line_3 = menus[2];
        if (MenuCompare.isWeightStatue(line_1)) {
            // isEnterMenu is set on every status screen, and the message is refreshed with each
            // event, so changing readings keep showing.
            isEnterMenu = true;
            StringBuilder builder = new StringBuilder(line_3.trim());

            builder.append("\n").append(menus[3].trim());
            tvInfo.setText(builder.toString());
            tvTitle.setText(line_1.trim());
            if (emptyView.isShowing())
                emptyView.hide();
        } else {
            if (MenuCompare.isWeightStatue(line_3)) {
                activity.sendPressedKeyDelay(PressedKeyIndex.enter.index);
                isDown = true;
                return;
            }

            goNext(lcdString);
        }

    }
}
