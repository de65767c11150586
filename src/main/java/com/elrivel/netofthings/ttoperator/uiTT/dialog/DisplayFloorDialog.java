/*
 * Shows and changes the value the controller's LCD displays for one floor by simulating key
 * presses on the remote menu. setBleMessage stores every incoming LCD frame in the volatile event
 * field and, on a floor-display frame for the target floor, updates the current-value text. A
 * background thread started from onCreateContent reads that same field and presses up or down
 * until the floor number on the fourth LCD line matches, then hides the loading view and ends. The
 * save button runs inputFloor on another thread, which edits the text under the cursor one
 * character at a time. Dismissal clears mRun, which ends the positioning loop and makes
 * setBleMessage ignore further frames.
 */
package com.elrivel.netofthings.ttoperator.uiTT.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ttoperator.PressedKeyIndex;
import com.elrivel.netofthings.ttoperator.uiTT.MenuCompare;
import com.elrivel.netofthings.ttoperator.uiTT.UITTBaseActivity;
import com.elrivel.netofthings.ttoperator.util.Event;
import com.elrivel.netofthings.ttoperator.view.FloorPromptDialog;

/**
 * 当前显示楼层
 */

public class DisplayFloorDialog extends BaseDialog {
    /**
     * Latest LCD frame, written by setBleMessage and read by the worker threads; volatile so each
     * thread sees the newest frame. It is null until the first frame arrives, and the positioning
     * loop waits while it is null.
     */
    private volatile Event.OnLcdDisplayEvent event;
    /**
     * Target floor, compared as an int with the number read from the LCD, so a screen value of
     * "05" matches a target of 5.
     */
    private int floor;
    private TextView tvTitle;
    // 当前楼层
    private TextView curValueFloor;
    // 设置的楼层
    private TextView desDisplayFloor;
    // 输入按钮
    private ImageView imgInput;
    // 加载布局
    private QMUIEmptyView emptyView;
    // 关闭
    private TextView tvClose;
    // 保存
    private TextView tvSure;
    private QMUILoadingView loadingView;

    public DisplayFloorDialog(UITTBaseActivity activity, String floorStr) {
        super(activity);
        // parseInt throws NumberFormatException for empty or non-numeric text, so callers must
        // pass a plain integer string.
        floor = Integer.parseInt(floorStr);
    }

    @Override
    protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {
        View view = LayoutInflater.from(activity).inflate(R.layout.display_prompt_view, parent, false);
        tvTitle = (TextView) view.findViewById(R.id.title);
        // The title uses the parsed int, so leading zeros in the constructor argument are dropped:
        // "03" is shown as 3.
        tvTitle.setText(activity.getString(R.string.floor_show, String.valueOf(floor)));
        curValueFloor = (TextView) view.findViewById(R.id.cur_display_floor);
        desDisplayFloor = (TextView) view.findViewById(R.id.des_display_floor);
        imgInput = (ImageView) view.findViewById(R.id.input);
        emptyView = (QMUIEmptyView) view.findViewById(R.id.empty_view);
        tvClose = (TextView) view.findViewById(R.id.tv_close);
        tvSure = (TextView) view.findViewById(R.id.tv_sure);
        loadingView = (QMUILoadingView) view.findViewById(R.id.load_view);
        // Confirming the prompt only copies the entered text into desDisplayFloor; nothing is sent
        // to the controller until save is pressed.
        imgInput.setOnClickListener(v -> {
            final FloorPromptDialog floorPromptDialog = new FloorPromptDialog(activity);
            floorPromptDialog.setTitle(R.string.floor_display).addAction(R.string.cancel_btn,
                    (dialog1, index) -> dialog1.dismiss())
                    .addAction(R.string.queding, (dialog12, index) -> {
                        // This local shadows the floor field, which stays unchanged.
                        String floor = floorPromptDialog.getFloorDisplay();
                        desDisplayFloor.setText(floor);
                        dialog12.dismiss();
                    }).create().show();
        });
        tvClose.setOnClickListener(v -> {
            mDialog.dismiss();
        });
        tvSure.setOnClickListener(v -> {
            String floorStr = desDisplayFloor.getText().toString().trim();
            // Blank or whitespace-only input is ignored, so no key sequence starts.
            if(TextUtils.isEmpty(floorStr)){
                return;
            }
            inputFloor(floorStr);
        });
        emptyView.show(activity.getString(R.string.tt_n_read_content), "");
        emptyView.setTitleColor(activity.getResources().getColor(R.color.black));
        emptyView.setLoadingShowing(true);
        // Started only after every view is bound, because the thread posts updates to
        // curValueFloor and emptyView.
        moveToPosition();
        mDialog.setOnDismissListener(dialog1 -> {
            mRun = false;
        });
        return view;
    }

    private void moveToPosition() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Example: target 5 with the LCD showing 8 gives count 3, and because floor <
                // floor1 the loop presses up three times, 50 ms apart. It then waits 500 ms and
                // re-reads the frame to confirm the match.
                while (mRun) {
                    try {
                        if (event == null) {
                            sleep(200);
                            continue;
                        }
                        String dis = event.lcdString;
                        String[] disArr = dis.split("\n");
                        // If the frame has fewer than four lines, or the line is shorter than six
                        // characters, the exception is caught and logged, and the loop retries
                        // after the pause.
                        String curFloor = disArr[3];
                        // 楼层号占6位
                        curFloor = curFloor.substring(0, 6).trim();
                        int floor1 = Integer.parseInt(curFloor);
                        // 当前楼层就是要显示的楼层
                        if (floor == floor1) {
                            String str = disArr[2].trim();
                            activity.runOnUiThread(() -> {
                                curValueFloor.setText(activity.getString(R.string.cur_display, str));
                                emptyView.hide();
                            });
                            // The thread ends after the first match; later changes reach the text
                            // only through setBleMessage.
                            return;
                        }
                        int count = Math.abs(floor1 - floor);
                        for (int i = 0; i < count; i++) {
                            if (floor < floor1) {
                                activity.sendPressedKey(PressedKeyIndex.up.index);
                            } else {
                                activity.sendPressedKey(PressedKeyIndex.down.index);
                            }
                            sleep(50);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // This pause runs after every pass, including failed ones, so the
                        // controller has time to send a new frame before the next read.
                        sleep(500);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();
    }

    @Override
    public void setBleMessage(Event.OnLcdDisplayEvent event) {
        if (!mRun) {
            return;
        }
        // The frame is stored before the menu check, so the worker threads always read the latest
        // screen even when it is not the floor-display menu.
        this.event = event;
        String dis = event.lcdString;
        String[] disArr = dis.split("\n");
        if (MenuCompare.isFloorDisplay(disArr[0])) {
            String curFloor = disArr[3];
            // 楼层号占6位
            curFloor = curFloor.substring(0, 6).trim();
            int floor1 = Integer.parseInt(curFloor);
            if (floor == floor1) {
                String str = disArr[2].trim();
                // Sets the view directly, whereas the positioning thread posts the same update
                // through runOnUiThread.
                curValueFloor.setText(activity.getString(R.string.cur_display, str));
            }
        }
    }

    /**
     * 输入楼层
     *
     * @param floorStr
     */
    private void inputFloor(final String floorStr) {
        // The spinner is shown on the calling thread before the worker starts. It is hidden at the
        // end of the worker, including after a caught exception.
        loadingView.setVisibility(View.VISIBLE);
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Locking the dialog instance makes repeated save taps run one after another, so
                // their key presses never interleave.
                synchronized (DisplayFloorDialog.this) {
                try {
                    // When cursorType is anything but 1, enter is pressed first and 120 ms allowed
                    // before reading. The closing enter below is sent only when cursorType is 1.
                    if (event.cursorType != 1) {
                        activity.sendPressedKeyDelay(PressedKeyIndex.enter.index);
                        sleep(120);
                    }
                    // Up to three compare-and-correct passes. Each pass waits one second so event
                    // holds a frame showing the edits, and the loop exits early once the screen
                    // matches.
                    for (int j = 0; j < 3; j++) {
                        // 光标y
                        int y = event.cursorPos.y;
                        String line = event.lcdString.split("\n")[y];
                        // The line under the cursor row is compared with all spaces removed, so
                        // screen spacing does not count as a difference.
                        line = line.replaceAll(" ", "");
                        // 输入框字符长度
                        int srcLength = floorStr.length();
                        // Example: input "12" against screen text "3" gives length 2.
                        int length = Math.max(srcLength, line.length());
                        // 屏幕上当前的字符串
                        String dstStr = line;
                        // 要输入的字符串
                        String srcStr = floorStr;
                        // The loop below indexes both strings up to length, so addSymbol must
                        // return at least that many characters.
                        dstStr = addSymbol(dstStr, length, " ");
                        srcStr = addSymbol(srcStr, length, " ");
                        if (dstStr.equals(srcStr)) {
                            // 已修改好，则退出
                            break;
                        }
                        // 将光标移动最右边
                        for (int k = event.cursorPos.x; k < 12; k++) {
                            activity.sendPressedKey(PressedKeyIndex.right.index);
                            sleep(50);
                        }
                        // Walks from the last position to the first, correcting each character and
                        // then stepping left. No left press follows the first position (i == 1).
                        for (int i = length; i > 0; i--) {
                            int index = i - 1;
                            String dst = dstStr.substring(index, i);
                            String src = srcStr.substring(index, i);
                            // 判断两个字符是否一致
                            int dstindex = FloorPromptDialog.getIndex(dst);
                            int srcindex = FloorPromptDialog.getIndex(src);
                            // A -1 from getIndex on either side leaves that position untouched.
                            if (dstindex != -1 && srcindex != -1 && dstindex != srcindex) {
                                // 索引大则往上移动
                                if (dstindex < srcindex) {
                                    int temp = srcindex - dstindex;
                                    // Takes the shorter direction. A difference under 48 presses
                                    // up that many times; otherwise it presses down 95 minus the
                                    // difference. Example: dst 2 and src 90 give temp 88, so 7
                                    // down presses instead of 88 up.
                                    if (temp < 48) {
                                        // 快些
                                        for (int m = 0; m < temp; m++) {
                                            activity.sendPressedKey(PressedKeyIndex.up.index);
                                            sleep(50);
                                        }
                                    } else {
                                        // 往下缩
                                        for (int m = 0; m < 95 - temp; m++) {
                                            activity.sendPressedKey(PressedKeyIndex.down.index);
                                            sleep(50);
                                        }
                                    }

                                } else if (dstindex > srcindex) {
                                    // Mirror of the branch above: down for a small difference,
                                    // otherwise up 95 minus the difference.
                                    int temp = dstindex - srcindex;
                                    if (temp < 48) {
                                        for (int m = 0; m < temp; m++) {
                                            activity.sendPressedKey(PressedKeyIndex.down.index);
                                            sleep(50);
                                        }
                                    } else {
                                        for (int m = 0; m < 95 - temp; m++) {
                                            activity.sendPressedKey(PressedKeyIndex.up.index);
                                            sleep(50);
                                        }
                                    }
                                }
                            }
                            // 往左移动
                            if (i > 1) {
                                activity.sendPressedKey(PressedKeyIndex.left.index);
                                sleep(50);
                            }
                        }
                        Thread.sleep(1000);
                    }
                    if (event.cursorType == 1) {
                        activity.sendPressedKey(PressedKeyIndex.enter.index);
                    }
                    sleep(300);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                }
                // Runs after the lock is released and the sequence has finished or thrown.
                activity.runOnUiThread(() -> {
                    loadingView.setVisibility(View.GONE);
                });
            }
        }.start();
    }

}
