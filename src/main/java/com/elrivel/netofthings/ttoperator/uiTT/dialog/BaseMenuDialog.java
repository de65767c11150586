/*
 * Collects the entries of the device menu named title, then hands them to initMenus. The code
 * navigates until the first LCD line matches title. It then records each third line, with "->"
 * removed, and presses down. When the screen repeats enough times, the list is treated as
 * complete. This class declares its own activity field, separate from BaseDialog's, which stays
 * null unless a subclass assigns it.
 */
package com.elrivel.netofthings.ttoperator.uiTT.dialog;

import com.elrivel.netofthings.ttoperator.PressedKeyIndex;
import com.elrivel.netofthings.ttoperator.uiTT.MenuCompare;
import com.elrivel.netofthings.ttoperator.uiTT.UITTBaseActivity;
import com.elrivel.netofthings.ttoperator.util.Event;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMenuDialog extends BaseDialog {
    public UITTBaseActivity activity;
    public boolean isInitMenu = false;
    public String title;
    /**
     * Entries in the order found, without duplicates; the list is also used to detect that a
     * submenu was entered.
     */
    public List<String> menus = new ArrayList<>();
    public BaseMenuDialog(UITTBaseActivity context) {
        super(context);
    }

    @Override
    public void setBleMessage(Event.OnLcdDisplayEvent lcdDisplay) {
        if (!mRun) {
            return;
        }
        String lcdDisplayText = lcdDisplay.lcdString;
        // Assumes at least three lines; dataStrings[2] fails on a shorter screen.
        String[] dataStrings = lcdDisplayText.split("\n");
        String str1 = dataStrings[0].trim();
        String str3 = dataStrings[2].trim();
        // A first line equal to a collected entry means the device went into that entry, so esc
        // returns to the list.
        if (menus.contains(str1)) {
            activity.sendPressedKeyDelay(PressedKeyIndex.esc.index);
        } else if (MenuCompare.isTitle(title, str3)) {
            activity.sendPressedKeyDelay(PressedKeyIndex.enter.index);
        }else if (MenuCompare.isTitle(title, str1)) {
            if (isInitMenu) { // 已经初始化了，就不能再添加
                return;
            }

            String menu = str3.replaceAll("->", "").trim();
            if (!menus.contains(menu)) {
                menus.add(menu);
            }

            // A repeated screen means pressing down no longer moves, so the last entry has been
            // recorded.
            if (isSampleString(lcdDisplayText)) {
                initMenus();
            } else {
                activity.sendPressedKeyDelay(PressedKeyIndex.down.index);
            }
        } else {
            goNext(lcdDisplayText);
        }
    }
    abstract protected void initMenus();


}
