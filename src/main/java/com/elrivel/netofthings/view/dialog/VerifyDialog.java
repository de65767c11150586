/*
 * Sends a verification code to the user's saved email or phone and checks the code the user types
 * back. The target field is prefilled from preferences, chosen by the stored send type. A
 * successful send starts a one-second Handler countdown that locks the get-code label for sixty
 * ticks. A successful check records the time, tells the CheckSuccess callback and closes the
 * dialog. TMode calls back through getCodeSuccess and getCodeFailed for sending, and through
 * getSuccess and getFailed for checking.
 */
package com.elrivel.netofthings.view.dialog;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.model.TMode;
import com.elrivel.netofthings.presenter.GetCodeListener;
import com.elrivel.netofthings.presenter.TPresenter;
import com.elrivel.netofthings.tool.SPTool;
import com.elrivel.netofthings.tool.ToastUtils;

/**
 * 验证码校验
 */
public class VerifyDialog extends QMUIDialogBuilder implements GetCodeListener, TPresenter<Boolean> {

    /**
     * Held from the constructor for strings, toasts and preferences used by the click handlers and
     * callbacks.
     */
    private Context context;

    EditText editName;
    EditText editCode;
    TextView tvGetcode;
    Button btnSubmit;
    QMUILoadingView loadingView;

    /**
     * Seconds left on the resend lock; it is set back to 60 whenever the countdown ends or
     * restarts.
     */
    private int timeDelay = 60;
    private Handler handler = new Handler();
    /**
     * Each tick shows the current count, then decrements and reposts itself one second later. The
     * label runs from 60 down to 1, and the tick that finds 0 re-enables the label and restores
     * its text, about 60 seconds after the first tick.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (timeDelay == 0) {
                handler.removeCallbacks(runnable);
                timeDelay = 60;
                tvGetcode.setClickable(true);
                tvGetcode.setText(VerifyDialog.this.context.getString(R.string.get_code));
            } else {
                tvGetcode.setClickable(false);
                tvGetcode.setText(VerifyDialog.this.context.getString(R.string.retry_delay, timeDelay));
                timeDelay--;
                handler.postDelayed(runnable, 1000);
            }
        }
    };

    private TMode tMode;

    private CheckSuccess checkSuccess;

    public interface CheckSuccess {

        void checkSuccess();
    }

    public void setCheckSuccess(CheckSuccess checkSuccess) {
        this.checkSuccess = checkSuccess;
    }

    public VerifyDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.verify_view, parent, false);
        editName = view.findViewById(R.id.edit_name);
        editCode = view.findViewById(R.id.edit_code);
        tvGetcode = view.findViewById(R.id.tv_getcode);
        btnSubmit = view.findViewById(R.id.btn_submit);
        loadingView = view.findViewById(R.id.loading);

        // When the stored send type is "email", the email address is prefilled; any other value
        // falls back to the phone number.
        String type = (String) SPTool.get(context, "messageSendType", "");
        String target;
        if ("email".equals(type)) {
            target = (String) SPTool.get(context, "email", "");
        } else {
            target = (String) SPTool.get(context, "phone", "");
        }
        editName.setText(target);
        tvGetcode.setOnClickListener(clickListener);
        btnSubmit.setOnClickListener(clickListener);
        return view;
    }

    private final View.OnClickListener clickListener = v -> {
        switch (v.getId()) {
            case R.id.tv_getcode: {
                getVerifyCode();
                QMUIKeyboardHelper.hideKeyboard(v);
                break;
            }
            case R.id.btn_submit: {
                String name = editName.getText().toString().trim();
                String code = editCode.getText().toString().trim();
                // Both the target and the code must be non-empty after trimming, otherwise a toast
                // is shown and nothing is sent.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(code)) {
                    ToastUtils.showToast(context, context.getString(R.string.nullable));
                    return;
                }
                submit(name, code);
                QMUIKeyboardHelper.hideKeyboard(v);
                break;
            }
        }
    };

    public void getVerifyCode() {
        if (tMode == null) {
            tMode = new TMode();
        }
        // Unlike submit, this uses the untrimmed text, so only a completely empty field is
        // rejected here.
        String phone = editName.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(context, context.getString(R.string.config_email_phone));
            return;
        }
        tMode.getPhoneCode(phone, context, this);
    }

    public void submit(String phone, String code) {
        if (tMode == null) {
            tMode = new TMode();
        }
        tMode.checkCode(phone, code, this);
    }

    @Override
    public void showDialog(String msg) {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissDialog() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void getCodeSuccess(String code) {
        // Clearing pending ticks before posting keeps exactly one countdown chain. A repeated
        // success restarts at 60 instead of running two chains that would count down twice as
        // fast.
        handler.removeCallbacks(runnable);
        timeDelay = 60;
        handler.postDelayed(runnable, 1000);
    }

    @Override
    public void getCodeFailed(String msg) {
        ToastUtils.showToast(context, context.getString(R.string.action_failure) + msg);
    }

    @Override
    public void getSuccess(Boolean aBoolean) {
        // On true, the callback must already be set. The check time is stored in milliseconds
        // under "Check_Authority" before the dialog closes. On false, the dialog stays open so the
        // user can try again.
        if (aBoolean) {
            checkSuccess.checkSuccess();
            SPTool.put(context, "Check_Authority", System.currentTimeMillis());
            mDialog.dismiss();
        } else {
            ToastUtils.showToast(context, context.getString(R.string.retry_check));
        }
    }

    @Override
    public void getFailed(String msg) {
        ToastUtils.showToast(context, context.getString(R.string.action_failure) + msg);
    }
}
