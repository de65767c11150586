/*
 * Drives a remote device's menus by key presses until the entry named by menuText under the title
 * menu is open, then shows that entry's name and ON/OFF state and lets the user flip it.
 * setBleMessage reacts to each incoming screen event by pressing enter, handing the screen to
 * goNext, or backing out with esc. writeToggle runs a worker thread that presses up until the
 * shown state matches the wanted one. The mRun flag is cleared on dismiss and stops both, and
 * while a child InputCodeDialog is showing, screen events are forwarded to it.
 */
package com.elrivel.netofthings.ttoperator.uiTT.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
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

import java.util.Arrays;
import java.util.List;

public class ManiPulDialog extends BaseDialog{
    private TextView tvClose;
    private QMUILoadingView loadingView;
    /**
     * Child dialog opened once a change needs a code; while it is showing it gets the screen
     * events instead of this dialog.
     */
    private BaseDialog baseDialog;
    private QMUIEmptyView emptyView;

    private TextView tvTitle;
    private Switch toggleSwitch;
    private TextView tvDesc;
    private LinearLayout lnContent;
    /**
     * title is the parent menu entered from the function menu; menuText is the entry opened inside
     * it and is also shown as the heading.
     */
    private String menuText;
    private String title;

    /**
     * Newest screen event, written by setBleMessage and polled by the writeToggle thread; volatile
     * so that thread sees each new event.
     */
    private volatile Event.OnLcdDisplayEvent event;

    public ManiPulDialog(UITTBaseActivity activity, String str,String menuText) {
        super(activity);
        this.title = str;
        this.menuText = menuText;
    }

    @Override
    protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {
        View v = LayoutInflater.from(activity).inflate(R.layout.mani_pull_view,parent,false);

        tvTitle = v.findViewById(R.id.title);
        tvTitle.setText(menuText);


        loadingView = v.findViewById(R.id.load_view);

        tvDesc = v.findViewById(R.id.tv_desc);
        toggleSwitch = v.findViewById(R.id.toggle);
        emptyView = v.findViewById(R.id.empty_view);

        tvClose = v.findViewById(R.id.tv_close);
        lnContent = v.findViewById(R.id.content);
        // Clearing mRun makes setBleMessage ignore later events and ends the writeToggle loop.
        mDialog.setOnDismissListener(dialog1 -> {
            mRun = false;
        });

        // Tapping the row asks for the opposite of the switch's state; the switch only changes
        // when a later screen reports the new status.
        lnContent.setOnClickListener(view -> {
            writeToggle(!toggleSwitch.isChecked());
        });

        tvClose.setOnClickListener(view -> {
            dismissDialog();
        });
        return v;
    }

    @Override
    public void setBleMessage(Event.OnLcdDisplayEvent event) {
        if (!mRun) return;
        if (event == null) return;
        String lcdString = event.lcdString;
        if (TextUtils.isEmpty(lcdString.trim())) return;

        if (baseDialog != null && baseDialog.isShowing()) {
            baseDialog.setBleMessage(event);
            return;
        }
        this.event = event;
        String[] strings = lcdString.split("\n");
        String fTitle = strings[0];
        String sTitle = strings[2];

        // Walks down one level per event: from the function menu enter title, from title enter
        // menuText, and inside menuText read the setting; any other entry goes to goNext to move
        // on.
        if (MenuCompare.isFunc(fTitle)){

            if (MenuCompare.isTitle(title,sTitle)) {
                activity.sendPressedKey(PressedKeyIndex.enter.index);
                isDown = true;
            } else {
                goNext(lcdString);
            }


        } else if (MenuCompare.isTitle(title,fTitle)) {

            if (MenuCompare.isTitle(menuText,sTitle)){
                activity.sendPressedKey(PressedKeyIndex.enter.index);
                isDown = true;
            }else {
                goNext(lcdString);
            }

        } else if (MenuCompare.isTitle(menuText,fTitle)){
            emptyView.hide();
            // Splits at the first space: "Fan ON" gives name "Fan" and status "ON"; with no space
            // the whole text is the name and the status is empty, so the else branch runs.
            int space = sTitle.indexOf(" ");
            if (space < 0) space = sTitle.length();
            // This local shadows the title field and only feeds the label.
            String title = sTitle.substring(0, space).trim();
            String status = sTitle.substring(space).trim();
            List<String> list = Arrays.asList("OFF", "ON");

            if (list.contains(status)){
                // 是要修改的参数
                tvDesc.setText(title);
                toggleSwitch.setChecked("ON".equals(status));
            } else {
                //回去重新选一遍
                if (TextUtils.isEmpty(strings[3].trim())) {
                    activity.sendPressedKeyDelay(PressedKeyIndex.esc.index);
                }
            }
        } else {
            // 非要修改的目录，退回继续找
            activity.sendPressedKeyDelay(PressedKeyIndex.esc.index);
        }
    }



    /**
     * Runs on a new thread locked on this dialog, so a second tap waits for the first to finish;
     * the loop waits 200 ms while no event has arrived, and a parsing exception is printed and the
     * loop tries again.
     */
    private void writeToggle(boolean isToggle){
        new Thread(){
            @Override
            public void run() {
                super.run();
                synchronized (ManiPulDialog.this){
                    activity.runOnUiThread(() -> loadingView.setVisibility(View.VISIBLE));
                    while (mRun){
                        try {

                            if (event == null) {
                                sleep(200);
                                continue;
                            }
                            // When cursorType isn't 1, enter is pressed first and the status is
                            // read after a 50 ms pause.
                            if (event.cursorType != 1){
                                activity.sendPressedKey(PressedKeyIndex.enter.index);
                                sleep(50);
                            }

                            String message = event.lcdString.split("\n")[2];

                            String status = message.substring(message.indexOf(" ")).trim();
                            boolean isToggleOn = "ON".equals(status);

                            // Each up press is followed by 300 ms so the next screen event can
                            // arrive before the status is read again.
                            if (isToggle != isToggleOn) {
                                activity.sendPressedKey(PressedKeyIndex.up.index);
                                sleep(300);
                            }else {
                                break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // With cursorType 1 a final enter is sent, and the UI step then opens
                    // InputCodeDialog for the same title and entry.
                    if (event != null && event.cursorType == 1) {
                        activity.sendPressedKey(PressedKeyIndex.enter.index);
                        try {
                            sleep(300);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    activity.runOnUiThread(() -> {
                        loadingView.setVisibility(View.GONE);

                        if (event != null && event.cursorType == 1) {
                            baseDialog = new InputCodeDialog(activity,title,menuText,true);
                            baseDialog.create().show();
                        }
                    });
                }
            }
        }.start();
    }

}
