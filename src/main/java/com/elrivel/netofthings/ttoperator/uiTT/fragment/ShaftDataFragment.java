/*
 * Fills a list of shaft floor positions from the controller's LCD text, and steers the remote menu
 * with key presses until the screen named by this fragment's title is shown. initDate shows a
 * loading view and binds an empty LocationBean list to the adapter. Each LCD event in setBleDate
 * does one of three things: it parses three data rows into the list, it presses Enter on the shaft
 * menu when that menu lists the title, or it presses Esc to leave switch or floor position
 * screens. isDown decides whether new rows go to the tail or the head.
 */
package com.elrivel.netofthings.ttoperator.uiTT.fragment;

import android.util.Log;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ttoperator.PressedKeyIndex;
import com.elrivel.netofthings.ttoperator.uiTT.MenuCompare;
import com.elrivel.netofthings.ttoperator.uiTT.ShaftDataActivity;
import com.elrivel.netofthings.ttoperator.uiTT.adapter.ShaftDataAdapter;
import com.elrivel.netofthings.ttoperator.uiTT.bean.LocationBean;
import com.elrivel.netofthings.ttoperator.util.Event;

import java.util.ArrayList;
import java.util.List;

/**
 * 井道数据
 */
public class ShaftDataFragment extends BaseViewFrag {

    private String title;
    private List<LocationBean> locations;
    private ShaftDataAdapter adapter;

    public static ShaftDataFragment newInstance(ShaftDataActivity activity, String title) {
        ShaftDataFragment fragment = new ShaftDataFragment();
        fragment.activity = activity;
        fragment.title = title;
        return fragment;
    }

    @Override
    protected void initDate() {
        // The loading view stays until the first screen matching the title arrives, where it is
        // hidden.
        emptyView.show("",activity.getString(R.string.tt_n_read_content));
        emptyView.setLoadingShowing(true);
        locations = new ArrayList<>();
        adapter = new ShaftDataAdapter(locations, activity);
        menuList.setAdapter(adapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public synchronized void setBleDate(Event.OnLcdDisplayEvent event) {
        // Events are ignored unless the fragment is resumed and visible, so a hidden page never
        // sends keys.
        if (!isResume || !isVisible()) return;

        String lcdMsg = event.lcdString;
        Log.e("接收的数据", "lcd=" + lcdMsg);
        // The screen name is the first space-separated word of the first LCD line; e.g. a first
        // line "ABC 2" gives menuName "ABC".
        String[] split = lcdMsg.split("\n");
        String substring = split[0].trim();
        String[] name = substring.split(" ");
        String menuName = name[0];

        // A title that starts with the screen name means the wanted data screen is showing.
        if (title.startsWith(menuName)) {
            if (emptyView.isShowing()) emptyView.hide();

            try {
                String firstStr = split[1].trim();
                String secondStr = split[2].trim();
                String thirdStr = split[3].trim();
                boolean refresh = false;
                // Going down, rows are appended in screen order. Going up, they are inserted at
                // the head in reverse. For example, rows A, B, C are added as C, then B, then A at
                // index 0, which yields A, B, C ahead of the existing entries.
                if (isDown) {
                    refresh |= add(firstStr,isDown);
                    refresh |= add(secondStr,isDown);
                    refresh |= add(thirdStr,isDown);
                } else {
                    refresh |= add(thirdStr,isDown);
                    refresh |= add(secondStr,isDown);
                    refresh |= add(firstStr,isDown);
                }
                // The list is redrawn only when at least one add reported a change.
                if (refresh)adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }

            goNext(lcdMsg);
            return;
        }

        if (MenuCompare.isShaft(substring)) {
            if (split[2].contains(title) ){
                activity.sendPressedKeyDelay(PressedKeyIndex.enter.index);
                isDown = true;
            }
            else goNext(lcdMsg);
        } else if (MenuCompare.isSwitchPosition(substring)
                || MenuCompare.isFloorPosition(substring)) {
            activity.sendPressedKeyDelay(PressedKeyIndex.esc.index);
        }

    }

    /**
     * 添加楼层
     *
     * @param msg 原始信息 楼层信息行
     * @param isAddEnd true 添加到集合尾部，false 添加到集合头部
     * @return 列表是否有变化
     */
    private boolean add(String msg, boolean isAddEnd) {
        // The key is the text before the first space and the location is the text after the last
        // space; e.g. "3    1234" gives key "3" and location "1234". A row without a space gives
        // indexOf -1, substring throws, and the method returns false. For a key already in the
        // list, the result is whatever setLocation reports.
        try {
            int endIndex = msg.indexOf(" ");
            String firstItem = msg.substring(0, endIndex).trim();
            String secondItem = msg.substring(msg.lastIndexOf(" ")).trim();
            for (LocationBean bean : locations) {
                //已存在的楼层只更新位置
                if (bean.getKey().equals(firstItem)) return bean.setLocation(secondItem);
            }
            if (isAddEnd)locations.add(new LocationBean(firstItem, secondItem));
            else locations.add(0,new LocationBean(firstItem, secondItem));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

}
