/*
 * Shows and edits the service time window for one floor by driving the controller's time-service
 * menu with key presses. setBleMessage stores each LCD frame in the volatile event field and
 * updates the current text for time-service frames at this floor. A thread started in
 * onCreateContent presses up or down until the floor on the fourth line equals floorNum, then
 * shows the start and end values from the second and third lines. A time picked in TimeDialog is
 * written as "h:m-h:m". Save parses it, and inputTimeBlock runs the synchronized input, which
 * dials each digit through modifyTime in up to three passes and then presses enter.
 */
package com.elrivel.netofthings.ttoperator.uiTT.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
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
import com.elrivel.netofthings.ttoperator.view.TimeDialog;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * 楼层对应的服务信息
 */

public class FloorServerDialog extends BaseDialog {
    private TextView tvClose; // 关闭按钮
    private TextView tvSure;  // 保存按钮
    /**
     * 楼层
     */
    private String floorNum;
    private QMUIEmptyView emptyView;
    // 标题
    private TextView titleTV;
    // 当前值
    private TextView curValueFloor;
    // 修改的值
    private TextView desDisplayFloor;
    /**
     * Latest LCD frame, shared with the positioning and input threads; null until the first frame
     * arrives.
     */
    private volatile Event.OnLcdDisplayEvent event;
    // 输入按钮
    private ImageView imgInput;
    // 加载中
    private QMUILoadingView loadView;

    public FloorServerDialog(UITTBaseActivity activity, String floorNum) {
        super(activity);
        this.floorNum = floorNum;
    }

    @Override
    protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {
        View view = LayoutInflater.from(activity).inflate(R.layout.floor_server_dialog, parent, false);
        titleTV = (TextView) view.findViewById(R.id.title);
        titleTV.setText(activity.getString(R.string.floor_show, floorNum));
        curValueFloor = (TextView) view.findViewById(R.id.cur_display_floor);
        desDisplayFloor = (TextView) view.findViewById(R.id.des_display_floor);
        imgInput = (ImageView) view.findViewById(R.id.input);
        emptyView = (QMUIEmptyView) view.findViewById(R.id.empty_view);
        tvClose = (TextView) view.findViewById(R.id.tv_close);
        tvSure = (TextView) view.findViewById(R.id.tv_sure);
        loadView = (QMUILoadingView) view.findViewById(R.id.loading);
        imgInput.setOnClickListener(v -> {
            // The picker is built from the current lcdString, so it does not open until a frame
            // has arrived.
            if (event == null) {
                return;
            }
            TimeDialog timeDialog = new TimeDialog(activity, event.lcdString);
            timeDialog.create().show();
            timeDialog.setListener((sh, sm, eh, em) -> {
                // The only place desDisplayFloor is filled, so the saved text always has the form
                // start-hour:start-minute-end-hour:end-minute.
                desDisplayFloor.setText(sh + ":" + sm + "-" + eh + ":" + em);
            });
        });
        tvClose.setOnClickListener(v -> {
            mDialog.dismiss();
        });
        tvSure.setOnClickListener(v -> {
            String time = desDisplayFloor.getText().toString().trim();
            if(TextUtils.isEmpty(time)){
                return;
            }
            // Example: "8:0-17:30" splits on "-" into "8:0" and "17:30", then on ":" into 8, 0, 17
            // and 30.
            String strArr[] = time.split("-");
            String start = strArr[0];
            String end = strArr[1];
            String startArr[] = start.split(":");
            String endArr[] = end.split(":");
            inputTimeBlock(Integer.parseInt(startArr[0]), Integer.parseInt(startArr[1]),
                    Integer.parseInt(endArr[0]), Integer.parseInt(endArr[1]));
        });
        emptyView.show(activity.getString(R.string.tt_n_read_content), "");
        emptyView.setTitleColor(activity.getResources().getColor(R.color.black));
        emptyView.setLoadingShowing(true);
        moveToPosition();
        mDialog.setOnDismissListener(dialogInterface -> {
            mRun = false;
        });
        return view;
    }

    private void moveToPosition() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Loops until a match or dismissal; any parse or index error is logged and retried
                // after the 500 ms pause.
                while (mRun) {
                    try {
                        if (event == null) {
                            sleep(200);
                            continue;
                        }
                        String dis = event.lcdString;
                        String[] disArr = dis.split("\n");
                        String curFloor = disArr[3];
                        // 楼层号占7位
                        curFloor = curFloor.substring(0, 7).trim();
                        if (curFloor.equals(floorNum)) {
                            // 找到了当前楼层
                            String start = disArr[1].trim();
                            // Keeps everything after the first space of the trimmed line. With no
                            // space, indexOf returns -1 and substring throws, which the
                            // surrounding catch absorbs.
                            start = start.substring(start.indexOf(" ")).trim();
                            String end = disArr[2].trim();
                            end = end.substring(end.indexOf(" ")).trim();
                            final String text = activity.getString(R.string.cur_server_time, start, end);
                            activity.runOnUiThread(() -> {
                                emptyView.hide();
                                curValueFloor.setText(text);
                            });
                            // The thread ends after the first match; later updates come only from
                            // setBleMessage.
                            return;
                        }
                        // 不是当前楼层
                        int floor1 = Integer.parseInt(curFloor);// 实际所在楼层
                        int floor = Integer.parseInt(floorNum);
                        int count = Math.abs(floor1 - floor);
                        for (int i = 0; i < count; i++) {
                            // Here a screen floor below the target presses down, the opposite of
                            // DisplayFloorDialog. Target 10 with screen 7 gives three down
                            // presses.
                            if (floor1 < floor) {
                                activity.sendPressedKey(PressedKeyIndex.down.index);
                            } else {
                                activity.sendPressedKey(PressedKeyIndex.up.index);
                            }
                            sleep(50);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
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
        // Stored before the menu check, so the workers see every frame, not only time-service
        // ones.
        this.event = event;
        String dis = event.lcdString;
        String[] disArr = dis.split("\n");
        // 时间服务菜单
        if (MenuCompare.isTimeServer(disArr[0])) {
            String curFloorStr = disArr[3];
            String floorStr = curFloorStr.substring(0, 7).trim();

            if (floorStr.equals(floorNum)) {
                String start = disArr[1].trim();
                // Same space-based extraction as the positioning loop, but a throw here escapes
                // this method.
                start = start.substring(start.indexOf(" ")).trim();
                String end = disArr[2].trim();
                end = end.substring(end.indexOf(" ")).trim();
                curValueFloor.setText(activity.getString(R.string.cur_server_time, start, end));
            }
        }
    }

    /**
     * 输入时间
     *
     * @param startH
     * @param startM
     * @param endH
     * @param endM
     */
    private void inputTimeBlock(int startH, int startM, int endH, int endM) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Visibility changes are posted to the UI thread because this body runs on the
                // worker. The hide runs after input returns, and input catches its own exceptions.
                activity.runOnUiThread(() -> {
                    loadView.setVisibility(View.VISIBLE);
                });
                input(startH, startM, endH, endM);
                activity.runOnUiThread(() -> {
                    loadView.setVisibility(View.INVISIBLE);
                });
            }
        }.start();
    }

    /**
     * 输入时间
     *
     * @param startH
     * @param startM
     * @param endH
     * @param endM
     */
    private synchronized void input(int startH, int startM, int endH, int endM) {
        // input is synchronized on the dialog, so a second save waits until the first sequence
        // finishes.
        try {
            // When cursorType is not 1, enter is pressed first and 200 ms allowed before reading
            // the screen.
            if (event.cursorType != 1) {
                activity.sendPressedKey(PressedKeyIndex.enter.index);
                Thread.sleep(200);
            }
            for (int j = 0; j < 3; j++) {
                // 第二行为起始时间，第三行为结束时间
                String[] startTime = event.lcdString.split("\n");
                // 起始时间
                String start = startTime[1];
                String end = startTime[2];
                // 判断起始时间和结束时间是否和要设定的时间的一致
                String gbk = "GBK";
                // 将String转换为gbk编码
                byte[] bytes = start.getBytes(gbk);
                Charset charset = StandardCharsets.ISO_8859_1;
                start = new String(bytes, charset);
                // end
                byte[] bytesEnd = end.getBytes(gbk);
                end = new String(bytesEnd, charset);
                /**起始时间**/
                String startHStr = start.substring(10, 12).trim();
                String startMStr = start.substring(13, 15).trim();
                /**结束时间**/
                String endHStr = end.substring(10, 12).trim();
                String endMStr = end.substring(13, 15).trim();
                /**目标起始时间**/
                String desStartHStr = String.valueOf(startH);
                String desStartMStr = String.valueOf(startM);
                /**目标结束时间**/
                String desEndHStr = String.valueOf(endH);
                String desEndMStr = String.valueOf(endM);
                // 转换为两位数的字符串
                desStartHStr = addSymbol(desStartHStr, 2);
                desStartMStr = addSymbol(desStartMStr, 2);
                desEndHStr = addSymbol(desEndHStr, 2);
                desEndMStr = addSymbol(desEndMStr, 2);
                startHStr = addSymbol(startHStr, 2);
                startMStr = addSymbol(startMStr, 2);
                endHStr = addSymbol(endHStr, 2);
                endMStr = addSymbol(endMStr, 2);
                // When all four parts already match, the loop stops without pressing anything
                // more, though the closing enter below is still sent.
                if (startHStr.equals(desStartHStr) && startMStr.equals(desStartMStr) &&
                        endHStr.equals(desEndHStr) && endMStr.equals(desEndMStr)) {
                    break;
                } else {
                    // 往右移动
                    int x = 7;
                    if (event.cursorPos.y == 1) {
                        x = 3;
                    }
                    for (int i = 0; i < x; i++) {
                        activity.sendPressedKey(PressedKeyIndex.right.index);
                        Thread.sleep(50);
                    }
                    modifyTime(desStartMStr, startMStr);
                    modifyTime(desStartHStr, startHStr);
                    Thread.sleep(300);
                    modifyTime(desEndMStr, endMStr);
                    modifyTime(desEndHStr, endHStr);
                    Thread.sleep(300);
                }
            }
            // 确定
            activity.sendPressedKey(PressedKeyIndex.enter.index);
            Thread.sleep(300);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("接收的数据111", "error=" + e.getMessage());
            Log.e("接收的数据111", "error=" + e.getCause());
        }
    }

    /**
     * 修改时间
     * @param dstTime 目标值
     * @param srcTime 原来值
     * @throws InterruptedException
     */
    private void modifyTime(String dstTime, String srcTime) throws InterruptedException {
        //长度默认为2
        for (int i = 1; i >= 0; i--) {
            // Sets digit 1 and then digit 0, pressing down cur−des times or up des−cur times, then
            // left. Example: src "27" and dst "30" give seven downs, a left, one up and another
            // left. Each call therefore moves the cursor two places left, onto the next field for
            // the following call.
            int cur = Integer.parseInt(srcTime.substring(i, i + 1));
            int des = Integer.parseInt(dstTime.substring(i, i + 1));
            if (cur > des) {
                for (int m = 0; m < cur - des; m++) {
                    activity.sendPressedKey(PressedKeyIndex.down.index);
                    Thread.sleep(50);
                }
            } else {
                for (int m = 0; m < des - cur; m++) {
                    activity.sendPressedKey(PressedKeyIndex.up.index);
                    Thread.sleep(50);
                }
            }
            // 往左移动
            activity.sendPressedKey(PressedKeyIndex.left.index);
            Thread.sleep(50);
        }
    }

}
