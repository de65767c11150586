/*
 * Shows one weighing readout chosen by title. setBleMessage opens that item from the balance menu,
 * then copies the page's two info rows and its heading into the dialog. isSampleString tells the
 * caller when the same text has kept repeating.
 */
package com.elrivel.netofthings.ttoperator.uiTT.dialog;

import com.elrivel.netofthings.ttoperator.PressedKeyIndex;
import com.elrivel.netofthings.ttoperator.uiTT.MenuCompare;
import com.elrivel.netofthings.ttoperator.uiTT.UITTBaseActivity;
import com.elrivel.netofthings.ttoperator.util.Event;

/**
 * 称重
 */

public class LoadWeightDialog extends BaseDisplayDialog {

    /**
     * Set to true whenever Enter is pressed to open the titled item.
     */
    public boolean isDown = true;

    private  String title;


    /**
     * Count of back-to-back calls to isSampleString with unchanged text; beforeText holds the text
     * from the previous call.
     */
    private int equalTimes = 0;
    private String beforeText = "";

    private UITTBaseActivity activity;

    public LoadWeightDialog(UITTBaseActivity activity, String title){
        super(activity);
        this.title = title;
        this.activity = activity;
    }

    @Override
    public void setBleMessage(Event.OnLcdDisplayEvent event) {

        if(!mRun) return;

        String str = event.lcdString;

        String[] dataArray = str.split("\n");

        String menuTitle =dataArray[0];

        // From the balance list, row 2 is compared with title: a match presses Enter, anything
        // else calls goNext to step onward.
        if(MenuCompare.isBalance(menuTitle)){
            String firstSortChild = dataArray[2];

            if(MenuCompare.isTitle(title,firstSortChild)){

                activity.sendPressedKey(PressedKeyIndex.enter.index);
                isDown = true;
            }else{
                goNext(str);
            }
        }else if(MenuCompare.isTitle(title,menuTitle)){

            // Once the titled page shows, rows 2 and 3 are trimmed and joined by a newline into
            // tvInfo, and the empty view is hidden.
            isEnterMenu = true;

            String infoStr = dataArray[2];

            StringBuilder stringBuilder = new StringBuilder(infoStr.trim());
            stringBuilder.append("\n").append(dataArray[3].trim());
            tvInfo.setText(stringBuilder.toString());
            tvTitle.setText(menuTitle.trim());
            if(emptyView.isShowing()) emptyView.hide();
        }
    }

    /**
     * Returns true after five repeats in a row and then resets. Six identical strings give the
     * first true, and each further five repeats give another.
     */
    @Override
    public boolean isSampleString(String str) {
        if(beforeText.equals(str)){
            equalTimes++;
        }else{
            equalTimes = 0;
        }
        beforeText = str;
        if(equalTimes>=5){
            equalTimes = 0;
            return true;
        }
        return false;
    }


}
