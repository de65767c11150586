/*
 * Drives the controller's level adjustment page through simulated key presses and mirrors its two
 * values on screen. setBleMessage gets each LCD frame, steps through the menus until that page is
 * open, and while idle presses Down or Up so the cursor keeps swapping between the up and down
 * rows, refreshing both labels. A Set tap runs inputAdj on a worker thread. It arms a latch and
 * waits for setBleMessage to report the chosen row, then presses Enter, Right, Up, Down and Left
 * until the row's digits match the typed value. The two sides share the event and latch fields,
 * and dismissing clears mRun so later frames are ignored.
 */
package com.elrivel.netofthings.ttoperator.uiTT.dialog;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.model.bean.NumberBean;
import com.elrivel.netofthings.ttoperator.PressedKeyIndex;
import com.elrivel.netofthings.ttoperator.uiTT.MenuCompare;
import com.elrivel.netofthings.ttoperator.uiTT.UITTBaseActivity;
import com.elrivel.netofthings.ttoperator.util.Event;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 平层调整（上行/下行）
 *
 */
public class LevelAdjustDialog extends BaseDialog {
    /**
     * Hold the last values read from the up and down rows; they are refreshed each time the idle
     * toggling lands on that row.
     */
    private TextView upValue;
    private TextView downValue;

    /**
     * Typed target values; inputAdj reads one of them before its thread starts, and both are
     * emptied when the run ends.
     */
    private EditText editUpValue;
    private EditText editDownValue;

    private TextView upSet;
    private TextView downSet;
    private TextView tvClose;
    /**
     * Shown from creation until the first frame of the level adjust page arrives, and again while
     * a Set run is in progress.
     */
    private QMUILoadingView loadingView;
    /**
     * Newest LCD frame. setBleMessage writes it and the input thread reads it between key presses;
     * volatile lets that thread see each new frame.
     */
    volatile Event.OnLcdDisplayEvent event;

    /**
     * Created anew for each Set run by the input thread and counted down by setBleMessage when the
     * cursor reaches the row that run wants.
     */
    CountDownLatch latch;

    public LevelAdjustDialog(UITTBaseActivity activity) {
        super(activity);
    }

    /**
     * Builds the view and wires the buttons; the loader starts visible because no level values
     * have been read yet.
     */
    @Override
    protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {
        View view = LayoutInflater.from(activity).inflate(R.layout.level_adjust_view, parent, false);
        upValue = (TextView) view.findViewById(R.id.value);
        downValue = (TextView)view.findViewById(R.id.value_down);

        editUpValue = (EditText) view.findViewById(R.id.edit_up_level);
        editDownValue = (EditText) view.findViewById(R.id.edit_down_level);
        upSet = (TextView) view.findViewById(R.id.up_set);
        downSet=  (TextView)view.findViewById(R.id.down_set);
        tvClose = (TextView)view.findViewById(R.id.tv_close);
        loadingView = (QMUILoadingView)view.findViewById(R.id.load_view);

        loadingView.setVisibility(View.VISIBLE);

        tvClose.setOnClickListener(v -> {
            mDialog.dismiss();
        });

        upSet.setOnClickListener(v -> {
            inputAdj(true);
        });

        downSet.setOnClickListener(v -> {
            inputAdj(false);
        });

        // Clearing mRun makes setBleMessage return at once, which stops both the menu walking and
        // the idle row toggling.
        mDialog.setOnDismissListener(p->{
            mRun =false;
        });

        // Back and outside touches can't close the dialog, so tvClose is the way out and the
        // dismiss listener always runs.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        return view;
    }

    /**
     * Takes the text from the up or down field on the calling thread, then hands the key work to a
     * background thread so the sleeps never block the UI.
     */
    private void inputAdj(boolean isUpLevel){

        String value;
        try {
            if(isUpLevel){
                value = editUpValue.getText().toString().trim();
            }else{
                value = editDownValue.getText().toString().trim();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        Log.e("接收的数据设置","value="+value);

        // The whole run sits inside one synchronized block, so a second tap waits until the first
        // run has sent its last key and cleared the fields.
        new Thread(){

            @Override
            public void run() {
                super.run();
                // The lock keeps two taps on Up or Down from interleaving their key sequences.
                synchronized (LevelAdjustDialog.this) {
                activity.runOnUiThread(() -> loadingView.setVisibility(View.VISIBLE));
                try {
                    // Up starts at 1, so the first Up-row frame releases it. Down starts at 2,
                    // which only a Down-row frame releases (the Up row counts down at 1). The result
                    // of await is ignored, so after 5 s the keys are sent anyway.
                    latch = new CountDownLatch(isUpLevel? 1 : 2);
                    latch.await(5000, TimeUnit.MILLISECONDS);
                    // Enter is pressed on the selected row, and the 200 ms sleep gives a new frame
                    // time to arrive before its cursor position is read.
                    activity.sendPressedKey(PressedKeyIndex.enter.index);
                    sleep(200);

                    // With no frame yet, no pass is made and the closing Enter is skipped.

                    int count = event==null ? 0 : 3;
                    // Each pass re-reads the newest frame, so digits a missed key left wrong are
                    // fixed on the next pass; at most three passes are made.
                    for (int i = 0; i < count; i++) {
                        String[] content = event.lcdString.split("\n");
                        Point point = event.cursorPos;
                        // The cursor's row gives the line being edited, and the cursor's x gives
                        // where the number search starts.
                        String lineContent = content[point.y];
                        NumberBean numberBean = getLineNumber(lineContent, point.x);
                        String lineNumber = numberBean.text;
                        Log.e("接收的数据", "lineNumber=|" + lineNumber+"|");

                        Log.e("接收的数据", "value=|" + value+"|");
                        // The sign is stripped from the typed text and only flips the key
                        // direction: for a negative value a larger digit is reached with Down
                        // rather than Up.
                        boolean isNeg = value.contains("-");
                        Log.e("接收的数据","isNeg="+isNeg);
                        String woNegStr = value.replace("-","");
                        Log.e("接收的数据","inputNumber=|"+woNegStr+"|");
                        String [] ss = constructTwoStr(lineNumber,woNegStr);
                        String firstStr = ss[0];
                        String two = ss[1];

                        // A matching display ends the passes early; the closing Enter after the
                        // loop still runs.
                        if(firstStr.equals(two)){
                            break;
                        }
                        Log.e("接收的数据","lineNumber=|"+firstStr+"|");
                        Log.e("接收的数据","inputNumber=|"+two+"|");
                        int cursorPos = point .x;

                        // Moves the cursor to the number's last digit, e.g. cursor at x 5 and
                        // lastIndex 8 gives three Right presses.
                        for (int j = cursorPos; j < numberBean.lastIndex; j++) {
                            activity.sendPressedKey(PressedKeyIndex.right.index);
                            sleep(30);
                        }

                        // Works from the rightmost digit leftwards, comparing the typed digit with
                        // the digit at the same index of the displayed text. Both strings are
                        // indexed with the same j, so firstStr must be at least as long as two, or
                        // substring throws and the outer catch ends every pass. Example: display
                        // 012, target 015: 2 to 5 sends three Up presses, then Left, then 1 and 0
                        // already match.
                        for (int j = two.length(); j > 0; j--) {
                            String numberStr = two.substring(j - 1, j);
                            String bleStr = firstStr.substring(j - 1, j);
                            if(isNumber(numberStr)&&isNumber(bleStr)){
                                int inputValue = Integer.parseInt(numberStr);
                                int deviceValue = 0;
                                try {
                                    deviceValue = Integer.parseInt(bleStr);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The number of presses equals the digit difference; equal digits
                                // send nothing.
                                if (inputValue > deviceValue) {
                                    for (int k = deviceValue; k < inputValue; k++) {
                                        if(!isNeg){
                                            activity.sendPressedKey(PressedKeyIndex.up.index);
                                        }else{
                                            activity.sendPressedKey(PressedKeyIndex.down.index);
                                        }
                                        sleep(50);
                                    }
                                } else if (inputValue < deviceValue) {
                                    for (int k = inputValue; k < deviceValue; k++) {
                                        if(!isNeg){
                                            activity.sendPressedKey(PressedKeyIndex.down.index);
                                        }else{
                                            activity.sendPressedKey(PressedKeyIndex.up.index);
                                        }
                                        sleep(50);
                                    }
                                }

                                // No Left after the leftmost digit, so the cursor stays on the
                                // number.
                                if (j > 1) {
                                    activity.sendPressedKey(PressedKeyIndex.left.index);
                                    sleep(50);
                                }

                            }
                        }

                        // Lets the device redraw before the next pass reads event again.
                        Thread.sleep(500);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The closing Enter is sent only when the last frame reports cursorType 1.
                if(event != null && event.cursorType ==1 ){
                    activity.sendPressedKey(PressedKeyIndex.enter.index);
                }

                // Runs on the UI thread after every run, including one cut short by an exception.
                activity.runOnUiThread(()->{
                    editDownValue.setText("");
                    editUpValue.setText("");
                    loadingView.setVisibility(View.GONE);
                });
                }
            }

        }.start();

    }

    @Override
    public void setBleMessage(Event.OnLcdDisplayEvent event) {

        // After dismissal, frames are ignored and the event field keeps its last value.
        if (!mRun) return;

        // Stored before the cursorType check, so frames with cursorType 1 still reach the input
        // thread even though they are not parsed here.
        this.event = event;

        if(event.cursorType ==1 )return;

        String str = event.lcdString;

        String[] dataArray = str.split("\n");
        String menuTitle = dataArray[0];

        // On the parameter list, row 2 is checked: if it is the level adjust entry, Enter opens
        // it; otherwise goNext moves on.
        if(MenuCompare.isParameterSort(menuTitle)){

            String firstSortChild = dataArray[2];

            if(MenuCompare.isLevelAdjust(firstSortChild)){

                activity.sendPressedKeyDelay(PressedKeyIndex.enter.index);

                isDown = true;

            }else {
                goNext(str);
            }

        }else if(MenuCompare.isLevelAdjust(menuTitle)){

            // The first frame from the level adjust page ends the initial loading state. Row 2
            // holds the item's name and row 3 its value.
            loadingView.setVisibility(View.GONE);

            String adjustName = dataArray[2].trim();

            String value = dataArray[3].trim();

            if(latch!=null){
                Log.e("接收的数据设置","count"+latch.getCount());
            }

            // Idle, landing on the up row presses Down and landing on the down row presses Up, so
            // the cursor keeps alternating. A count of 1 means an Up run is waiting, so reaching
            // this row releases it instead of moving away.
            if(MenuCompare.isUpLevelAdjust(adjustName)){

                upValue.setText(value);

                if(latch !=null && latch.getCount()==1){
                    latch.countDown();
                }else{
                    activity.sendPressedKeyDelay(PressedKeyIndex.down.index);
                }
            }else if(MenuCompare.isDownLevelAdjust(adjustName)){

                downValue.setText(value);

                // A Down run arms the latch at 2. An up-row frame presses Down instead of
                // counting, and reaching the down row clears both counts, releasing the waiting
                // thread.
                if(latch!=null && latch.getCount() ==2){
                    latch.countDown();
                    latch.countDown();
                }else{
                    activity.sendPressedKeyDelay(PressedKeyIndex.up.index);
                }

            }

        }
    }
}
