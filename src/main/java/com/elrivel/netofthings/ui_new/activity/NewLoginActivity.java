/*
 * Login screen that either skips straight to the main screen when a token is already stored, or
 * collects a name and password and hands them to TMode once privacy consent is given. It also lets
 * the user switch servers: a value typed into EditCodeFragment goes to TMode.requestServer. The
 * activity is passed as both the TPresenter and the ChangeServer callback, so results arrive in
 * getSuccess, getFailed, chengeServer, changeFailed, showDialog and dismissDialog. SPTool
 * preferences hold the state these flows share: token, user details, company name and server
 * settings.
 */
package com.elrivel.netofthings.ui_new.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.api.ApiManager;
import com.elrivel.netofthings.databinding.ActivityLoginBinding;
import com.elrivel.netofthings.model.TMode;
import com.elrivel.netofthings.model.bean.LoginBean;
import com.elrivel.netofthings.model.bean.ServerBean;
import com.elrivel.netofthings.presenter.ChangeServer;
import com.elrivel.netofthings.presenter.TPresenter;
import com.elrivel.netofthings.tool.FileUtil;
import com.elrivel.netofthings.tool.SPTool;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.view.activity.BaseTActivity;
import com.elrivel.netofthings.view.activity.ChangePasswordActivity;
import com.elrivel.netofthings.view.activity.MyApplication;
import com.elrivel.netofthings.view.dialog.EditCodeFragment;
import com.elrivel.netofthings.view.dialog.LoadingDialog;
import com.elrivel.netofthings.view.dialog.PrivacyDialog;

import java.io.File;

public class NewLoginActivity extends BaseTActivity<ActivityLoginBinding> implements ChangeServer, TPresenter<LoginBean> {


    @Override
    protected int resId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // Consent is kept as a file. Checking the box calls FileUtil.savePrivacy, and unchecking
        // it deletes privacy.txt from the app's files directory if that file is present.
        binding.cbAgree.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                FileUtil.savePrivacy();
            } else {
                File file = new File(MyApplication.getInstance().getApplicationContext().getFilesDir(), "privacy.txt");
                if (file.exists()) {
                    file.delete();
                }
            }
        });
        // A true "clear" extra wipes all stored preferences before the token check below, so a
        // caller can force a fresh login.
        if (getIntent().getBooleanExtra("clear", false)) {
            SPTool.clear(this);
        }

        // A non-empty stored token counts as logged in, so the main screen opens and this one
        // finishes; the rest of initView still runs before the activity goes away.
        if (!TextUtils.isEmpty((String) SPTool.get(this, "TOKEN", ""))) {
            Intent intent = new Intent(this, New_MainActivity.class);
            startActivity(intent);
            finish();
        }

        String company = (String) SPTool.get(this, "CompanyName", "");
        if (!TextUtils.isEmpty(company)) {
            binding.tvCompany.setText(company);
        }

        binding.btnLogin.setOnClickListener(view -> {
            // Without consent, the privacy dialog decides. Its answer sets the checkbox, which
            // also fires the consent-file listener above, and only agreement goes on to login.
            if (!binding.cbAgree.isChecked()) {
                PrivacyDialog privacyDialog = new PrivacyDialog(this);
                privacyDialog
                        .setPresenter(isAgree -> {
                            binding.cbAgree.setChecked(isAgree);
                            if (isAgree) {
                                login();
                            }
                        });
                privacyDialog
                        .create().show();
            } else {
                login();
            }

        });

        binding.btnPass.setOnClickListener(view -> ChangePassword());

        binding.changeServer.setOnClickListener(view -> changeOriginal());

        binding.originalServer.setOnClickListener(v -> changeServer());

        // Checked shows the password as plain text and unchecked masks it; afterwards the cursor
        // is put back at the end of the text.
        binding.btnHideCode.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                binding.editCode.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.editCode.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            binding.editCode.setSelection(binding.editCode.length());
        });


        // The button depends only on the name field, both at start-up and on every edit; the
        // password is checked later in login().
        binding.btnLogin.setEnabled(!TextUtils.isEmpty(binding.editName.getText().toString()));

        binding.editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                binding.btnLogin.setEnabled(editable.length() != 0);
            }
        });
        setPrivacy();
    }

    private void ChangePassword() {
        Intent intent = new Intent(this, ChangePasswordActivity.class);
        startActivity(intent);
    }

    // The checkbox text is split by "|": the part before it is tinted, the part after it links to the privacy page
    private void setPrivacy() {
        // Example: "Agree|Privacy" has index 5; the shown text "AgreePrivacy" is 12 long, so 0..5
        // is tinted and 5..12 (text.length() - 1) is underlined and clickable.
        String text = binding.cbAgree.getText().toString().trim();
        int index = text.indexOf("|");
        SpannableString password = new SpannableString(text.replace("|", ""));
        password.setSpan(new ForegroundColorSpan(Color.parseColor("#6A90FE")), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        password.setSpan(new UnderlineSpan(), index, text.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan myClickSp = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Uri uri = Uri.parse("https://www.privacy-site.example/#/private");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.WHITE);
            }
        };
        password.setSpan(myClickSp, index, text.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what makes the ClickableSpan respond to taps inside the checkbox
        // text.
        binding.cbAgree.setMovementMethod(LinkMovementMethod.getInstance());
        binding.cbAgree.setText(password);
    }


    /**
     * Returns to the default setup by clearing every stored preference, including any server
     * values saved by chengeServer, then rebuilds the Retrofit client and restarts the app.
     */
    private void changeOriginal() {
        SPTool.clear(this);
        ApiManager.refreshRetrofit();
        MyApplication.getInstance().restartApplication(false);
        finish();
    }

    private TMode tMode;

    /**
     * TMode is created on first use and shared with login(). The dialog's entered value is sent to
     * requestServer with this activity as the callback.
     */
    private void changeServer() {
        if (tMode == null) {
            tMode = new TMode();
        }
        EditCodeFragment dialog = new EditCodeFragment(this);
        dialog.setListener(url -> tMode.requestServer(url, NewLoginActivity.this));
        dialog.create().show();
    }


    private void login() {
        // Validation happens here because the button is enabled by the name alone; an empty name
        // or password stops with a toast before any request is made.
        QMUIKeyboardHelper.hideKeyboard(binding.editCode);
        String name = binding.editName.getText().toString();
        String code = binding.editCode.getText().toString();

        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(this, getResources().getString(R.string.inputName));

            return;
        }

        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(this, getResources().getString(R.string.inputPsw));

            return;
        }
        if (tMode == null) {
            tMode = new TMode();
        }
        tMode.login(name, code, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // TMode exists only if a login or server request was started, hence the null check.
        if (tMode != null) tMode.onDestory();
    }

    /**
     * Holds the most recent loading dialog; each showDialog call replaces it, so dismissDialog
     * hides only the latest one.
     */
    Dialog dialog;

    @Override
    public void showDialog(String loadingInfo) {
        dialog = LoadingDialog.createDialog(this, loadingInfo);
        LoadingDialog.showLoadingDialog(dialog);
    }

    @Override
    public void dismissDialog() {
        LoadingDialog.hideLoadingDialog(dialog);
    }

    @Override
    public void chengeServer(ServerBean serverBean) {
        // The company name is saved so initView can show it in tvCompany after the restart below.
        SPTool.put(this, "CompanyName", serverBean.getCompanyName());
        String url = serverBean.getServerUrl();
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }

        String webSocketUrl = serverBean.getMonitorHost();
        int webSocketPort = serverBean.getMonitorPort();
        SPTool.put(this, "HostUrl", url);
        SPTool.put(this, "MonitorHost", webSocketUrl);
        SPTool.put(this, "MonitorPort", webSocketPort);
        // The new server values are stored before refreshRetrofit is called, and the app then
        // restarts and this screen closes.
        ApiManager.refreshRetrofit();
        MyApplication.getInstance().restartApplication(false);
        finish();
    }

    @Override
    public void changeFailed() {
        ToastUtils.showToast(this, getResources().getString(R.string.switcherror));
    }


    @Override
    public void getSuccess(LoginBean loginBean) {
        // A failure in any step is caught: the user stays here and sees a toast and a dialog, and
        // the token is cleared, but other values saved before the failing step stay stored.
        try {
            SPTool.put(this, "TOKEN", loginBean.getToken());
            SPTool.put(this, "phone", loginBean.getPhone());
            String name = binding.editName.getText().toString();
            String username = loginBean.getUsername();
            // The server's username is preferred, with the typed name as the fallback, while
            // "Name" always stores the typed name lowercased and trimmed.
            SPTool.putUserAccount(username == null ? name : username);
            SPTool.put(this, "Name", name.toLowerCase().trim());
            SPTool.put(this, "messageSendType", loginBean.getMessageSendType());
            SPTool.put(this, "email", loginBean.getEmail());
            SPTool.put(this, "isMaintWorker", loginBean.getIsMaintWorker());
            SPTool.put(this, "userType", loginBean.getUserType());
            // Only the authority string is trimmed before saving; the other fields are stored as
            // returned.
            SPTool.put(this, "authority", loginBean.getAuth().trim());
            SPTool.put(this, "UserId", loginBean.getUserId());
            SPTool.put(this, "CompanyCode", loginBean.getTTCode());
            // The push alias joins user id and username with an underscore, e.g. id 42 and user
            // bob give "42_bob".
            JPushInterface.setAlias(this, 0, loginBean.getUserId() + "_" + loginBean.getUsername());
            Intent intent = new Intent(this, New_MainActivity.class);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            SPTool.put(this, "TOKEN", "");
            ToastUtils.showToast(this, "失败 ==== " + e.getMessage());
            new QMUIDialog.MessageDialogBuilder(this)
                    .setMessage("失败" + e.getMessage())
                    .create().show();
        }
        // This call runs after both the success path and the caught failure.
        SPTool.getTTCode();
    }

    @Override
    public void getFailed(String msg) {
        // A failed login only shows the message; no stored values change and the screen stays
        // open.
        ToastUtils.showToast(this, msg);
    }
}
