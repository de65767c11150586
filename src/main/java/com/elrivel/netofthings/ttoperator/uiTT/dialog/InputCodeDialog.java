package com.elrivel.netofthings.ttoperator.uiTT.dialog;

import android.content.Context;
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
import com.elrivel.netofthings.ttoperator.PressedKeyIndex;
import com.elrivel.netofthings.ttoperator.uiTT.MenuCompare;
import com.elrivel.netofthings.ttoperator.uiTT.UITTBaseActivity;
import com.elrivel.netofthings.ttoperator.util.Event;

public class InputCodeDialog extends BaseDialog {

    private TextView tvTitle;
    private EditText editCode;
    private TextView tvCancel;
    private TextView tvSure;
    private QMUIEmptyView emptyView;
    private QMUILoadingView loadingView;
    private volatile Event.OnLcdDisplayEvent event;

    private String title;
    private String menu;

    private boolean isImmediate = false;

    public InputCodeDialog(UITTBaseActivity activity, String title, String menu) {
        super(activity);
        this.title = title;
        this.menu = menu;
    }

    /**
     * With isImmediate true, the dialog closes itself once the code has been sent.
     */
    public InputCodeDialog(UITTBaseActivity activity, String title, String menu, boolean isImmediate) {
        super(activity);
        this.title = title;
        this.menu = menu;
        this.isImmediate = isImmediate;
    }


    @Override
    protected View onCreateContent(QMUIDialog qmuiDialog, QMUIDialogView container, Context context) {
        View view = LayoutInflater.from(activity).inflate(R.layout.input_code_view, container, false);

        tvTitle = view.findViewById(R.id.title);
        tvTitle.setText(menu);
        editCode = view.findViewById(R.id.edit_code);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvSure = view.findViewById(R.id.tv_sure);
        emptyView = view.findViewById(R.id.empty_view);
        loadingView = view.findViewById(R.id.load_view);

        emptyView.show(activity.getString(R.string.tt_n_read_content), "");
        emptyView.setTitleColor(activity.getResources().getColor(R.color.black));
        emptyView.setLoadingShowing(true);

        // esc is sent only if enter was pressed into the menu, so the device leaves the code
        // screen it opened.
        tvCancel.setOnClickListener(v -> {
            if (enterMenu) {
                activity.sendPressedKey(PressedKeyIndex.esc.index);
            }
            mDialog.dismiss();
        });
        tvSure.setOnClickListener(v -> {
            inputCode();
        });

        mDialog.setOnDismissListener(dialog -> mRun = false);
        return view;
    }

    /**
     * Set when enter is pressed on the menu entry. Later frames still under the title are then
     * ignored, so enter is not sent twice.
     */
    boolean enterMenu = false;

    private void inputCode() {
        QMUIKeyboardHelper.hideKeyboard(editCode);
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Locking on the dialog keeps repeated confirm taps from interleaving their key
                // presses.
                synchronized (InputCodeDialog.this) {
                    activity.runOnUiThread(() -> loadingView.setVisibility(View.VISIBLE));

                    try {
                        String code = editCode.getText().toString().trim();
                        // An empty code sends nothing and hides the loading view at once.
                        if (TextUtils.isEmpty(code)) {
                            activity.runOnUiThread(() -> loadingView.setVisibility(View.GONE));
                            return;
                        }
                        input(code);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // Once the digits are set, an enter press is sent if the current frame has
                    // cursorType 1.
                    if (event != null && event.cursorType == 1) {
                        activity.sendPressedKey(PressedKeyIndex.enter.index);
                    }
                    activity.runOnUiThread(() -> {
                        loadingView.setVisibility(View.GONE);
                        if (isImmediate) {
                            dismissDialog();
                        }
                    });
                }
            }
        }.start();
    }

    @Override
    public void setBleMessage(Event.OnLcdDisplayEvent event) {
        if (!mRun) return;
        this.event = event;
        String s = event.lcdString;
        String[] s1 = s.split("\n");
        String ss = s1[0];
        if (MenuCompare.isTitle(title, ss)) {
            if (enterMenu) {
                return;
            }
            if (MenuCompare.isTitle(menu, s1[2])) {
                activity.sendPressedKey(PressedKeyIndex.enter.index);
                enterMenu = true;
            } else {
                goNext(s);
            }
        } else {
            if (!s1[2].contains("输入校验码") && !s1[2].contains("Pls. Input")) {
                emptyView.show(s1[2].trim(), "");
            } else {
                tvTitle.setText(ss);
                editCode.setHint(s1[2].trim());
                emptyView.hide();
            }
        }
    }


    /**
     * Runs up to five rounds. Each round reads the LCD line at the cursor row and passes it with
     * the code through constructTwoStr, then uses the two strings it returns. The loop ends early
     * once they are equal.
     */
    private void input(String code) throws InterruptedException {
        String input = code;

        for (int i = 0; i < 5; i++) {
            int y = event.cursorPos.y;
            // The cursor row picks which LCD line holds the editable digits. This needs a frame to
            // have arrived already.
            String lcdStr = event.lcdString.split("\n")[y].trim();
            String[] twoStr = constructTwoStr(lcdStr, input);
            lcdStr = twoStr[0];
            input = twoStr[1];

            if (lcdStr.equals(input)) {
                break;
            }

            // Move the cursor to the last digit, then adjust digits from right to left
            for (int j = 0; j < 6; j++) {
                activity.sendPressedKey(PressedKeyIndex.right.index);
                Thread.sleep(50);
            }

            // For example, code "1234" against "1200": position 4 gets four up presses, position 3
            // three, and positions 2 and 1 none. A left press follows each of positions 4, 3 and
            // 2.
            for (int j = input.length(); j > 0; j--) {
                String str = input.substring(j - 1, j);
                String MlcdStr = lcdStr.substring(j - 1, j);

                if (isNumber(str) && isNumber(MlcdStr)) {
                    int inputNum = Integer.parseInt(str);
                    int lcdNum = 0;
                    try {
                        lcdNum = Integer.parseInt(MlcdStr);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    int k = Math.abs(inputNum - lcdNum);
                    for (int x = 0; x < k; x++) {
                        if (inputNum > lcdNum) {
                            activity.sendPressedKey(PressedKeyIndex.up.index);
                        } else if (inputNum < lcdNum) {
                            activity.sendPressedKey(PressedKeyIndex.down.index);
                        }

                        Thread.sleep(50);
                    }
                    // No left press after the first digit, since it is the last position adjusted.
                    if (j > 1) {
                        activity.sendPressedKey(PressedKeyIndex.left.index);
                        Thread.sleep(50);
                    }
                }
            }

            // Waits so the next round compares against a frame that shows the new digits.
            Thread.sleep(300);
        }
    }
}
