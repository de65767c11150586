/*
 * Shows a list of 64 micro-adjustment values and fills it from LCD text frames that arrive on the
 * main thread through the event bus. A frame goes to the open adjustment dialog if there is one.
 * Otherwise it is used to move through the device menu to the entry named by the title passed in
 * the intent, or it is parsed as a "row value" pair from the third LCD line to update one row.
 * After each parsed row, goNext advances the device, and row 64 hides the loading view. Tapping a
 * row opens LvlMicroAdjDialog for that position, and that dialog then takes incoming frames.
 */
package com.elrivel.netofthings.ttoperator.uiTT;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ttoperator.PressedKeyIndex;
import com.elrivel.netofthings.ttoperator.uiTT.adapter.MicroAdjAdapter;
import com.elrivel.netofthings.ttoperator.uiTT.bean.MicroBean;
import com.elrivel.netofthings.ttoperator.uiTT.dialog.LvlMicroAdjDialog;
import com.elrivel.netofthings.ttoperator.util.Event;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 梯控调试-->微调校正
 */
public class LvlMicroAdjActivity extends UITTBaseActivity {
    RecyclerView microFloorList;
    QMUILoadingView loadingView;
    private MicroAdjAdapter adjAdapter;
    private List<MicroBean> microBeans;
    private String title;
    private LvlMicroAdjDialog adjDialog;
    /**
     * Latest frame received; it is stored before the visibility check, so it is kept even while
     * the screen is hidden.
     */
    private Event.OnLcdDisplayEvent event;

    @Override
    protected int contentView() {
        return R.layout.lvl_micro_view;
    }

    @Override
    protected void initView() {
        // 获取从上一个Activity传过来的参数
        title = getIntent().getStringExtra("title");

        microBeans = new ArrayList<>();
        // The adapter is given the same microBeans list, so rows added or changed in that list
        // show up once the adapter is notified.
        adjAdapter = new MicroAdjAdapter(this, microBeans, 1);
        LinearLayoutManager myLayoutManger = new LinearLayoutManager(this);
        myLayoutManger.setOrientation(OrientationHelper.VERTICAL);
        microFloorList.setLayoutManager(myLayoutManger);
        microFloorList.addItemDecoration(new DividerItemDecoration(this, myLayoutManger.getOrientation()));
        microFloorList.setAdapter(adjAdapter);
        // A new dialog is built on every tap and replaces the previous reference, which is the one
        // onLcdDisplayUpdate checks.
        adjAdapter.setItemClick(position -> {
            adjDialog = new LvlMicroAdjDialog(this, position);
            adjDialog.create().show();
        });
        // Adds rows labelled "1" to "64", each starting at "0". The row labelled n sits at index
        // n-1, and the parser relies on that when it looks up pos.
        for (int i = 1; i < 65; i++) {
            microBeans.add(new MicroBean(String.valueOf(i), "0"));
        }
        adjAdapter.notifyDataSetChanged();
    }

    @Override
    protected void backPressed() {
        onBackPressed();
    }

    @Override
    protected String setTitle() {
        return title;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLcdDisplayUpdate(Event.OnLcdDisplayEvent event) {
        this.event = event;
        // isVisible comes from the base activity; hidden screens keep the frame but do not act on
        // it.
        if (!isVisible) {
            return;
        }

        // An open dialog has priority and consumes the frame, so the list is not touched while
        // adjusting.
        if (adjDialog != null && adjDialog.isShowing()) {
            adjDialog.setBleMessage(event);
            return;
        }
        if (event.cursorType == 1) {
            return;
        }
        String str = event.lcdString;
        String[] lcdString = str.split("\n");
        String lcd0 = lcdString[0];
        // On the parameter-listing screen, line index 2 holds the highlighted entry. If it matches
        // the title, enter is pressed to open that menu and isDown is set; otherwise goNext moves
        // on to the next entry.
        if (MenuCompare.isParameterSort(lcd0)) {
            String lcd2 = lcdString[2].trim();
            if (MenuCompare.isTitle(title, lcd2)) {
                sendPressedKeyDelay(PressedKeyIndex.enter.index);
                isDown = true;
            } else {
                goNext(str);
            }
        } else if (MenuCompare.isTitle(title, lcd0)) {
            // Inside the menu, line index 2 reads like "12 +3": s1 = "12", s2 = "+3", pos = 11. A
            // line with no space makes indexOf return -1 and substring throw, and a non-numeric s1
            // or a row outside 1..64 also throws; the catch logs the error and drops the frame.
            try {
                String val = lcdString[2].trim();
                int spaceIndex = val.indexOf(" ");
                String s1 = val.substring(0, spaceIndex).trim();
                String s2 = val.substring(spaceIndex).trim();
                int pos = Integer.parseInt(s1) - 1;
                // setMicroValue reports whether the value changed, so only changed rows are
                // redrawn.
                boolean isUpdate = microBeans.get(pos).setMicroValue(s2);
                if (isUpdate) {
                    adjAdapter.notifyItemChanged(pos);
                }
                goNext(str);
                // Row 64 is the last row, so the loading indicator is hidden once it has been
                // read.
                if (s1.equals("64")) loadingView.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
