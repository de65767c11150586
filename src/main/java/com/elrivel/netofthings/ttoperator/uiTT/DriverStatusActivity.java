package com.elrivel.netofthings.ttoperator.uiTT;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ttoperator.PressedKeyIndex;
import com.elrivel.netofthings.ttoperator.uiTT.adapter.EleMonitorAdapter;
import com.elrivel.netofthings.ttoperator.uiTT.bean.MenuBean;
import com.elrivel.netofthings.ttoperator.util.Event;
import com.elrivel.netofthings.view.activity.MyApplication;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DriverStatusActivity extends UITTBaseActivity {

    RecyclerView driverRecycler;
    QMUIEmptyView emptyView;
    private EleMonitorAdapter adapter;
    private List<MenuBean> values;
    /**
     * Starts true; set true again after each enter press and when the first row's name shows up on
     * screen.
     */
    private boolean isDown = true;

    @Override
    protected void initView() {
        // The BLE service is kept so backPressed can send keys through its protocol.
        services = MyApplication.getInstance().getBleService();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        driverRecycler.setLayoutManager(manager);
        driverRecycler.addItemDecoration(new DividerItemDecoration(this, manager.getOrientation()));
        values = new ArrayList<>();
        adapter = new EleMonitorAdapter(values, this);
        driverRecycler.setAdapter(adapter);

        // The loading view stays up until the first driver status screen arrives.
        emptyView.show(getString(R.string.tt_n_read_content), "");
        emptyView.setLoadingShowing(true);
    }

    @Override
    protected void backPressed() {
        // Esc goes to the device before the activity itself leaves.
        services.protocol.onKeyPressed(PressedKeyIndex.esc.index);
        onBackPressed();
    }

    @Override
    protected String setTitle() {
        return getIntent().getStringExtra("title");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLcdDisplayUpdate(Event.OnLcdDisplayEvent event) {
        if (!isVisible) {
            return;
        }

        String lcdString = event.lcdString;
        String[] lcdData = lcdString.split("\n");
        String title = lcdData[0].trim();
        // A screen with a blank first line is ignored and no key is sent.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        if (MenuCompare.isFunc(title)) {
            String menu = lcdData[2];
            if (MenuCompare.isMonitor(menu)) {
                sendPressedKeyDelay(PressedKeyIndex.enter.index);
                isDown = true;
                // Returning here skips goNext for this screen; a function screen without the
                // monitor entry falls through to goNext.
                return;
            }
        } else if (MenuCompare.isMonitor(title)) {
            String menu = lcdData[2];
            if (MenuCompare.isDriver(menu)) {
                sendPressedKeyDelay(PressedKeyIndex.enter.index);
                isDown = true;
            }
        } else if (MenuCompare.isTitle("<< Driver  Status >>", title)) {
            if (emptyView.isShowing()) {
                emptyView.hide();
            }
            boolean isMsg = false;
            for (String msg : lcdData) {
                if (msg.contains("=")) {
                    if (values.size() > 0 && msg.contains(values.get(0).getTitle())) {
                        isDown = true;
                    }
                    // The |= keeps true once any line changed the list, so the adapter is
                    // refreshed once per screen.
                    isMsg |= add(msg);
                }
            }
            if (isMsg) {
                adapter.notifyDataSetChanged();
            }
        } else {
            // Unknown screens end the activity without calling goNext.
            finish();
            return;
        }
        goNext(lcdString);
    }

    private boolean add(String msg) {
        try {
            // Every space is removed before splitting, e.g. "Speed = 12 rpm" gives title "Speed"
            // and value "12rpm"; a line like "Speed=" leaves no msgs[1] and the exception makes it
            // return false.
            msg = msg.replaceAll(" ", "");
            String[] msgs = msg.split("=");
            String title = msgs[0];
            String value = msgs[1];
            // Skipped only when both sides are empty.
            if (TextUtils.isEmpty(title) && TextUtils.isEmpty(value)) {
                return false;
            }
            for (MenuBean bean : values) {
                if (title.equals(bean.getTitle())) {
                    // A known name updates its row and returns setValue's result; a new name is
                    // appended and always counts as a change.
                    return bean.setValue(value);
                }
            }
            MenuBean bean = new MenuBean(title, value);
            values.add(bean);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected int contentView() {
        return R.layout.driver_status_view;
    }
}
