/*
 * Fills a two-column list of elevator status values from the text of each LCD display event, then
 * sends a key to move to the next screen. initDate builds six fixed rows. setBleDate writes into
 * those rows by index when the first line shows the run-mode screen, or adds and updates free rows
 * for lines such as Vref or Udc. After reading a screen it sends down, or sends esc on the Compens
 * screen or any unrecognised one, so successive events walk through the pages. The adapter is told
 * to refresh only when some row reported a change.
 */
package com.elrivel.netofthings.ttoperator.uiTT.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;

import com.elrivel.netofthings.ttoperator.PressedKeyIndex;
import com.elrivel.netofthings.ttoperator.bord5021.param.Lang;
import com.elrivel.netofthings.ttoperator.uiTT.MainUIActivity;
import com.elrivel.netofthings.ttoperator.uiTT.adapter.EleMonitorAdapter;
import com.elrivel.netofthings.ttoperator.uiTT.bean.MenuBean;
import com.elrivel.netofthings.ttoperator.util.Event;

import java.util.ArrayList;
import java.util.List;

public class EleMonitorFragment extends BaseViewFrag {

    /**
     * Titles of the fixed rows, in the order that sets indexes 0 to 5 used by setBleDate: run
     * mode, simplex/group, floor, direction, speed, diagnostic code.
     */
    private final List<Lang> monitors = new ArrayList<Lang>(){{
        add(new Lang("运行模式", ""));
        add(new Lang("单梯/群控", ""));
        add(new Lang("楼层", ""));
        add(new Lang("方向", ""));
        add(new Lang("速度", ""));
        add(new Lang("运行诊断码", ""));
    }};
    private List<MenuBean> datas;
    private EleMonitorAdapter adapter;

    public static EleMonitorFragment newInstance(MainUIActivity activity) {
        EleMonitorFragment eleMonitorFragment = new EleMonitorFragment();
        eleMonitorFragment.activity = activity;
        return eleMonitorFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initDate() {
        // add appends rows beyond index 5 later, so the fixed rows must be created first and in
        // this order.
        datas = new ArrayList<>();
        for (Lang cur : monitors){
            datas.add(new MenuBean(cur.get(),""));
        }
        adapter = new EleMonitorAdapter(datas,getContext());
        menuList.setAdapter(adapter);
    }

    @Override
    public void setBleDate(Event.OnLcdDisplayEvent dates) {
        if (!isVisible() || !isResume){
            return;
        }

        // Stays false if parsing throws before the first assignment; values set before a throw
        // still count toward the refresh.
        boolean hasChanged = false;
        try {
            String lcdTxt = dates.lcdString;
            String[] lcdTxts = lcdTxt.split("\n");
            String firstItem = lcdTxts[0].trim();
            if (firstItem.contains("单梯") || firstItem.contains("群控") || firstItem.contains("故障") || firstItem.contains("Simplex") ||firstItem.contains("Group")  || firstItem.contains("Fault")){
                // Text before the last space is the run mode and the last word is the
                // simplex/group mode, e.g. 'Normal  Simplex' gives Normal and Simplex.
                String runMode = firstItem.substring(0,firstItem.lastIndexOf(" ")).trim();
                //运行模式
                hasChanged = datas.get(0).setValue(runMode.trim());

                String simOrGro = firstItem.substring(firstItem.lastIndexOf(" ")).trim();
                // Uses |= rather than || so every setValue runs even after an earlier one has
                // reported a change.
                hasChanged |= datas.get(1).setValue(simOrGro);

                // The third line is fixed-width: columns 0-6 hold the floor, 6-7 the direction and
                // 7-16 the speed.
                String floor = splitFloor(lcdTxts[2],0,6);
                String direct = splitFloor(lcdTxts[2],6,7);
                String speed = splitFloor(lcdTxts[2],7,16);

                hasChanged |= datas.get(2).setValue(floor.trim());
                hasChanged |= datas.get(3).setValue(direct.trim());
                hasChanged |= datas.get(4).setValue(speed.trim());

                firstItem = lcdTxts[3].trim();
                hasChanged |= datas.get(5).setValue(firstItem);

                activity.sendPressedKeyDelay(PressedKeyIndex.down.index);
            }else if (firstItem.contains("Vref") || firstItem.contains("Udc") || firstItem.contains("Temp") || firstItem.contains("REFA") || firstItem.contains("REFD") || firstItem.contains("Compens")){
                // Each of up to four lines becomes a new title/value row or updates an existing
                // one.
                hasChanged = add(firstItem);
                if (lcdTxts.length > 1){
                    hasChanged |= add(lcdTxts[1]);
                }
                if (lcdTxts.length > 2){
                    hasChanged |= add(lcdTxts[2]);
                }
                if (lcdTxts.length > 3){
                    hasChanged |= add(lcdTxts[3]);
                }
                // The check covers the whole text, so Compens on any line ends the walk with esc
                // instead of down.
                if (lcdTxt.contains("Compens")){
                    activity.sendPressedKeyDelay(PressedKeyIndex.esc.index);
                }else {
                    activity.sendPressedKeyDelay(PressedKeyIndex.down.index);
                }
            }else {
                activity.sendPressedKeyDelay(PressedKeyIndex.esc.index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (hasChanged){
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Vref 1.5 V
     * Udc 764 V
     * Temp 46 ℃
     * REFA 0 Hz
     */
    private boolean add(String firstItem) {
        boolean hasChanged = false;
        try {
            firstItem = firstItem.trim();

            String titlef = firstItem.substring(0,firstItem.indexOf(" ")).trim();
            String value = firstItem.substring(firstItem.indexOf(" ")).trim();
            String title = titlef.replaceAll("=","");
            if (TextUtils.isEmpty(title) && TextUtils.isEmpty(value)){
                return false;
            }

            for (MenuBean mbean : datas){
                if (title.equals(mbean.getTitle())){
                    return  mbean.setValue(value);
                }
            }
            MenuBean menuBean = new MenuBean(title,value);
            datas.add(menuBean);
            hasChanged = true;
        }catch (Exception e){
            e.printStackTrace();
        }
        return hasChanged;

    }
}
