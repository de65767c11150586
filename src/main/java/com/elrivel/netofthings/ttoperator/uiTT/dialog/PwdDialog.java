/*
 * Enters a password of at most five characters on the device through key presses, while reading
 * back the LCD frames. setBleMessage gets each frame while mRun is set and stores it. Until the
 * login screen appears, it steers the device: enter on the start page, enter on the function item
 * matching menuText, goNext on other function items, and a delayed escape outside function mode.
 * Once the login screen is shown, the empty view is hidden and the confirm button starts inputPls.
 * inputPls edits the digits on screen to match, confirms, and dismisses the dialog.
 */
package com.elrivel.netofthings.ttoperator.uiTT.dialog;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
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
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.ttoperator.PressedKeyIndex;
import com.elrivel.netofthings.ttoperator.uiTT.MenuCompare;
import com.elrivel.netofthings.ttoperator.uiTT.UITTBaseActivity;
import com.elrivel.netofthings.ttoperator.util.Event;

/**
 * 密码登录对话框
 */
public class PwdDialog extends BaseDialog {

    private TextView sureTV, pwdTitle;
    private EditText pwdEdit;
    private QMUIEmptyView emptyView;
    private volatile Event.OnLcdDisplayEvent event;
    private QMUILoadingView loadingView;
    /**
     * Target menu title. When empty, setBleMessage does no menu navigation.
     */
    private String menuText;

    public PwdDialog(UITTBaseActivity activity, String menu) {
        super(activity);
        this.menuText = menu;
    }

    @Override
    protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {
        View view = LayoutInflater.from(activity).inflate(R.layout.pwd_dialog_view, parent, false);
        pwdTitle = view.findViewById(R.id.title);
        pwdTitle.setText(menuText);
        loadingView = view.findViewById(R.id.load_view);
        pwdEdit = view.findViewById(R.id.edit_pwd);
        emptyView = view.findViewById(R.id.empty_view);
        sureTV = view.findViewById(R.id.sure);

        // After dismissal, setBleMessage ignores all frames.
        mDialog.setOnDismissListener(dialog1 -> mRun = false);

        sureTV.setOnClickListener(v -> {
            String pwd = pwdEdit.getText().toString().trim();
            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.showToast(activity, activity.getString(R.string.inputPsw));
                return;
            } else {
                // Inputs longer than five characters are rejected before any key is sent.
                if (pwd.length() > 5) {
                    ToastUtils.showToast(activity, activity.getString(R.string.errorpsw));
                    return;
                }
                QMUIKeyboardHelper.hideKeyboard(pwdEdit);
                inputPls(pwd);
            }
        });
        return view;
    }

    /**
     * 输入密码  将密码和光标移动到对齐位置，然后判断两串字符串哪个代表的数字大进行光标移动等操作
     *
     * @param inputPwd String
     */
    private void inputPls(String inputPwd) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                // The lock makes a second confirm tap wait rather than interleave its key presses.
                synchronized (PwdDialog.this) {
                    activity.runOnUiThread(() -> loadingView.setVisibility(View.VISIBLE));

                    try {
                        // Up to three attempts, each re-reading LCD row 2 with spaces removed. The
                        // loop stops once that row equals the input.
                        for (int i = 0; i < 3; i++) {
                            // Stays "0" when the row cannot be read, for example before any frame
                            // has arrived.
                            String screenPassword = "0";
                            try {
                                screenPassword = event.lcdString.split("\n")[2].trim().
                                        replaceAll(" ", "");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (!screenPassword.equals(inputPwd)) {
                                //根据长度补0
                                int maxLen = Math.max(screenPassword.length(), inputPwd.length());
                                //原密码补0
                                String finalScreenPassword = addZero(screenPassword, maxLen);
                                //新密码补0
                                String finalPwd = addZero(inputPwd, maxLen);
                                //定位光标
                                Point cursorPos = event.cursorPos;
                                // Counts right presses from cursorPos.x up to 9. None are sent
                                // when the frame has no cursor.
                                if (cursorPos != null) {
                                    int curIndex = cursorPos.x;
                                    int totalLen = 9;
                                    while (curIndex < totalLen) {
                                        activity.sendPressedKey(PressedKeyIndex.right.index);
                                        sleep(50);
                                        curIndex++;
                                    }
                                }
                                int k = maxLen;
                                while (k > 0) {
                                    // A non-digit character throws here, and the outer catch
                                    // handles it.
                                    int finalPd = Integer.parseInt(finalPwd.substring(k - 1, k));
                                    int finalSPd = Integer.parseInt(finalScreenPassword.substring(k - 1, k));
                                    if (finalPd > finalSPd) {
                                        int curInt = finalSPd;
                                        while (curInt < finalPd) {
                                            activity.sendPressedKey(PressedKeyIndex.up.index);
                                            sleep(50);
                                            curInt++;
                                        }
                                    } else if (finalPd < finalSPd) {
                                        int curInt = finalPd;
                                        while (curInt < finalSPd) {
                                            activity.sendPressedKey(PressedKeyIndex.down.index);
                                            sleep(50);
                                            curInt++;
                                        }
                                    }
                                    if (k > 1) {
                                        activity.sendPressedKey(PressedKeyIndex.left.index);
                                        sleep(50);
                                    }
                                    k--;
                                }
                                // Lets a new frame arrive before the next comparison.
                                sleep(300);
                            } else {
                                break;
                            }
                        }

                        // Enter confirms only while the device is still in edit mode. The 500 ms
                        // wait comes before the dismissal.
                        if (event.cursorType == 1) {
                            activity.sendPressedKey(PressedKeyIndex.enter.index);
                        }
                        Thread.sleep(500);
                    } catch (Exception e) {
                        // Any exception lands here, including one from no frame having arrived.
                        // The error toast is shown and the dialog stays open.
                        e.printStackTrace();
                        activity.runOnUiThread(() -> {
                            loadingView.setVisibility(View.GONE);
                            ToastUtils.showToast(activity, activity.getString(R.string.errorpsw));
                        });
                        return;
                    }
                    activity.runOnUiThread(() -> {
                        loadingView.setVisibility(View.GONE);
                        PwdDialog.this.dismissDialog();
                    });
                }
            }
        }.start();
    }

    private String addZero(String str, int maxLen) {
        StringBuilder prefix = new StringBuilder();
        int len = str.length();
        while (len < maxLen) {
            prefix.append("0");
            len++;
        }
        return prefix.append(str).toString();
    }

    @Override
    public void setBleMessage(Event.OnLcdDisplayEvent bleData) {
        // The order of checks matters: the login screen is tested first, so navigation stops once
        // it is reached.
        if (!mRun) return;
        event = bleData;
        String curData = bleData.lcdString;
        String[] data = curData.split("\n");
        String message1 = data[0];
        String message3 = data[2];

        if (MenuCompare.isLogin(message1)) {
            // Only on the first login frame, while the empty view still shows. Later frames
            // therefore do not overwrite what the user types.
            if (emptyView.isShowing()) {
                pwdTitle.setText(message1.trim());
                pwdEdit.setText(message3.trim());
            }
            emptyView.hide();
        } else if (MenuCompare.isStartPage(curData)) {
            activity.sendPressedKey(PressedKeyIndex.enter.index);
        } else if (!TextUtils.isEmpty(menuText)) {
            //检测是不是功能模式
            if (MenuCompare.isFunc(message1)) {
                //比较是否目标项
                if (MenuCompare.isTitle(menuText, message3)) {
                    // Sets isDown and returns so that goNext is not called for the target item.
                    activity.sendPressedKey(PressedKeyIndex.enter.index);
                    isDown = true;
                    return;
                }
                goNext(curData);
            } else {
                // Outside function mode, a delayed escape is sent to back out.
                activity.sendPressedKeyDelay(PressedKeyIndex.esc.index);
            }
        }
    }
}
