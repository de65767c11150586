/*
 * Steers the device menu toward the time-setting screen by reacting to each LCD text update, shows
 * the device's date and time once that screen is reached, and lets the user pick a new date and
 * time, which are then entered through simulated key presses. onLcdDisplayUpdate stores the latest
 * event in a volatile field, and the worker thread in inputTimeSet re-reads that field on each
 * pass. The scroll direction flag and the repeated-screen check are shared with the base class.
 * The loading view is shown before the worker starts and is hidden on the UI thread when it ends.
 */
package com.elrivel.netofthings.ttoperator.uiTT;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ttoperator.PressedKeyIndex;
import com.elrivel.netofthings.ttoperator.util.Event;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TimeSetActivity extends UITTBaseActivity {

    QMUIEmptyView emptyView;

    TextView tvTime;

    QMUILoadingView loadView;

    /**
     * The base onCreate calls initView before setTitle, so title is already read from the intent
     * extra when the top bar asks for it.
     */
    @Override
    protected void initView() {
        title = getIntent().getStringExtra("title");
    }

    @Override
    protected int contentView() {
        return R.layout.time_set_view;
    }

    public void onViewClick(View view) {
        showTimePicker();
    }

    @Override
    protected void backPressed() {
        onBackPressed();
    }

    @Override
    protected String setTitle() {
        return title;
    }

    /**
     * Written on the main thread by EventBus and read by the worker thread in inputTimeSet, so it
     * is volatile so that the worker sees the newest screen.
     */
    private volatile Event.OnLcdDisplayEvent event;

    private String title;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLcdDisplayUpdate(Event.OnLcdDisplayEvent event) {
        // The event is stored before the emptiness and visibility checks, so the worker still sees
        // fresh screens while this activity is paused.
        this.event = event;
        String string = event.lcdString;
        if (TextUtils.isEmpty(string.trim())) {
            return;
        }
        if (!isVisible) {
            return;
        }
        // From here on the text is expected to have at least three lines, and at least four in the
        // title branch.
        String[] strings = string.split("\n");
        String firsLine = strings[0];
        String thirdLine = strings[2];
        // The first line identifies which menu is shown. In the function menu, a matching third
        // line is entered. Otherwise the menu is scrolled, and the direction flips when the same
        // screen has been seen repeatedly.
        if (MenuCompare.isFunc(firsLine)) {
            if (MenuCompare.extraFunc(thirdLine)) {
                sendPressedKey(PressedKeyIndex.enter.index);
                // After entering a submenu, scrolling restarts downward.
                isDown = true;
                return;
            }
            if (isSampleString(string)) {
                isDown = !isDown;
            }
            if (isDown) {
                sendPressedKeyDelay(PressedKeyIndex.down.index);
            } else {
                sendPressedKeyDelay(PressedKeyIndex.up.index);
            }
        } else if (MenuCompare.extraFunc(firsLine)) {
            if (MenuCompare.isTitle(title, thirdLine)) {
                sendPressedKey(PressedKeyIndex.enter.index);
                isDown = true;
                return;
            }
            if (isSampleString(string)) {
                isDown = !isDown;
            }
            if (isDown) {
                sendPressedKeyDelay(PressedKeyIndex.down.index);
            } else {
                sendPressedKeyDelay(PressedKeyIndex.up.index);
            }
        } else if (MenuCompare.isTitle(title, firsLine)) {
            // The first line matches the title, so this is the time screen and it is shown instead
            // of the empty state.
            emptyView.hide();
            // Spaces are removed, the year and month markers (Chinese or Y/M) become dashes, and
            // the day marker is dropped. For example, digits Y digits M digits D becomes
            // digits-digits-digits.
            String date = strings[2].trim().replaceAll(" ", "")
                    .replaceAll("年", "-")
                    .replaceAll("Y", "-")
                    .replaceAll("月", "-")
                    .replaceAll("M", "-")
                    .replaceAll("日", "")
                    .replaceAll("D", "");
            String time = strings[3].trim().replaceAll(" ", "");
            tvTime.setText(date + " " + time);
        }
    }

    //显示时间选择器
    private void showTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 and 11 are the first and last months of the allowed
        // range.
        startDate.set(1970, 0, 1);
        endDate.set(2100, 11, 31);
        // The chosen date is copied into a Calendar so that inputTimeSet can read each field
        // separately.
        TimePickerView pvTime = new TimePickerView.Builder(this, (date, v) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            inputTimeSet(calendar);
        }).setType(new boolean[]{true, true, true, true, true, true})
                .setCancelText(getString(R.string.cancel_btn))
                .setSubmitText(getString(R.string.queding))
                .setContentSize(16)
                .setTitleSize(16)
                .setSubCalSize(14)
                .setTitleText(getString(R.string.item_select_time))
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setTitleColor(Color.BLACK)
                .setDividerColor(Color.GRAY)
                .setSubmitColor(Color.GRAY)
                .setCancelColor(Color.GRAY)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isCenterLabel(true)
                .isDialog(false)
                .build();
        pvTime.show();
    }

    private void inputTimeSet(Calendar calendar) {
        loadView.setVisibility(View.VISIBLE);
        // Key presses are paced with sleeps, so they run off the UI thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // A press of enter is sent first unless the current screen reports cursor type
                    // 1.
                    if (event != null && event.cursorType != 1) {
                        sendPressedKey(PressedKeyIndex.enter.index);
                    }
                    // Up to three passes. Each pass re-reads the latest screen, stops early once
                    // it already shows the chosen time, and otherwise adjusts every field again.
                    // Passes with no event yet are skipped, and the final enter is still sent
                    // after the loop.
                    for (int i = 0; i < 3; i++) {
                        if (event == null) {
                            continue;
                        }
                        String[] strings = event.lcdString.split("\n");
                        String date = strings[2];
                        String time = strings[3];

                        // The GBK bytes are read back as ISO-8859-1, one character per byte. Each
                        // GBK double-byte character therefore takes two positions, and the fixed
                        // offsets below count in those positions.
                        date = new String(date.getBytes("GBK"), StandardCharsets.ISO_8859_1);
                        time = new String(time.getBytes("GBK"), StandardCharsets.ISO_8859_1);

                        date = date.trim();
                        int year = Integer.parseInt(date.substring(0, 4));
                        int month = Integer.parseInt(date.substring(6, 8));
                        int day = Integer.parseInt(date.substring(10, 12));

                        time = time.replaceAll(" ", "");
                        String[] strings1 = time.split(":");
                        int hour = Integer.parseInt(strings1[0]);
                        int minu = Integer.parseInt(strings1[1]);
                        int second = Integer.parseInt(strings1[2]);

                        int y = calendar.get(Calendar.YEAR);
                        // Calendar.MONTH is zero-based, so one is added to compare with the
                        // displayed month.
                        int m = calendar.get(Calendar.MONTH) + 1;
                        int d = calendar.get(Calendar.DAY_OF_MONTH);
                        int ho = calendar.get(Calendar.HOUR_OF_DAY);
                        int mi = calendar.get(Calendar.MINUTE);
                        int se = calendar.get(Calendar.SECOND);

                        if (year == y && month == m && day == d && hour == ho && minu == mi && second == se) {
                            break;
                        }

                        // Five left presses, 50 ms apart, come before the year adjustment. The
                        // following right presses then step through year, month, day, hour, minute
                        // and second in that order.
                        for (int j = 0; j < 5; j++) {
                            sendPressedKey(PressedKeyIndex.left.index);
                            sleep(50);
                        }
                        modifyDate(y, year);
                        sendPressedKey(PressedKeyIndex.right.index);
                        sleep(300);
                        modifyDate(m, month);
                        sendPressedKey(PressedKeyIndex.right.index);
                        sleep(300);
                        modifyDate(d, day);
                        sendPressedKey(PressedKeyIndex.right.index);
                        sleep(300);
                        modifyDate(ho, hour);
                        sendPressedKey(PressedKeyIndex.right.index);
                        sleep(300);
                        modifyDate(mi, minu);
                        sendPressedKey(PressedKeyIndex.right.index);
                        sleep(300);
                        modifyDate(se, second);
                        sleep(300);
                    }
                    // Confirms the edited values on the device, whether the loop matched early or
                    // ran out of passes.
                    sendPressedKey(PressedKeyIndex.enter.index);
                    sleep(300);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Views may only be touched on the UI thread, so the loader is hidden there. This
                // also runs after an exception.
                runOnUiThread(() -> loadView.setVisibility(View.GONE));
            }
        }.start();
    }

    /**
     * Sends as many presses as the picked value differs from the displayed one: down when the
     * picked value is smaller, up otherwise, 50 ms apart. For example, now 5 and know 8 give three
     * down presses, and equal values send nothing.
     */
    private void modifyDate(int now, int know) throws InterruptedException {
        int count = Math.abs(now - know);
        for (int i = 0; i < count; i++) {
            if (now < know) {
                sendPressedKey(PressedKeyIndex.down.index);
            } else {
                sendPressedKey(PressedKeyIndex.up.index);
            }
            Thread.sleep(50);
        }
    }
}
