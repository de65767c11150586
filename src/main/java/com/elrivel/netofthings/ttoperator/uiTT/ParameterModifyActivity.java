/*
 * Shows a parameter-modification history for a menu entry named by the intent title. The history
 * list starts with 50 numbered placeholder rows. Each LCD screen received while visible is handled
 * in one of two ways. Menu screens (function menu, parameter-sort menu) only steer the device with
 * delayed key presses, entering the matching row or moving up and down. Any other screen is parsed
 * as one history record and written into the row at the index shown on screen.
 */
package com.elrivel.netofthings.ttoperator.uiTT;

import android.content.Intent;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ttoperator.PressedKeyIndex;
import com.elrivel.netofthings.ttoperator.uiTT.adapter.ParameterModifyAdapter;
import com.elrivel.netofthings.ttoperator.uiTT.bean.ModifyHisBean;
import com.elrivel.netofthings.ttoperator.util.Event;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ParameterModifyActivity extends UITTBaseActivity {

    RecyclerView historyList;
    QMUILoadingView loadingView;
    private ParameterModifyAdapter adapter;
    private List<ModifyHisBean> datas;

    /**
     * Intent title: the activity caption, and the text matched against the parameter-sort menu's
     * third line.
     */
    private String title;

    private Event.OnLcdDisplayEvent event;

    @Override
    protected void initView() {
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        datas = new ArrayList<>();
        adapter = new ParameterModifyAdapter(this, datas);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        historyList.setLayoutManager(manager);
        historyList.addItemDecoration(new DividerItemDecoration(this, manager.getOrientation()));
        historyList.setAdapter(adapter);
        // Placeholder rows 0–49 are visible before any data arrives; records then fill them by
        // index.
        for (int i = 0; i < 50; i++) {
            datas.add(new ModifyHisBean(String.valueOf(i)));
        }
        adapter.notifyDataSetChanged();
        loadingView.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLcdDisplayUpdate(Event.OnLcdDisplayEvent event) {
        if (!isVisible)
            return;
        this.event = event;
        String lcdString = this.event.lcdString;
        String[] split = lcdString.split("\n");
        String title = split[0].trim();
        // On the function menu, enter is pressed on the parameter-sort row. Otherwise the scan
        // direction flips whenever isSampleString accepts the screen, and down or up is sent to
        // match.
        if (MenuCompare.isFunc(title)) {
            String txt1 = split[2];
            if (MenuCompare.isParameterSort(txt1)) {
                sendPressedKeyDelay(PressedKeyIndex.enter.index);
                isDown = true;
                return;
            } else {
                if (isSampleString(lcdString)) {
                    isDown = !isDown;
                }
            }
            if (isDown) {
                sendPressedKeyDelay(PressedKeyIndex.down.index);
            } else {
                sendPressedKeyDelay(PressedKeyIndex.up.index);
            }
        } else if (MenuCompare.isParameterSort(title)) {
            String line3 = split[2];
            if (MenuCompare.isTitle(this.title, line3)) {
                sendPressedKeyDelay(PressedKeyIndex.enter.index);
                isDown = true;
                return;
            } else {
                if (isSampleString(lcdString)) {
                    isDown = !isDown;
                }
            }
            if (isDown) {
                sendPressedKeyDelay(PressedKeyIndex.down.index);
            } else {
                sendPressedKeyDelay(PressedKeyIndex.up.index);
            }
        } else {
            //执行数据处理
            try {
                String txt1 = split[0].trim();
                String txt2 = split[1].trim();
                String txt3 = split[2].trim();
                String txt4 = split[3].trim();
                // The first line holds "<index> <name>". For "3 P0105", index is 3 and the name is
                // "P0105", with every space removed.
                int spaceIndex1 = txt1.indexOf(" ");
                int index = Integer.parseInt(txt1.substring(0, spaceIndex1).trim());
                //参数名称
                String paramsName = txt1.substring(spaceIndex1).replaceAll(" ", "");
                ModifyHisBean modifyHisBean;
                // An index at or past the list size grows the list with numbered rows up to that index.
                if (index >= datas.size()) {
                    int start = datas.size();
                    while (datas.size() <= index) {
                        datas.add(new ModifyHisBean(String.valueOf(datas.size())));
                    }
                    adapter.notifyItemRangeInserted(start, index + 1 - start);
                }
                modifyHisBean = datas.get(index);
                modifyHisBean.setParamsNum(paramsName);
                //原始值
                String originalValue = txt2.substring(txt2.indexOf(" ")).replaceAll(" ", "");
                modifyHisBean.setOriginalValue(originalValue);
                //当前值
                String currentValue = txt3.substring(txt3.indexOf(" ")).replaceAll(" ", "");
                modifyHisBean.setCurrentValue(currentValue);
                //修改时间
                String modifyTime = txt4;
                modifyHisBean.setModifyTime(modifyTime);
                adapter.notifyItemChanged(index);
                // Moving upward continues until isSampleString accepts the screen, which marks the
                // last record and hides the spinner.
                if (!isSampleString(lcdString)) {
                    sendPressedKeyDelay(PressedKeyIndex.up.index);
                } else {
                    loadingView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("接收的数据", "error=" + e.getMessage());
                Log.e("接收的数据", "error=" + e.getCause());
            }
        }

    }

    @Override
    protected void backPressed() {
        onBackPressed();
    }

    @Override
    protected String setTitle() {
        return title;
    }

    @Override
    protected int contentView() {
        return R.layout.param_group_view;
    }
}
