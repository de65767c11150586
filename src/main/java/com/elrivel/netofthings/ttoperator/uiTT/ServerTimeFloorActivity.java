/*
 * Lists service times for floors 1 to 64 and fills them from the device's LCD screens. Screens go
 * to FloorServerDialog while it is showing. Screens with cursorType 1 are ignored. On the
 * parameter-sort menu, the handler enters the row that matches the intent title. On a time-server
 * screen, it reads one floor's start and end times into that floor's row, then moves on. Tapping a
 * row opens the dialog for that floor.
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
import com.elrivel.netofthings.ttoperator.uiTT.adapter.FloorServerAdapter;
import com.elrivel.netofthings.ttoperator.uiTT.bean.FloorServerBean;
import com.elrivel.netofthings.ttoperator.uiTT.dialog.BaseDialog;
import com.elrivel.netofthings.ttoperator.uiTT.dialog.FloorServerDialog;
import com.elrivel.netofthings.ttoperator.util.Event;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServerTimeFloorActivity extends UITTBaseActivity {


    RecyclerView displayFloorList;
    private FloorServerAdapter adapter;

    private List<FloorServerBean> floorServers;
    private String title;

    private Event.OnLcdDisplayEvent event;
    private BaseDialog baseDialog;
    QMUILoadingView loadingView;

    @Override
    protected void initView() {
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        floorServers = new ArrayList<>();
        adapter = new FloorServerAdapter(floorServers, this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        displayFloorList.setLayoutManager(manager);
        displayFloorList.addItemDecoration(new DividerItemDecoration(this
                , manager.getOrientation()));
        displayFloorList.setAdapter(adapter);
        adapter.setItemClick(position -> {
            // The dialog receives the 1-based floor number: row position 0 becomes "1".
            baseDialog = new FloorServerDialog(this, String.valueOf(position + 1));
            baseDialog.create().show();
        });
        // Rows 0–63 hold floors "1" to "64", so floor n is at index n - 1.
        for (int i = 1; i < 65; i++) {
            floorServers.add(new FloorServerBean(String.valueOf(i)));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void backPressed() {
        onBackPressed();
    }

    @Override
    protected String setTitle() {
        // The caption comes from a string resource. The intent title is used only for matching
        // menu rows.
        return getString(R.string.time_server);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLcdDisplayUpdate(Event.OnLcdDisplayEvent event) {
        this.event = event;
        if (!isVisible)
            return;
        //判断对话框是否打开,如果打开了跳过以下操作
        if (baseDialog != null && baseDialog.isShowing()) {
            baseDialog.setBleMessage(this.event);
            return;
        }
        if(this.event.cursorType == 1)
            return;
        String lcdString = this.event.lcdString;
        String[] split = lcdString.split("\n");
        String txt1 = split[0];
        if (MenuCompare.isParameterSort(txt1)) {
            String line3 = split[2].trim();
            if (MenuCompare.isTitle(title, line3)) {
                sendPressedKeyDelay(PressedKeyIndex.enter.index);
                isDown = true;
            } else {
                goNext(lcdString);
            }
        } else if (MenuCompare.isTimeServer(txt1)) {
            try {
                String line4 = split[3];
                // The floor number is in the first seven characters of the fourth line: "12" gives
                // index 11. A number outside 1–64 throws and is caught below.
                String txt4 = line4.substring(0, 7).trim();
                int index = Integer.parseInt(txt4) - 1;
                FloorServerBean floorServerBean = floorServers.get(index);
                String line2 = split[1].trim();
                // Start and end times are the text after the first space of the second and third
                // lines. The row is redrawn only if either setter reports a change.
                boolean requiredUpdate = floorServerBean.setStartTime(line2.substring(line2.indexOf(" ")).trim());
                String line3 = split[2].trim();
                requiredUpdate |= floorServerBean.setEndTime(line3.substring(line3.indexOf(" ")).trim());
                if (requiredUpdate)
                    adapter.notifyItemChanged(index);
                goNext(lcdString);
                // Floor 64 is the last row, so reading it hides the loading spinner, after goNext
                // has already been called.
                if (txt4.equals("64"))
                    loadingView.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("接收的数据", "error=" + e.getMessage());
                Log.e("接收的数据", "error=" + e.getCause());
            }
        }
    }

    @Override
    protected int contentView() {
        return R.layout.display_floor_view;
    }

}
