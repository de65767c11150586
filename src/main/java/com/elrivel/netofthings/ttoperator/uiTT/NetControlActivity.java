/*
 * Steers the operator's menu with key presses sent through sendPressedKeyDelay until the floor
 * block screen is reached, then mirrors that screen into a 64-cell grid of floors. Each LCD update
 * arrives on the main thread. The first screen line and the third screen line decide whether to
 * press enter, up or down, stepping from function select to monitor, then network control, then
 * floor block. On the floor block screen, each page of markers updates the matching BlockBean
 * entries. While the control status dialog is showing, updates are handed to it instead.
 */
package com.elrivel.netofthings.ttoperator.uiTT;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ttoperator.PressedKeyIndex;
import com.elrivel.netofthings.ttoperator.bord5021.param.Lang;
import com.elrivel.netofthings.ttoperator.uiTT.adapter.BlockAdapter;
import com.elrivel.netofthings.ttoperator.uiTT.bean.BlockBean;
import com.elrivel.netofthings.ttoperator.uiTT.dialog.ControlStatueDialog;
import com.elrivel.netofthings.ttoperator.util.Event;
import com.elrivel.netofthings.view.view.RecyclerSpace;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NetControlActivity extends UITTBaseActivity {

    RecyclerView recyclerView;
    private String title;
    private BlockAdapter adapter;
    private List<BlockBean> lockInfo;
    private ControlStatueDialog statueDialog;
    private Event.OnLcdDisplayEvent event;
    TextView vtStatue;

    @Override
    protected void initView() {
        // The title comes from the launching intent's "title" extra, and setTitle returns it.
        title = getIntent().getStringExtra("title");
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerSpace space = new RecyclerSpace(1, R.color.lineColor, 1);
        recyclerView.addItemDecoration(space);
        lockInfo = new ArrayList<>();
        // One cell is added per floor from 1 to 64, each starting unlocked. Index i-1 holds floor
        // i, which the page arithmetic in onLcdDisplayUpdate relies on.
        for (int i = 1; i <= 64; i++) {
            lockInfo.add(new BlockBean(new Lang(i + "楼", i + "F"), false));
        }
        adapter = new BlockAdapter(lockInfo, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected String setTitle() {
        return title;
    }

    @Override
    protected int contentView() {
        return R.layout.net_control_view;
    }

    @Override
    protected void backPressed() {
        onBackPressed();
    }

    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_statue) {
            //控制状态
            TextView child = (TextView) view;
            // The dialog is kept in this field so that onLcdDisplayUpdate can forward LCD updates
            // to it while it is showing.
            statueDialog = new ControlStatueDialog(this, child.getText().toString().trim());
            statueDialog.create().show();

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLcdDisplayUpdate(Event.OnLcdDisplayEvent event) {
        // The event is stored before the visibility check, so the latest screen is kept even while
        // the activity is hidden.
        this.event = event;
        if (!isVisible) {
            return;
        }
        if (statueDialog != null && statueDialog.isShowing()) {
            statueDialog.setBleMessage(event);
            return;
        }
        String lcdString = event.lcdString;
        String[] split = lcdString.split("\n");
        String funcDisplay = split[0];
        String subMenuDisplay = split[2];
        if (MenuCompare.isFunc(funcDisplay)) {
            if (MenuCompare.isMonitor(subMenuDisplay)) {
                //监视状态
                sendPressedKeyDelay(PressedKeyIndex.enter.index);
                isDown = true;
            } else {
                goNext(lcdString);
            }
        } else if (MenuCompare.isMonitor(funcDisplay)) {
            if (MenuCompare.isNetCtrl(subMenuDisplay)) {
                //进入网络控制
                sendPressedKeyDelay(PressedKeyIndex.enter.index);
                isDown = true;
            } else {

                // When isSampleString returns true, the scroll direction is reversed before the
                // next up or down press is sent.
                if (isSampleString(lcdString)) {
                    isDown = !isDown;
                }
                if (isDown) {
                    sendPressedKeyDelay(PressedKeyIndex.down.index);
                } else {
                    sendPressedKeyDelay(PressedKeyIndex.up.index);
                }
            }
        } else if (MenuCompare.isNetCtrl(funcDisplay)) {
            if (MenuCompare.isBlockFloor(subMenuDisplay)) {
                //进入楼层封锁
                sendPressedKeyDelay(PressedKeyIndex.enter.index);
                isDown = true;
            } else {
                //查找楼层封锁菜单
                if (isSampleString(lcdString)) {
                    isDown = !isDown;
                }
                if (isDown) {
                    sendPressedKeyDelay(PressedKeyIndex.down.index);
                } else {
                    sendPressedKeyDelay(PressedKeyIndex.up.index);
                }
            }
        } else if (MenuCompare.isBlockFloor(funcDisplay)) {
            String block = split[2].trim();
            // The floor number is read from the first two characters of the fourth line. Those
            // characters must parse as an integer, otherwise parseInt throws.
            String total = split[3].substring(0, 2).trim();
            int current = Integer.parseInt(total);

            // The screen scrolls down while the floor number is 16 or less and up once it reaches
            // 49. Between those values the previous direction is kept, so the screen sweeps back
            // and forth across the 64 floors.
            if (current <= 16) {
                isDown = true;
            } else if (current >= 49) {
                isDown = false;
            }
            if (isDown) {
                sendPressedKeyDelay(PressedKeyIndex.down.index);
            } else {
                sendPressedKeyDelay(PressedKeyIndex.up.index);
            }
            // each page shows 16 floors, '*' marks a blocked floor
            boolean changed = false;
            for (int i = 0; i < block.length(); i++) {
                // The floor number is rounded down to a multiple of 16 to find the page start. For
                // example, current 20 gives (19/16)*16 = 16, so character i maps to index 16+i,
                // which is floor 17+i.
                int currentTotal = (current - 1)/16*16 + i;
                BlockBean blockBean = lockInfo.get(currentTotal);
                // The setLock results are OR-combined, so the grid is redrawn once, and only if at
                // least one call returned true.
                changed |= blockBean.setLock(block.charAt(i) == '*');
            }
            if (changed) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
