/*
 * Drives the controller settings page: it shows the board time, validity range and expiry reminder
 * read over Bluetooth, and decides which setting rows are visible and clickable from the board
 * type and password level held in Constant. requestDate sends A9, AE0 and AE1 on a worker thread
 * and routes each reply to its parser. getVersion and getPswLevel fetch the version and password
 * level, store them in Constant, re-run setMenuClickable and post a VersionEvent so other
 * subscribers refresh too. A click either starts another screen, calls the host activity, or
 * queues a Cmd through addQue; the time picker also queues one, while setValidMode and setBordTime
 * write to the board directly. Every parser reads fixed character offsets of the reply and
 * swallows its own parse errors.
 */
package com.elrivel.netofthings.ttoperator.bord5021.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ttoperator.bord5021.Bord5021BaseAty;
import com.elrivel.netofthings.ttoperator.bord5021.ParamGroupActivity;
import com.elrivel.netofthings.ttoperator.bord5021.adapter.VersionEvent;
import com.elrivel.netofthings.ttoperator.bord5021.bluetooth.BtUtil;
import com.elrivel.netofthings.ttoperator.bord5021.component.TimePickDialog;
import com.elrivel.netofthings.ttoperator.bord5021.param.MenuPrompt;
import com.elrivel.netofthings.ttoperator.bord5021.param.ParaMenu;
import com.elrivel.netofthings.ttoperator.bord5021.tools.Constant;
import com.elrivel.netofthings.ttoperator.util.Cmd;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

/**
 * 5021控制器设置页面
 */
public class TTSetFragment extends BaseFragment {
    /**
     * Setting rows bound by ButterKnife in onCreateView; setMenuClickable shows or hides each one
     * and enables or disables its clicks.
     */
    RelativeLayout rlModify;
    RelativeLayout rlReLogin;
    RelativeLayout rlTime;
    TextView valueVersion;
    TextView valueDate;
    TextView valuePswLevel;
    TextView valueValidDate;
    /**
     * Mirrors the board's expiry-reminder flag: it is set from the AE1 reply and read on a row
     * click to pick the opposite value to send.
     */
    CheckBox valueValidMode;
    RelativeLayout exitLogin;
    RelativeLayout rlValidMode;
    RelativeLayout rlValid;
    QMUILoadingView loadingView;


    /**
     * Host used for Bluetooth writes, strings, dialogs and queued commands; onAttach replaces it
     * with the attached context when that context is a Bord5021BaseAty.
     */
    private Bord5021BaseAty baseActivity;

    public static TTSetFragment newInstance(Bord5021BaseAty baseActivity) {
        TTSetFragment fragment = new TTSetFragment();
        fragment.baseActivity = baseActivity;
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Bord5021BaseAty) {
            baseActivity = (Bord5021BaseAty) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tt_set_view, container, false);
        ButterKnife.bind(this, rootView);
        // Runs right after binding so the rows start out matching the current Constant state;
        // onVersion and onPasswordLevel run it again once those values change.
        setMenuClickable();

        return rootView;
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_modify:
                // Starts as an empty array, which is what any level other than the ones below
                // sends, such as level 0. Levels 3 and 4 share the PWD3 table.
                int[] indexes = new int[0];
                switch (Constant.getInstance().passwordLevel) {
                    case Constant.PWD_ADMIN1:
                        indexes = MenuPrompt.Para_indexPWD1;
                        break;
                    case Constant.PWD_ADMIN2:
                        indexes = MenuPrompt.Para_indexPWD2;
                        break;
                    case Constant.PWD_ADMIN3:
                    case Constant.PWD_ADMIN4:
                        indexes = MenuPrompt.Para_indexPWD3;
                    default:
                        break;
                }

                Intent intent = new Intent(baseActivity, ParamGroupActivity.class);
                intent.putExtra("title", baseActivity.getString(R.string.item_modify_password));
                intent.putExtra("indexes", indexes);
                startActivity(intent);

                break;
            case R.id.rl_relogin:
                baseActivity.reLogin();
                break;
            case R.id.rl_time:
                initPickTime();
                break;
            case R.id.rl_valid:
                //设置有效期
                new TimePickDialog(baseActivity).create().show();
                break;
            case R.id.rl_valid_mode:
                //设置到期提醒
                setValidMode(valueValidMode.isChecked() ? "0" : "1");
                break;
            case R.id.exit_log:
                // Logout is not sent from here; it is queued on the host as a Cmd.
                baseActivity.addQue(new Cmd("cmd.logout"));
                break;

        }
    }


    /**
     * Applies the board-type and password-level rules to each of the six setting rows.
     */
    private void setMenuClickable() {
        setMenuClickable(rlTime, MenuPrompt.Menus.timeSet);
        setMenuClickable(rlValid, MenuPrompt.Menus.bordValid);
        setMenuClickable(rlValidMode, MenuPrompt.Menus.bordValidMode);
        setMenuClickable(rlModify, MenuPrompt.Menus.modifyPSW);
        setMenuClickable(rlReLogin, MenuPrompt.Menus.reLogin);
        setMenuClickable(exitLogin, MenuPrompt.Menus.exitLogin);
    }


    /**
     * Visibility comes from a bitwise AND of the menu's BoardTypes mask with the current board,
     * and clickability from the password level reaching the menu's PWDLevel. For example, mask 6
     * with board 4 shows the row and board 1 hides it; level 2 against PWDLevel 3 makes it
     * unclickable. A menu with no ParaMenu leaves the row untouched.
     */
    private void setMenuClickable(ViewGroup vg, MenuPrompt.Menus menu) {
        ParaMenu paraMenu = MenuPrompt.getParaMenu(menu);
        if (paraMenu == null) {
            return;
        }
        Constant constant = Constant.getInstance();
        if ((paraMenu.BoardTypes & constant.board) != 0) {
            vg.setVisibility(View.VISIBLE);
        } else {
            vg.setVisibility(View.GONE);
        }

        if (constant.passwordLevel >= paraMenu.PWDLevel) {
            vg.setClickable(true);
        } else {
            vg.setClickable(false);
        }
    }


    /**
     * Replaced by a new picker on every initPickTime call.
     */
    TimePickerView pvTime;

    /**
     * Opens a picker covering year through second, bounded to the start of 1970 and the end of
     * 2100 and opening at the current time; Calendar months are zero-based, hence 0 and 11.
     */
    public void initPickTime() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        startDate.set(1970, 0, 1);
        endDate.set(2100, 11, 31);

        //时间选择器
        pvTime = new TimePickerView.Builder(baseActivity, (date, v) -> {
            // The pick is encoded as two digits each for year, month, day, hour, minute and
            // second, twelve characters in the same layout onBordTime parses. It is queued for the
            // host rather than written here.
            String value = new SimpleDateFormat("yyMMddHHmmss").format(date.getTime());
            baseActivity.addQue(new Cmd("cmd.set.date", value));
        })
                .setType(new boolean[]{true, true, true, true, true, true})
                .setCancelText(baseActivity.getString(R.string.cancel_btn))
                .setSubmitText(baseActivity.getString(R.string.queding))
                .setContentSize(16)
                .setTitleSize(16)
                .setSubCalSize(14)
                .setTitleText(baseActivity.getString(R.string.item_select_time))
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setDividerColor(Color.GRAY)//设置分割线的颜色
                .setSubmitColor(Color.GRAY)
                .setCancelColor(Color.GRAY)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .isCenterLabel(true)
                .isDialog(false)//是否显示为对话框样式
                .build();
        pvTime.show();
    }


    @Override
    public void requestDate() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                // While disconnected nothing is sent and the spinner is not shown.
                if (!baseActivity.getBtService().isConnected()) {
                    return;
                }
                // The spinner is shown before the three writes and hidden after the last write
                // call returns.
                baseActivity.runOnUiThread(() -> {
                    loadingView.setVisibility(View.VISIBLE);
                });
                BtUtil.write(baseActivity, "A9", new BtUtil.CallBack() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String result) {
                        //要得到板上时间
                        onBordTime(result);
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

                // The AE0 and AE1 replies are parsed from index 6, one character later than the A9
                // reply.
                BtUtil.write(baseActivity, "AE0", new BtUtil.CallBack() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String result) {
                        onValidTime(result);
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

                BtUtil.write(baseActivity, "AE1", new BtUtil.CallBack() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String result) {
                        //板子是否到了有效期的提醒
                        onExMode(result);
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

                baseActivity.runOnUiThread(() -> {
                    loadingView.setVisibility(View.GONE);
                });
            }
        }.start();

    }


    //处理板子版本返回信息
    private void onVersion(String result) {
        try {
            // Sixteen characters from index 5, with every space removed, form the version.
            // Constant.onVersionChange runs only when this differs from the stored version, but
            // the menus are re-evaluated and a VersionEvent is posted on every successful parse.
            String version = result.substring(5, 21).replaceAll(" ", "");
            valueVersion.setText(version);
            Constant constant = Constant.getInstance();
            if (!constant.version.equals(version)) {
                constant.onVersionChange(version);// 板子版本发生变化
            }
            setMenuClickable();
            EventBus.getDefault().post(new VersionEvent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the AB query on a new thread; each onError calls getVersion again, which immediately
     * starts the request on yet another thread.
     */
    public void getVersion() {

        new Thread() {
            @Override
            public void run() {
                super.run();
                BtUtil.write(baseActivity, "AB", new BtUtil.CallBack() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String result) {
                        onVersion(result);
                    }

                    @Override
                    public void onError() {
                        getVersion();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        }.start();
    }


    //处理密码等级访问问题
    private void onPasswordLevel(String result) {
        // The level is one decimal digit at index 5 and is stored in Constant before the label is
        // chosen. A non-digit throws before anything is stored, so the old level stays; a digit
        // outside the five known levels is stored but keeps the admin0 label.
        try {
            int level = Integer.parseInt(result.substring(5, 6));
            Constant.getInstance().passwordLevel = level;
            int value = R.string.level_admin0;
            switch (level) {
                case Constant.PWD_ADMIN0:
                    value = R.string.level_admin0;
                    // Level 0 on the host's first entry sends the user back through login.
                    if (baseActivity.firstEnter) {
                        baseActivity.reLogin();
                    }
                    break;
                case Constant.PWD_ADMIN1:
                    value = R.string.level_admin1;
                    break;
                case Constant.PWD_ADMIN2:
                    value = R.string.level_admin2;
                    break;
                case Constant.PWD_ADMIN3:
                    value = R.string.level_admin3;
                    break;
                case Constant.PWD_ADMIN4:
                    value = R.string.level_admin4;
                    break;
            }
            valuePswLevel.setText(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // These run outside the try, so the menus are refreshed and a VersionEvent is posted even
        // when parsing failed.
        setMenuClickable();
        EventBus.getDefault().post(new VersionEvent());
    }

    //获取控制器登录权限
    public void getPswLevel() {
        // Same retry pattern as getVersion: each onError logs and immediately issues AX again from
        // a new thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                BtUtil.write(baseActivity, "AX", new BtUtil.CallBack() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String result) {
                        Log.e("TAGGG", "成功:" + result);
                        onPasswordLevel(result);
                    }

                    @Override
                    public void onError() {
                        Log.e("TAGGG", "onError");
                        getPswLevel();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        }.start();
    }


    //获取板上时间
    private void onBordTime(String result) {
        // Twelve decimal digits from index 5 give a two-digit year, month, day, hour, minute and
        // second. The year gets 2000 added, so "31" becomes 2031, and the month loses one for
        // Calendar. Calendar is lenient by default, so an out-of-range field such as month 13
        // rolls over instead of throwing.
        try {
            String timeStr = result.substring(5, 17);
            if (timeStr.length() == 12) {
                int year = Integer.parseInt(timeStr.substring(0, 2)) + 2000;
                int month = Integer.parseInt(timeStr.substring(2, 4));
                int day = Integer.parseInt(timeStr.substring(4, 6));
                int hour = Integer.parseInt(timeStr.substring(6, 8));
                int minute = Integer.parseInt(timeStr.substring(8, 10));
                int second = Integer.parseInt(timeStr.substring(10, 12));
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month - 1, day, hour, minute, second);
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                valueDate.setText(format.format(calendar.getTime()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //处理有效期
    private void onValidTime(String result) {
        // Twelve decimal digits from index 6 hold the start date and then the end date, each as
        // two digits of year, month and day with the same 2000 and month adjustments as
        // onBordTime. Only the date part is shown, as start~end.
        try {
            String time = result.substring(6, 18);
            if (time.length() == 12) {
                int start_year = Integer.parseInt(time.substring(0, 2)) + 2000;
                int start_month = Integer.parseInt(time.substring(2, 4));
                int start_day = Integer.parseInt(time.substring(4, 6));
                int end_year = Integer.parseInt(time.substring(6, 8)) + 2000;
                int end_month = Integer.parseInt(time.substring(8, 10));
                int end_day = Integer.parseInt(time.substring(10, 12));

                Calendar start = Calendar.getInstance();
                Calendar end = Calendar.getInstance();
                start.set(start_year, start_month - 1, start_day);
                end.set(end_year, end_month - 1, end_day);

                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                valueValidDate.setText(format.format(start.getTime()) + "~" + format.format(end.getTime()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //处理板子是否快要到期提醒
    private void onExMode(String result) {
        try {
            // One hex digit at index 6; any non-zero value checks the box, so "A" counts as on
            // just like "1".
            int value = Integer.valueOf(result.substring(6, 7), 16);
            boolean checked = (value != 0);
            valueValidMode.setChecked(checked);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Turns the expiry reminder the other way: "FE1" and one hex digit (non-zero on), the form the
     * AE1 read returns; the page's next AE1 read shows the board's setting.
     */
    private void setValidMode(String mode) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                BtUtil.write(baseActivity, "FE1" + mode, new BtUtil.CallBack() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String result) {

                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        }.start();
    }

    /**
     * Writes F9 followed by timeStr. The reply's hex digit at index 5 is the outcome, and only a
     * non-zero value shows the success dialog, so a zero reply or an error shows nothing.
     */
    public void setBordTime(String timeStr) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                BtUtil.write(baseActivity, "F9" + timeStr, new BtUtil.CallBack() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String result) {
                        try {
                            int value = Integer.valueOf(result.substring(5, 6), 16);
                            boolean success = (value != 0);
                            // success 成功
                            if (success) {
                                baseActivity.stateDialog.showSuccess(R.string.tt_success);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        }.start();

    }

}
