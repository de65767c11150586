/*
 * Drives the connected device's LCD menu with key presses and turns the screens it reports into a
 * list of parameters for one group. Each Event.OnLcdDisplayEvent arrives on the main thread. Until
 * a screen's first line matches the group title taken from the intent, the handler steers through
 * the menus: it either follows the password-change path or presses enter on the row that names the
 * group. Once inside the group, each screen's third line is split into number, value and units and
 * merged into the adapter's list. Moving on continues until the upward scan reports a repeated
 * screen.
 */
package com.elrivel.netofthings.ttoperator.uiTT;

import android.content.Intent;
import android.os.Handler;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ttoperator.PressedKeyIndex;
import com.elrivel.netofthings.ttoperator.uiTT.adapter.ParamsAdapter;
import com.elrivel.netofthings.ttoperator.uiTT.bean.ParamsBean;
import com.elrivel.netofthings.ttoperator.uiTT.dialog.ParamsDialog;
import com.elrivel.netofthings.ttoperator.util.Event;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ParamGroupActivity extends UITTBaseActivity {


    RecyclerView paramList;
    QMUILoadingView loadingView;
    QMUIEmptyView emptyView;

    /**
     * Read from the intent in initView; when true, a screen that is not the group uses the
     * password-change navigation branch instead of searching for the group row.
     */
    private boolean isChangePass = false;

    private ParamsAdapter adapter;
    private List<ParamsBean> params;
    private ParamsDialog dialog;
    /**
     * Serves both as the screen title and as the menu text matched against the device's first and
     * third LCD lines.
     */
    private String lineContent;
    private Event.OnLcdDisplayEvent event;

    /**
     * Becomes true once the upward scan ends. After that, screens still refresh their rows, but no
     * more navigation keys are sent.
     */
    private boolean readAllParams = false;
    /**
     * Becomes true the first time the group's own screen is seen; backPressed relies on it to send
     * esc so the device leaves the group as well.
     */
    private boolean readParams = false;

    @Override
    protected void initView() {
        Intent intent = getIntent();
        lineContent = intent.getStringExtra("title");
        isChangePass = intent.getBooleanExtra("isChangePass", false);
        loadingView.setVisibility(View.VISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        paramList.setLayoutManager(manager);
        paramList.addItemDecoration(new DividerItemDecoration(this, manager.getOrientation()));
        params = new ArrayList<>();
        adapter = new ParamsAdapter(this, params);
        paramList.setAdapter(adapter);
        // The dialog is kept in a field so that, while it is showing, onLcdDisplayUpdate hands new
        // screens to it instead of parsing them here.
        adapter.setItemClick(position -> {
            ParamsBean paramsBean = params.get(position);
            dialog = new ParamsDialog(ParamGroupActivity.this, paramsBean);
            dialog.create().show();
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLcdDisplayUpdate(Event.OnLcdDisplayEvent event) {
        // The event is stored even while the activity is hidden, so the field always holds the
        // most recent screen.
        this.event = event;
        if (!isVisible)
            return;
        //判断对话框是否打开,如果打开了跳过以下操作
        if (dialog != null && dialog.isShowing()) {
            dialog.setBleData(this.event);
            return;
        }
        // A non-zero cursorType makes the handler send enter before the screen is parsed below.
        if(this.event.cursorType != 0) {
            sendPressedKey(PressedKeyIndex.enter.index);
        }

        String lcdString = this.event.lcdString;
        Log.e("接收的数据", lcdString);
        // Assumes the LCD text has at least four lines: title, an unused second line, the
        // parameter row and its description.
        String[] split = lcdString.split("\n");
        String title = split[0];
        String line3 = split[2];
        String line4 = split[3];
        String paramNum = "";//参数号
        String description = "";//参数描述
        String units = "";//参数单位
        String value = "";//参数值
        if (MenuCompare.isTitle(lineContent, title)) {
            readParams = true;
            emptyView.hide();
            try {
                // Fixed columns: for "0105  50.00 Hz", characters 0–3 give "0105", 5–10 give
                // "50.00" after trim, and 12 to the end give "Hz". If the line is too short, the
                // fields already read keep their values and the rest stay "".
                paramNum = line3.substring(0, 4).trim();
                value = line3.substring(5, 11).trim();
                units = line3.substring(12, line3.length());
                description = line4.trim();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Rows are matched by parameter number. The first matching row is refreshed in place;
            // otherwise a new row is added.
            boolean isContain = false;
            boolean isUpdate = false;
            for (ParamsBean pb : params) {
                if (pb.getNo().equals(paramNum)) {
                    isContain = true;
                    // The non-short-circuit |= makes all three setters run. isUpdate ends up true
                    // if any of them reports a change.
                    isUpdate |= pb.setDesc(description);//设置描述
                    isUpdate |= pb.setValue(value);//设置设定值
                    isUpdate |= pb.setUnits(units);//设置单位
                    break;
                }
            }
            if (!isContain) {
                ParamsBean paramsBean = new ParamsBean(paramNum, description, value, units);
                // While scanning downward, new rows are appended. While scanning upward, they go
                // to the front, so the list stays in menu order.
                if (isDown) {
                    params.add(paramsBean);
                } else {
                    params.add(0, paramsBean);
                }
                isUpdate = true;
            }
            if (isUpdate) {
                adapter.notifyDataSetChanged();
            }
            if(readAllParams) return;
            if (isDown) {
                goNext(lcdString);
            } else {
                // Moving up continues, with a delayed up key, until isSampleString accepts the
                // screen. That ends the scan and hides the spinner.
                if (isSampleString(lcdString)) {
                    readAllParams = true;
                    loadingView.setVisibility(View.GONE);
                } else {
                    sendPressedKeyDelay(PressedKeyIndex.up.index);
                }
            }
        } else {//不是当前目录
            // For a password change: on the function menu, enter is pressed on the modify-password
            // row, otherwise the handler moves on. On any other screen, esc is sent unless that
            // screen is the modify-password one.
            if (isChangePass) {
                if (MenuCompare.isFunc(title)) {
                    if (MenuCompare.isModifyPass(line3)) {
                        sendPressedKey(PressedKeyIndex.enter.index);
                    } else {
                        goNext(lcdString);
                    }
                } else {
                    if (!MenuCompare.isModifyPass(title)) {
                        sendPressedKey(PressedKeyIndex.esc.index);
                    }
                }
            }else {
                // When the third line names this group, enter opens it and the scan direction is
                // set to downward.
                if(MenuCompare.isTitle(lineContent,line3)){
                    sendPressedKeyDelay(PressedKeyIndex.enter.index);
                    isDown = true;
                }else {
                    goNext(lcdString);
                }
            }
        }
    }

    private long receiver;

    private void calcul() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(10000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                runOnUiThread(() -> {
                    dealResponse();
                });
            }
        }.start();

    }

    private void receiverLister(Response response) {
        receiver = System.currentTimeMillis();
        this.response = response;
    }


    private Handler handler = new Handler();
    private Response response;
    private Runnable runnable = new Runnable() {
        int rec = 0;

        @Override
        public void run() {
            if (receiver == 0) {
                receiver = System.currentTimeMillis();
            }
            if (System.currentTimeMillis() - receiver > 2000) {
                dealResponse();
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    private void dealResponse() {
        Response response = this.response;
    }


    /**
     * Linear search by parameter number. It returns the first matching position, or -1 when there
     * is no match or the list is empty.
     */
    public int getIndexInList(String name) {
        int index = -1;
        for (int i = 0; i < params.size(); i++) {
            ParamsBean bean = params.get(i);
            if (bean.getNo().equals(name)) {
                index = i;
                break;
            }
        }
        return index;
    }


    @Override
    protected void backPressed() {
        // esc is sent only after the group has been entered, so the device steps back out before
        // the activity closes.
        if (readParams)
            sendPressedKey(PressedKeyIndex.esc.index);
        onBackPressed();
    }

    @Override
    protected String setTitle() {
        return lineContent;
    }

    @Override
    protected int contentView() {
        return R.layout.param_group_view;
    }
}
