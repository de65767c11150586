/*
 * Before the form is shown, a stored user name and a stored OAID must both be non-empty to skip
 * login. On login, an existing OAID is kept and a new random one is made only when none exists.
 * The name and password go to SPTool and the OAID to FileUtil, and then the main screen replaces
 * this one. The change-password link opens OtaUserPwdModifyDialog for the typed name. initTopBar
 * returns null, so this screen gets no Bluetooth button.
 */
package com.elrivel.debug.ota.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.debug.R;
import com.elrivel.debug.databinding.OtaLoginViewBinding;
import com.elrivel.debug.ota.fragment.OtaUserPwdModifyDialog;
import com.elrivel.debug.ota.tools.SPTool;
import com.elrivel.baselib.tools.ToastUtil;
import com.elrivel.flash.FileUtil;

/**
 * 登录，若本地存储已经存在登录信息，直接进入main,否则保存登录信息，然后进入main
 */
public class OtaLoginActivity extends OtaBaseActivity<OtaLoginViewBinding> {


    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        binding.btnLogin.setOnClickListener(v -> {
            getOAID();
        });

        String username = (String) SPTool.get(this, "iotUserName", "");
        String oaid = new FileUtil().getOaid();
        // If both are present, goMain starts the main screen and finishes this one, but the
        // listeners below are still set before initView returns.
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(oaid)) {
            goMain();
        }
        binding.otaChangePwd.setOnClickListener(v -> {
            // The name is trimmed; an empty name shows a toast instead of opening the dialog.
            String uName = binding.editName.getText().toString().trim();
            if (TextUtils.isEmpty(uName)) {
                ToastUtil.showToast(getString(R.string.step_enter_name));
            } else {
                new OtaUserPwdModifyDialog(OtaLoginActivity.this, uName).create().show();
            }
        });

    }

    /**
     * Saves the trimmed fields under the keys iotUserName and iotPwd; iotUserName is the key
     * initView checks on the next launch.
     */
    private void saveLogInfo(String oaid) {
        String username = binding.editName.getText().toString().trim();
        String pwd = binding.editPwd.getText().toString().trim();

        SPTool.put(this, "iotUserName", username);
        SPTool.put(this, "iotPwd", pwd);
        new FileUtil().saveOAID(oaid);
        goMain();
    }

    /**
     * 获取OAID
     */
    public void getOAID() {
        FileUtil fileUtil = new FileUtil();
        String oaid = fileUtil.getOaid();
        // Reusing a stored OAID keeps it the same across repeated logins.
        if (!TextUtils.isEmpty(oaid)) {
            saveLogInfo(oaid);
        } else {// 否则生成code
            saveLogInfo(getRandomStr());
        }
    }

    private void goMain() {
        startActivity(new Intent(this, OtaMainActivity.class));
        finish();
    }

    @Override
    protected int resId() {
        return R.layout.ota_login_view;
    }

    /**
     * Builds five groups of five characters from the 62-character alphabet, with a hyphen after
     * each group, then adds the current time in milliseconds, giving the shape
     * XXXXX-XXXXX-XXXXX-XXXXX-XXXXX-<millis>.
     */
    private String getRandomStr() {
        String base = "abcdefghijklmnopqrstuvwxyz1234567890ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        StringBuilder sb = new StringBuilder();

        for (int j = 0; j < 5; j++) {
            for (int i = 0; i < 5; i++) {
                // Math.random() is below 1, so the product truncates to an index from 0 to 61,
                // which is always inside base.
                int number = (int) (Math.random() * 62);
                char ch = base.charAt(number);
                sb.append(ch);
            }
            sb.append("-");
        }

        sb.append(System.currentTimeMillis());

        return sb.toString();
    }

    @Override
    protected QMUITopBarLayout initTopBar() {
        return null;
    }
}
