/*
 * Reads and sets a single floor's fine-adjust value on the controller through simulated key
 * presses. On creation a worker thread in moveToPosition presses Up or Down until row 2 of the LCD
 * shows the target floor, then fills the labels and hides the waiting view. A Set tap runs
 * inputAdj on another thread, which presses Enter and then Right, Up, Down and Left until the
 * number under the cursor matches the typed value. setBleMessage stores every frame in the shared
 * event field for both threads and refreshes the labels while row 2 stays on the target floor.
 * Dismissing clears mRun, which ends the positioning loop.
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

import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.model.bean.NumberBean;
import com.elrivel.netofthings.ttoperator.PressedKeyIndex;
import com.elrivel.netofthings.ttoperator.uiTT.UITTBaseActivity;
import com.elrivel.netofthings.ttoperator.util.Event;

/**
 * 微调，进入微调时，默认进入对应的楼层
 */
public class LvlMicroAdjDialog extends BaseDialog {

    private TextView microTextValue;
    private EditText microValueAdj;

    private TextView microSet;
    private TextView tvClose;
    private TextView tvFloor;
    private QMUILoadingView loadingView;

    /**
     * Floor number matched against the first number on row 2. The constructor stores the argument
     * plus one, so argument 0 targets floor 1.
     */
    private int position;

    /**
     * Covers the content with a loading message until moveToPosition finds the target floor.
     */
    private QMUIEmptyView emptyView;

    public LvlMicroAdjDialog(UITTBaseActivity activity,int position) {
        super(activity);
        this.position = position+1;
    }

    @Override
    protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {
        View view = LayoutInflater.from(activity).inflate(R.layout.lvl_micro_adj_view, parent, false);
        tvFloor = (TextView)view.findViewById(R.id.floor_tv);
        microTextValue = (TextView) view.findViewById(R.id.micro_value);

        microValueAdj = (EditText)view.findViewById(R.id.edit_up_level);

        microSet = (TextView)view.findViewById(R.id.micro_set);
        tvClose = (TextView)view.findViewById(R.id.tv_close);
        loadingView = (QMUILoadingView)view.findViewById(R.id.load_view);
        emptyView = (QMUIEmptyView) view.findViewById(R.id.empty_view);
        emptyView.setDetailColor(activity.getResources().getColor(R.color.black));
        emptyView.setTitleColor(activity.getResources().getColor(R.color.black));
        emptyView.show(activity.getString(R.string.tt_n_read_content),"");
        emptyView.setLoadingShowing(true);

        // Besides stopping the loops, it presses Enter if the last frame reported cursorType 1, so
        // the closing Enter is sent even when Close is tapped mid-edit.
        mDialog.setOnDismissListener(p->{
            mRun =false;
            if(event !=null){
                if(event.cursorType == 1)
                    activity.sendPressedKey(PressedKeyIndex.enter.index);
            }
        });

        // Started as soon as the view is built; it waits in 200 ms steps until the first frame
        // arrives.
        moveToPosition();

        microSet.setOnClickListener(v -> {
            inputAdj();
        });
        tvClose.setOnClickListener(v -> {
            mDialog.dismiss();
        });
        return view;
    }

    // 按上/下键移动到目标楼层所在行
    private void moveToPosition(){
        new Thread(){
            @Override
            public void run() {
                super.run();

                // Loops until the floor is found or the dialog is dismissed. A parse failure, such
                // as a row with no space, is caught and retried after the 500 ms sleep.
                while (mRun){

                    try {

                        if(event ==null){
                            sleep(200);
                            continue;
                        }

                        String[] lcdContent = event.lcdString.split("\n");
                        String lineContent = lcdContent[2];
                        lineContent = lineContent.trim();

                        // Row 2 reads as floor, space, value: the text before the first space is
                        // the floor, and the rest is shown as the micro value.
                        int index = lineContent.indexOf(" ");
                        String floor = lineContent.substring(0 , index);
                        String value = lineContent.substring(index);

                        int currentPosition = Integer.parseInt(floor);

                        // On a match, the labels are set on the UI thread and the thread ends; the
                        // value text keeps its leading space here.
                        if(position == currentPosition){

                            activity.runOnUiThread(()->{
                                tvFloor.setText(activity.getString(R.string.floor_info,floor));
                                microTextValue.setText(activity.getString(R.string.up_micro,value));
                                emptyView.hide();
                            });
                            return;
                        }


                        // Presses one key per floor of difference: a target below the shown floor
                        // uses Up. For example, target 3 with row 2 on floor 5 sends two Up
                        // presses. The next loop pass then checks where the cursor actually
                        // landed.
                        int offset = Math.abs(position - currentPosition);

                        for (int i = 0; i < offset; i++) {
                            if (position < currentPosition) {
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
                        sleep(500);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        }.start();
    }

    /**
     * The value is read and the keyboard hidden on the UI thread before the key work moves to a
     * background thread.
     */
    private void inputAdj(){

        String value = microValueAdj.getText().toString().trim();

        QMUIKeyboardHelper.hideKeyboard(microValueAdj);

        Log.e("接收的数据设置","value="+value);
        new Thread(){

            @Override
            public void run() {
                super.run();
                // The lock keeps two taps on Set from interleaving their key sequences.
                synchronized (LvlMicroAdjDialog.this) {

                activity.runOnUiThread(()->{
                    loadingView.setVisibility(View.VISIBLE);
                });
                try {

                    activity.sendPressedKey(PressedKeyIndex.enter.index);
                    sleep(200);

                    // With no frame yet, no pass is made and the closing Enter is skipped.

                    int count = event==null ? 0 : 3;
                    // Up to three passes, each working from the newest frame, so a digit a dropped
                    // key left wrong is fixed on the next pass.
                    for (int i = 0; i < count; i++) {
                        String[] content = event.lcdString.split("\n");
                        Point point = event.cursorPos;
                        String lineContent = content[point.y];
                        NumberBean numberBean = getLineNumber(lineContent, point.x);
                        String lineNumber = numberBean.text;
                        Log.e("接收的数据", "lineNumber=|" + lineNumber+"|");

                        Log.e("接收的数据", "value=|" + value+"|");
                        // A minus sign is dropped from the digits and only swaps Up and Down, so
                        // for a negative value a larger digit is reached with Down.
                        boolean isNeg = value.contains("-");
                        Log.e("接收的数据","isNeg="+isNeg);
                        String woNegStr = value.replace("-","");
                        Log.e("接收的数据","inputNumber=|"+woNegStr+"|");
                        String [] ss = constructTwoStr(lineNumber,woNegStr);
                        String firstStr = ss[0];
                        String two = ss[1];

                        // If the displayed number already matches, the passes stop and only the
                        // closing Enter check remains.
                        if(firstStr.equals(two)){
                            break;
                        }
                        Log.e("接收的数据","lineNumber=|"+firstStr+"|");
                        Log.e("接收的数据","inputNumber=|"+two+"|");
                        int cursorPos = point .x;

                        // Right presses take the cursor from its x position to the number's last
                        // digit.
                        for (int j = cursorPos; j < numberBean.lastIndex; j++) {
                            activity.sendPressedKey(PressedKeyIndex.right.index);
                            sleep(30);
                        }

                        // Digits are adjusted right to left, using the same index j into both
                        // strings, so firstStr must be at least as long as two. Example: display
                        // 08, target 10: 8 to 0 sends eight Down presses, Left, then 0 to 1 sends
                        // one Up.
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

                                // Left moves to the next digit, but not after the leftmost one.
                                if (j > 1) {
                                    activity.sendPressedKey(PressedKeyIndex.left.index);
                                    sleep(50);
                                }

                            }
                        }

                        // Gives the device time to redraw before the next pass reads event.
                        Thread.sleep(500);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The closing Enter is sent only when the newest frame reports cursorType 1.
                if(event != null && event.cursorType ==1 ){
                    activity.sendPressedKey(PressedKeyIndex.enter.index);
                }

                // The input is cleared and the loader hidden after every run, including one ended
                // by an exception.
                activity.runOnUiThread(()->{
                    microValueAdj.setText("");
                    loadingView.setVisibility(View.GONE);
                });
                }
            }

        }.start();

    }
    /**
     * Newest LCD frame, read by both worker threads and the dismiss listener; volatile makes each
     * new frame visible to those threads.
     */
    private volatile Event.OnLcdDisplayEvent event;

    @Override
    public void setBleMessage(Event.OnLcdDisplayEvent event) {

        // Stored before the mRun check, so it keeps updating even after dismissal.
        this.event = event;

        if(!mRun)return;

        String str = event.lcdString;

        String[] dataArray = str.split("\n");

        String lineContent =dataArray[2];

        lineContent = lineContent.trim();

        int index = lineContent.indexOf(" ");
        String floor = lineContent.substring(0 , index).trim();
        String value = lineContent.substring(index).trim();

        int currentPosition = Integer.parseInt(floor);

        // The labels change only while row 2 shows the target floor; frames for other floors
        // update nothing here.
        if(position == currentPosition){

            tvFloor.setText(activity.getString(R.string.floor_info,floor));
            microTextValue.setText(activity.getString(R.string.up_micro,value));
        }

    }
}
