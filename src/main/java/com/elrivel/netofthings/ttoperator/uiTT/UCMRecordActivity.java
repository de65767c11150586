/*
 * Collects records from the device's LCD screens into a list. Each update that shows the titled
 * record page is parsed into a number, a date and a value. The matching row is updated, or a new
 * row is inserted, and then the menu is scrolled on to the next record. If the title appears on
 * the third line instead, the page is entered first.
 */
package com.elrivel.netofthings.ttoperator.uiTT;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ttoperator.PressedKeyIndex;
import com.elrivel.netofthings.ttoperator.uiTT.adapter.UCMPRecordAdapter;
import com.elrivel.netofthings.ttoperator.uiTT.bean.UCMRecordBean;
import com.elrivel.netofthings.ttoperator.util.Event;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UCMRecordActivity extends UITTBaseActivity {

    RecyclerView recordList;

    /**
     * Shared with the adapter, so every change here must be followed by the matching adapter
     * notification.
     */
    private List<UCMRecordBean> datas;

    private UCMPRecordAdapter adapter;

    QMUILoadingView loadView;

    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recordList.setLayoutManager(manager);
        recordList.addItemDecoration(new DividerItemDecoration(this, manager.getOrientation()));
        datas = new ArrayList<>();
        adapter = new UCMPRecordAdapter(datas, this);
        recordList.setAdapter(adapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLcdDisplayUpdate(Event.OnLcdDisplayEvent event) {
        if (!isVisible) {
            return;
        }
        String string = event.lcdString;
        String[] strings = string.split("\n");
        // The first line carries the title and the record number, the third line the date, and the
        // fourth the value. Each field is the text after the first space.
        String line1 = strings[0].trim();
        String line3 = strings[2].trim();
        boolean needUpdate = false;
        int updateItem = 0;
        if (line1.contains(setTitle())) {
            String no = line1.substring(line1.indexOf(" ")).trim();
            String date = line3.substring(line3.indexOf(" ")).trim();
            String values = strings[3].trim();
            String v = values.substring(values.indexOf(" ")).trim();
            int index = -1;
            // Rows are matched by record number. The setters' boolean results are OR-ed to decide
            // whether the row needs a redraw.
            for (int i = 0; i < datas.size(); i++) {
                UCMRecordBean bean = datas.get(i);
                if (bean.getNo().equals(no)) {
                    index = i;
                    needUpdate |= bean.setDate(date);
                    needUpdate |= bean.setTimes(v);
                    updateItem = i;
                    break;
                }
            }
            if (index == -1) {
                UCMRecordBean bean = new UCMRecordBean(no, date, v);
                // New records go to the end while scrolling down and to the top while scrolling
                // up. updateItem stays 0 in the second case, so the insert notification matches
                // either position.
                if (isDown) {
                    updateItem = datas.size();
                    datas.add(bean);
                } else {
                    datas.add(0, bean);
                }
                adapter.notifyItemInserted(updateItem);
            }
            if (needUpdate) {
                adapter.notifyItemChanged(updateItem);
            }
            loadView.setVisibility(View.GONE);
        } else if (MenuCompare.isTitle(setTitle(), line3)) {
            // Entering the page restarts scrolling downward; no scroll step is sent for this
            // screen.
            sendPressedKey(PressedKeyIndex.enter.index);
            isDown = true;
            return;
        }
        // Reached both after storing a record and on unmatched screens, so scrolling continues
        // until the direction flips at a repeated screen.
        goNext(string);
    }

    @Override
    protected void backPressed() {
        onBackPressed();
    }

    @Override
    protected String setTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    protected int contentView() {
        return R.layout.display_floor_view;
    }
}
