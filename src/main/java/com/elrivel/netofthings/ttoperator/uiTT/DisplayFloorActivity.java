/*
 * Shows a two-column grid of floors 1 to 64 whose values are filled in by stepping through the
 * device's parameter screens, and opens a DisplayFloorDialog for a tapped floor. Each LCD event
 * goes to the dialog while it is showing; otherwise, on the parameter sort screen, it enters the
 * entry matching the title, and on the title screen it reads a floor number and value, updates
 * that floor's row and moves on. The loading view is hidden once floor 64 has been read.
 */
package com.elrivel.netofthings.ttoperator.uiTT;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ttoperator.PressedKeyIndex;
import com.elrivel.netofthings.ttoperator.uiTT.adapter.MicroAdjAdapter;
import com.elrivel.netofthings.ttoperator.uiTT.bean.MicroBean;
import com.elrivel.netofthings.ttoperator.uiTT.dialog.BaseDialog;
import com.elrivel.netofthings.ttoperator.uiTT.dialog.DisplayFloorDialog;
import com.elrivel.netofthings.ttoperator.util.Event;
import com.elrivel.netofthings.view.view.RecyclerSpace;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DisplayFloorActivity extends UITTBaseActivity {

    RecyclerView displayFloorList;
    QMUILoadingView loadingView;
    private BaseDialog baseDialog;

    private String title;
    private Event.OnLcdDisplayEvent event;
    private MicroAdjAdapter adjAdapter;
    private List<MicroBean> microBeans;

    @Override
    protected void initView() {
        title = getIntent().getStringExtra("title");

        microBeans = new ArrayList<>();
        // microBeans is shared with the adapter, so the list is filled in place and the adapter
        // notified.
        adjAdapter = new MicroAdjAdapter(this, microBeans, 2);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        displayFloorList.setLayoutManager(manager);
        displayFloorList.addItemDecoration(new RecyclerSpace(1, R.color.lineColor, 1));
        displayFloorList.setAdapter(adjAdapter);
        adjAdapter.setItemClick(position -> {
            // The grid shows microBeans in order, so the tapped position indexes it directly.
            baseDialog = new DisplayFloorDialog(this, microBeans.get(position).getFloor());
            baseDialog.create().show();
        });

        // Floors 1 to 64
        for (int i = 1; i < 65; i++) {
            microBeans.add(new MicroBean(String.valueOf(i), String.valueOf(i)));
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
        if (!isVisible) {
            return;
        }
        // While the dialog is open, screens feed the dialog instead of the grid walk.
        if (baseDialog != null && baseDialog.isShowing()) {
            baseDialog.setBleMessage(event);
            return;
        }

        // Screens with cursorType 1 are skipped without sending any key.
        if (event.cursorType == 1) {
            return;
        }

        String lcdString = event.lcdString;
        String[] lcdData = lcdString.split("\n");
        String function = lcdData[0];

        if (MenuCompare.isParameterSort(function)) {
            String menu = lcdData[2].trim();
            if (MenuCompare.isTitle(title, menu)) {
                sendPressedKeyDelay(PressedKeyIndex.enter.index);
                isDown = true;
            } else {
                goNext(lcdString);
            }
        } else if (MenuCompare.isTitle(title, function)) {
            try {
                String menu = lcdData[2].trim();
                String value = lcdData[3];
                String floor = value.substring(0, 6).trim();
                int position = Integer.parseInt(floor) - 1;
                // The row is redrawn only when setMicroValue reports a change.
                boolean isAdd = microBeans.get(position).setMicroValue(menu);
                if (isAdd) {
                    adjAdapter.notifyItemChanged(position);
                }
                goNext(lcdString);
                // Text comparison after trimming; hiding the loader marks the last floor as read.
                if (floor.equals("64")) {
                    loadingView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected int contentView() {
        return R.layout.display_floor_view;
    }
}
