/*
 * Lets the user pick a new function code (0 to 99) for one I/O terminal and sets it on the
 * connected device by sending simulated key presses. When the content is created, the dialog
 * builds the radio list from the input or output label map. It also starts a background thread
 * that presses up or down until the device's LCD shows the chosen terminal. Each LCD frame passed
 * to setBleMessage is stored in the volatile event field, and both worker threads read the current
 * terminal and value from that shared frame. Confirming starts a second thread that presses up or
 * down until the displayed value matches the chosen code. Dismissing the dialog clears mRun, which
 * stops the navigation loop and makes later frames be ignored.
 */
package com.elrivel.netofthings.ttoperator.uiTT.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ttoperator.PressedKeyIndex;
import com.elrivel.netofthings.ttoperator.bord5021.param.Lang;
import com.elrivel.netofthings.ttoperator.uiTT.UITTBaseActivity;
import com.elrivel.netofthings.ttoperator.uiTT.bean.IORedifbean;
import com.elrivel.netofthings.ttoperator.util.Event;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IORedifDialog extends BaseDialog {

    private TextView tvTitle;
    private RadioGroup radioItem;
    private TextView tvSure;
    private TextView tvClose;
    private QMUIEmptyView emptyView;
    private QMUILoadingView loadingView;

    private UITTBaseActivity activity;
    private List<IORedifbean> redifbeans;
    /**
     * Index into redifbeans of the terminal being edited. enterIONo compares the list index of the
     * terminal on the LCD against it to decide the scroll direction.
     */
    private int position;
    /**
     * Terminal number cached at construction, then compared with the key parsed from each LCD
     * frame. Its first letter picks the label map.
     */
    private String no;

    /**
     * Latest LCD frame, written by setBleMessage and read by the enterIONo and write threads. It
     * stays null until the first frame arrives, and enterIONo polls until then.
     */
    private volatile Event.OnLcdDisplayEvent event;

    public IORedifDialog(UITTBaseActivity activity, int position, List<IORedifbean> redifbeans) {
        super(activity);
        this.activity = activity;
        this.position = position;
        this.redifbeans = redifbeans;
        this.no = redifbeans.get(position).getNo();
    }

    @Override
    protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {

        View content_view = LayoutInflater.from(activity).inflate(R.layout.redefinition_dialog_view, parent, false);

        tvTitle = content_view.findViewById(R.id.title);
        emptyView = content_view.findViewById(R.id.empty_view);
        loadingView = content_view.findViewById(R.id.load_view);
        radioItem = content_view.findViewById(R.id.radio_item);
        tvSure = content_view.findViewById(R.id.tv_sure);
        tvClose = content_view.findViewById(R.id.tv_close);

        // Each button's id is its function code, so checkedId is the code to write. When nothing
        // is checked, getCheckedRadioButtonId returns -1 and the tap does nothing.
        tvSure.setOnClickListener(v -> {
            int checkedId = radioItem.getCheckedRadioButtonId();
            if (checkedId >= 0) write(checkedId);
        });
        tvClose.setOnClickListener(v -> mDialog.dismiss());
        initItems();

        // Started only after the list exists. It runs until the LCD shows terminal no or the
        // dialog is dismissed.
        enterIONo();

        IORedifbean bean = redifbeans.get(position);
        // Shows the stored bean's value until a frame for this terminal arrives and setBleMessage
        // replaces it with the device's current value.
        tvTitle.setText(bean.getNo() + "=" + bean.getValue() + ":" + bean.getDesc());

        // Clearing mRun stops enterIONo and makes setBleMessage ignore LCD frames that arrive after
        // the dialog closes.
        mDialog.setOnDismissListener(dialog1 -> mRun = false);
        return content_view;
    }

    private void initItems() {
        Map<Integer, Lang> languageMap;
        // Terminal numbers starting with "X" are inputs, the rest are outputs
        if (no.startsWith("X")) {
            languageMap = inputMaps;
        } else {
            languageMap = outMaps;
        }
        // Always adds 100 buttons with ids 0 to 99. Codes with no entry in the chosen map, such as
        // 10 in inputMaps, get the spare label.
        for (int i = 0; i < 100; i++) {
            Lang lang = languageMap.get(i);
            if (lang == null) lang = new Lang("备用", "Spare");
            RadioButton radioButton = getRadioButton(i, lang.get());
            radioItem.addView(radioButton);
        }
    }

    private RadioButton getRadioButton(int id, String name) {
        RadioButton radioButton = new RadioButton(activity);
        radioButton.setGravity(Gravity.CENTER_VERTICAL);
        // The view id doubles as the function code that write receives.
        radioButton.setId(id);
        int dimension = (int) activity.getResources().getDimension(R.dimen.size10);
        radioButton.setPadding(dimension, 0, dimension, 0);
        radioButton.setBackground(activity.getResources().getDrawable(R.drawable.bottom_border_bg));
        Drawable drawable = activity.getResources().getDrawable(R.drawable.radio_choice_bg);
        // The default radio circle is removed, and radio_choice_bg is drawn on the left instead.
        // setCompoundDrawables only draws a drawable that has bounds, which is why setBounds is
        // called first.
        radioButton.setButtonDrawable(null);

        int icon = (int) activity.getResources().getDimension(R.dimen.size20);
        drawable.setBounds(0, 0, icon, icon);

        radioButton.setCompoundDrawables(drawable, null, null, null);

        radioButton.setTextSize(14);
        radioButton.setTextColor(activity.getResources().getColor(R.color.gray4));
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, (int) activity.getResources().getDimension(R.dimen.size40));

        radioButton.setLayoutParams(params);
        radioButton.setText(id + ":" + name);


        return radioButton;
    }

    @Override
    public void setBleMessage(Event.OnLcdDisplayEvent bleMessage) {
        // After dismissal, frames are not stored, so the worker threads stop seeing new ones.
        if (!mRun) return;
        this.event = bleMessage;
        String string = bleMessage.lcdString;
        String[] s = string.split("\n");

        String value = s[2];
        int i = value.indexOf("=");

        String key = value.substring(0, i).trim();
        String v = value.substring(i + 1).trim();

        String desc = s[3].trim();

        // Frames for other terminals, such as those seen while enterIONo is still scrolling, leave
        // the title untouched.
        if (no.equals(key)) {
            tvTitle.setText(key + "=" + v + ":" + desc);
        }

    }

    /**
     * Runs up to five rounds on a background thread. Each round presses enter when the frame's
     * cursorType is not 1, reads the shown value, and presses down or up once per step of
     * difference. The loop stops early once the value equals number.
     */
    private void write(int number) {
        loadingView.setVisibility(View.VISIBLE);
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Locking on the dialog keeps two quick confirm taps from interleaving their key
                // presses.
                synchronized (IORedifDialog.this) {
                    for (int i = 0; i < 5; i++) {
                        try {
                            if (event.cursorType != 1) {
                                activity.sendPressedKey(PressedKeyIndex.enter.index);
                                sleep(30);
                            }
                            String ss = event.lcdString.split("\n")[2];
                            int k = Integer.parseInt(ss.substring(ss.indexOf("=") + 1).trim());
                            if (number == k) {
                                break;
                            }

                            // For example, number 5 with k 2 gives three up presses. Number 2 with
                            // k 5 gives three down presses.
                            for (int j = 0; j < Math.abs(number - k); j++) {
                                if (number < k) {
                                    activity.sendPressedKey(PressedKeyIndex.down.index);
                                } else {
                                    activity.sendPressedKey(PressedKeyIndex.up.index);
                                }
                                sleep(50);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        try {
                            // Waits between rounds so the next round reads a frame that reflects
                            // the presses just sent.
                            sleep(300);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    // After the loop, an enter press is sent if the last frame has cursorType 1.
                    if (event != null && event.cursorType == 1) {
                        activity.sendPressedKey(PressedKeyIndex.enter.index);
                    }
                }
                // The loading view must be hidden on the UI thread because this runs on the worker
                // thread.
                activity.runOnUiThread(() -> loadingView.setVisibility(View.GONE));
            }
        }.start();
    }

    /**
     * Polls the latest frame until the terminal on the LCD is the one at position, or until mRun
     * goes false. Each pass finds the displayed terminal's index in redifbeans and presses up or
     * down once per index of distance.
     */
    private void enterIONo() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Scroll the device menu until it shows the selected terminal
                while (mRun) {
                    try {
                        if (event == null) {
                            sleep(100);
                            continue;
                        }
                        String ss = event.lcdString.split("\n")[2];
                        int i = ss.indexOf("=");
                        String mNo = ss.substring(0, i).trim();

                        // Stays -1 when the displayed terminal is not in redifbeans. In that case
                        // no key is sent and the loop reads the next frame.
                        int index = -1;
                        for (int j = 0; j < redifbeans.size(); j++) {
                            if (redifbeans.get(j).getNo().equals(mNo)) {
                                index = j;
                                break;
                            }
                        }
                        if (index == position) {
                            break;
                        } else {
                            if (index >= 0 && position >= 0) {
                                // For example, index 4 with position 1 gives three up presses, and
                                // index 1 with position 4 gives three down presses.
                                for (int j = 0; j < Math.abs(index - position); j++) {
                                    if (index > position) {
                                        activity.sendPressedKey(PressedKeyIndex.up.index);
                                    } else {
                                        activity.sendPressedKey(PressedKeyIndex.down.index);
                                    }

                                    sleep(50);
                                }

                                // Waits for the LCD to update before the next pass compares again.
                                sleep(300);
                            }

                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Log.e("接收的数据", "error=" + ex.getMessage());
                        Log.e("接收的数据", "error=" + ex.getCause());
                    }
                }
                // Reached once the target terminal is shown or the dialog has closed.
                activity.runOnUiThread(() -> emptyView.hide());
            }
        }.start();


    }

    /**
     * Labels for input terminals (numbers starting with "X"), keyed by function code. Codes
     * without an entry fall back to the spare label in initItems.
     */
    private Map<Integer, Lang> inputMaps = new LinkedHashMap<Integer, Lang>() {{
        put(0, new Lang("应急平层", "XPOFF"));
        put(1, new Lang("地震", "XQuake"));
        put(2, new Lang("后备电源", "XEmPwr"));
        put(3, new Lang("超载", "XOL"));
        put(4, new Lang("满载", "XFL"));
        put(5, new Lang("轻载", "XZL"));
        put(6, new Lang("消防员", "XFireMan"));
        put(7, new Lang("锁梯", "XPark"));
        put(8, new Lang("自学习", "XLrn"));
        put(9, new Lang("封星监测", "XBlckStar"));
        put(11, new Lang("火灾返回", "XFireH"));
        put(12, new Lang("上行减速3", "XUpSlwDn3"));
        put(13, new Lang("下行减速3", "XDnSlwDn3"));
        put(14, new Lang("上行减速4", "XUpSlwDn4"));
        put(15, new Lang("下行减速4", "XDnSlwDn4"));
        put(16, new Lang("上限位", "XUpLmt"));
        put(17, new Lang("下限位", "XDnLmt"));
        put(18, new Lang("上行减速2", "XUpSlwDn2"));
        put(19, new Lang("下行减速2", "XDnSlwDn2"));
        put(20, new Lang("预开门检测", "XPreOpenDr"));
        put(21, new Lang("门区检测", "XDZ"));
        put(22, new Lang("电动松闸", "XERun"));
        put(99, new Lang("无意义", "No use"));
    }};

    /**
     * Labels for output terminals, keyed by function code. They are used for any terminal number
     * that does not start with "X".
     */
    private Map<Integer, Lang> outMaps = new LinkedHashMap<Integer, Lang>() {{
        put(0, new Lang("低速输出", "Low Speed"));
        put(1, new Lang("风扇输出", "Fan"));
        put(2, new Lang("上行", "Run Up"));
        put(3, new Lang("下行", "Run Dn"));
        put(4, new Lang("门锁", "DoorLock"));
        put(5, new Lang("门区", "LvlLz"));
        put(6, new Lang("前门开门", "OpenA"));
        put(7, new Lang("前门关门", "ClsA"));
        put(8, new Lang("后门开门", "OpenB"));
        put(9, new Lang("后门关门", "ClsB"));
        put(10, new Lang("非门区停车", "NoDzStop"));
        put(11, new Lang("故障", "Fault"));
        put(12, new Lang("运行", "Run"));
        put(13, new Lang("应急平层", "Poff"));
        put(14, new Lang("应急平层完成", "PoffFinished"));
        put(15, new Lang("消防", "Fire"));
        put(16, new Lang("电磁门刀", "YMcDrCam"));
        put(17, new Lang("预开门", "YPreOpenDr"));
        put(18, new Lang("封星接触器", "YBlkStar"));
        put(19, new Lang("电动松闸", "Emergy Run"));
        put(20, new Lang("第二抱闸", "2NDKmb"));
        put(21, new Lang("目的楼层", "YInFlr"));
        put(22, new Lang("UCMP输出", "YUCMOut"));
        put(23, new Lang("安全继电器", "YUCMSafe"));
        put(99, new Lang("无意义", "No use"));
    }};

}
