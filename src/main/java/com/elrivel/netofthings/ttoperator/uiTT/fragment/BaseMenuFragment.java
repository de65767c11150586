/*
 * Base for list screens that mirror one entry of the device's function menu. initDate attaches the
 * menus list to a FuncMenuAdapter before the subclass's addMenu fills it. setBleDate uses each LCD
 * update either to forward it to an open dialog or to press keys until the device shows the screen
 * named by title.
 */
package com.elrivel.netofthings.ttoperator.uiTT.fragment;

import android.text.TextUtils;
import android.util.Log;

import com.elrivel.netofthings.ttoperator.PressedKeyIndex;
import com.elrivel.netofthings.ttoperator.uiTT.MenuCompare;
import com.elrivel.netofthings.ttoperator.uiTT.adapter.FuncMenuAdapter;
import com.elrivel.netofthings.ttoperator.uiTT.dialog.BaseDialog;
import com.elrivel.netofthings.ttoperator.util.Event;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMenuFragment extends BaseViewFrag {
    /**
     * Set by subclasses when they open a dialog; while it is showing, LCD updates go to it.
     */
    public BaseDialog baseDialog;
    public List<String> menus;
    public FuncMenuAdapter adapter;
    private Event.OnLcdDisplayEvent event;
    /**
     * The function-menu entry this screen corresponds to. It must be set before LCD updates
     * arrive, because setBleDate matches it against the display.
     */
    public String title;

    protected abstract void addMenu();

    @Override
    protected void initDate() {
        menus = new ArrayList<>();
        // The adapter wraps this same list object, so addMenu can add to menus and then just
        // notify.
        adapter = new FuncMenuAdapter(getContext(), menus);
        menuList.setAdapter(adapter);
        addMenu();
        emptyView.hide();
    }


    @Override
    public void setBleDate(Event.OnLcdDisplayEvent event) {
        if (isResume && isVisible()) {
            this.event = event;
            String lcdString = event.lcdString;
            Log.e("接收的数据", lcdString);
            // A blank display has no menu to match, so it is skipped before any line is read.
            if (TextUtils.isEmpty(lcdString.trim())) {
                return;
            }
            if (baseDialog != null && baseDialog.isShowing()) {
                baseDialog.setBleMessage(event);
                return;
            }
            String[] split = lcdString.split("\n");
            String front = split[0];
            String center = split[2];
            if (MenuCompare.isFunc(front)) {
                if (MenuCompare.isTitle(title, center)) {
                    activity.sendPressedKey(PressedKeyIndex.enter.index);
                    isDown = true;
                } else {
                    goNext(lcdString);
                }
            } else {
                // Once the display's top line is this screen's title, nothing is sent, which
                // leaves the device on that screen.
                if (!MenuCompare.isTitle(title, front)) {
                    activity.sendPressedKey(PressedKeyIndex.esc.index);
                }
            }
        }
    }



}
