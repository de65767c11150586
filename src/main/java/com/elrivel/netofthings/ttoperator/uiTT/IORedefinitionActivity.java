/*
 * Fills a list of I/O redefinition entries by steering the board through its menus with key
 * presses and reading each screen it reports. A showing edit dialog takes each event. On the
 * function menu and on the extra-function submenu, it presses enter once the wanted entry is in
 * the third row and otherwise keeps scrolling. On the screen whose first row matches the title, it
 * parses the entry, updates or inserts it and scrolls on. The scroll direction flips whenever
 * isSampleString accepts the screen. Tapping a row opens a dialog on the same shared list.
 */
package com.elrivel.netofthings.ttoperator.uiTT;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ttoperator.PressedKeyIndex;
import com.elrivel.netofthings.ttoperator.uiTT.adapter.IORedefAdapter;
import com.elrivel.netofthings.ttoperator.uiTT.bean.IORedifbean;
import com.elrivel.netofthings.ttoperator.uiTT.dialog.IORedifDialog;
import com.elrivel.netofthings.ttoperator.util.Event;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IORedefinitionActivity extends UITTBaseActivity {
    QMUILoadingView loadingView;
    RecyclerView recyclerView;
    QMUIEmptyView emptyView;
    private IORedefAdapter adapter;
    private List<IORedifbean> redifbeans;
    private IORedifDialog redifDialog;
    /**
     * Holds the newest screen received.
     */
    private Event.OnLcdDisplayEvent event;

    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, manager.getOrientation()));
        redifbeans = new ArrayList<>();
        // The adapter shares redifbeans, so changes made here show up once notifyDataSetChanged is
        // called.
        adapter = new IORedefAdapter(this, redifbeans);
        recyclerView.setAdapter(adapter);
        // The dialog gets the tapped position and the same list, and while it is showing it
        // receives every LCD event.
        adapter.setItemClick(pos -> {
            redifDialog = new IORedifDialog(this, pos, redifbeans);
            redifDialog.create().show();
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLcdDisplayUpdate(Event.OnLcdDisplayEvent event) {
        this.event = event;
        String lcdString = event.lcdString;
        Log.e("接收的数据", lcdString);
        // Empty screens are skipped before the visibility check.
        if (TextUtils.isEmpty(lcdString.trim()))
            return;
        if (!isVisible)
            return;
        // While the dialog is open, scanning pauses and the dialog handles the screen.
        if (redifDialog != null && redifDialog.isShowing()) {
            redifDialog.setBleMessage(event);
            return;
        }
        String[] lines = lcdString.split("\n");
        String line1 = lines[0];
        String line3 = lines[2];
        if (MenuCompare.isFunc(line1)) {
            // At the function menu, enter is pressed once the extra-function entry is in the third
            // row. The scan then starts downward.
            if (MenuCompare.extraFunc(line3)) {
                sendPressedKey(PressedKeyIndex.enter.index);
                isDown = true;
                return;
            }
            if (isSampleString(lcdString)) {
                isDown = !isDown;
            }
            if (isDown) {
                sendPressedKeyDelay(PressedKeyIndex.down.index);
            } else {
                sendPressedKeyDelay(PressedKeyIndex.up.index);
            }
        } else {
            // In the extra-function submenu, enter is pressed on the entry whose text matches this
            // screen's title.
            if (MenuCompare.extraFunc(line1)) {
                if (MenuCompare.isTitle(setTitle(), line3)) {
                    sendPressedKey(PressedKeyIndex.enter.index);
                    isDown = true;
                    return;
                }
                if (isSampleString(lcdString)) {
                    isDown = !isDown;
                }
                if (isDown) {
                    sendPressedKeyDelay(PressedKeyIndex.down.index);
                } else {
                    sendPressedKeyDelay(PressedKeyIndex.up.index);
                }
            } else {
                // The entry screen for this title: the third row holds number=value and the fourth
                // row holds the description.
                if (MenuCompare.isTitle(setTitle(), line1)) {
                    emptyView.hide();
                    // Splits at the first '='. For example, "12 = 3" gives no "12" and value "3".
                    int middle = line3.indexOf("=");
                    String no = line3.substring(0, middle).trim();
                    String value = line3.substring(middle + 1).trim();
                    String desc = lines[3].trim();
                    boolean isChanged = false;
                    int findPos = -1;
                    // Finds the entry by number. Both setters always run, because |= does not
                    // short-circuit, and the change flag records whether either one reported a
                    // change.
                    for (int i = 0; i < redifbeans.size(); i++) {
                        IORedifbean redifbean = redifbeans.get(i);
                        if (redifbean.getNo().equals(no)) {
                            findPos = i;
                            isChanged = redifbean.setDesc(desc);
                            isChanged |= redifbean.setValue(value);
                            break;
                        }
                    }
                    // A new entry is appended when scanning down and put first when scanning up,
                    // so the list keeps the board's order in both directions.
                    if (findPos == -1) {
                        IORedifbean redifbean = new IORedifbean(no, desc, value);
                        if (isDown) {
                            redifbeans.add(redifbean);
                        } else {
                            redifbeans.add(0, redifbean);
                        }
                        isChanged = true;
                    }
                    // The list is refreshed only when an entry was added or changed.
                    if (isChanged) {
                        adapter.notifyDataSetChanged();
                    }
                    if (isSampleString(lcdString)) {
                        isDown = !isDown;
                    }
                    if (isDown) {
                        sendPressedKeyDelay(PressedKeyIndex.down.index);
                    } else {
                        sendPressedKeyDelay(PressedKeyIndex.up.index);
                    }
                }
            }
        }
    }

    /**
     * The title from the intent is used both as the screen title and as the text matched by
     * isTitle.
     */
    @Override
    protected String setTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    protected int contentView() {
        return R.layout.param_group_view;
    }

    @Override
    protected void backPressed() {
        onBackPressed();
    }
}
