package com.elrivel.netofthings.ttoperator.uiTT.dialog;

import android.util.Log;

import com.elrivel.netofthings.ttoperator.PressedKeyIndex;
import com.elrivel.netofthings.ttoperator.uiTT.MenuCompare;
import com.elrivel.netofthings.ttoperator.uiTT.UITTBaseActivity;
import com.elrivel.netofthings.ttoperator.util.Event;

public class InfoDialog extends BaseDisplayDialog {

    private String menuText;
    private String parentText;

    public InfoDialog(UITTBaseActivity activity, String parentText, String menuText) {
        super(activity);
        this.menuText = menuText;
        this.parentText = parentText;
    }


    @Override
    public void setBleMessage(Event.OnLcdDisplayEvent msg) {
        if (!mRun) return;
        String bleMessage = msg.lcdString;
        Log.e("接收的数据", bleMessage);
        String[] ss = bleMessage.split("\n");

        String title = ss[0];

        // Still on the parent menu: either enter the target entry or step toward it.
        if (MenuCompare.isTitle(parentText, title)) {
            if (MenuCompare.isTitle(menuText, ss[2])) {
                activity.sendPressedKey(PressedKeyIndex.enter.index);
                isDown = true;
            } else {
                goNext(bleMessage);
            }
        } else if (MenuCompare.isTitle(menuText, title) ||
                (MenuCompare.isTermCall(title) && MenuCompare.isTermCall(menuText)) ||
                ((MenuCompare.isOpenClose(title) && MenuCompare.isOpenClose(menuText)))) {
            if(emptyView.isShowing()) {
                emptyView.hide();
            }
            isEnterMenu = true;
            tvTitle.setText(title.trim());
            StringBuilder builder = new StringBuilder(ss[2].trim());
            builder.append("\n");
            builder.append(ss[3].trim());
            tvInfo.setText(builder.toString());
        }
    }
}
