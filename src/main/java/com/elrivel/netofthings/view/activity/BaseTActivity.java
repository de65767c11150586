/*
 * Generic base activity that binds the layout returned by resId and then hands control to
 * initView. Subclasses can therefore use binding as soon as initView starts. It also offers a
 * loading tip dialog and a permission flow. requestPermission asks only for permissions not yet
 * granted, and onRequestPermissionsResult sorts the answers into onGranted or onDenied.
 */
package com.elrivel.netofthings.view.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTActivity<T extends ViewDataBinding> extends AppCompatActivity {

    private QMUITipDialog tipDialog;

    /**
     * binding 成员变量
     */
    protected T binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // The binding must exist before initView, because subclasses read binding there.
        binding = DataBindingUtil.setContentView(this, resId());

        initView();
    }

    /**
     * init view
     */
    protected abstract void initView();

    /**
     * return layout id
     *
     * @return id
     */
    protected abstract int resId();

    /**
     * 显示 dialog
     */
    protected void showTipDialog(String msg) {
        // Each call builds a new dialog and replaces the field, so only the most recent dialog can
        // be cancelled or dismissed through this class.
        tipDialog = new QMUITipDialog.Builder(this)
                .setTipWord(msg)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        tipDialog.show();
    }

    /**
     * 设置 dialog 得 cancelable
     */
    protected void setCancelable(boolean flag) {
        // Has no effect unless showTipDialog has been called and the dialog not yet dismissed.
        if (tipDialog != null) {
            tipDialog.setCancelable(flag);
            tipDialog.setCanceledOnTouchOutside(flag);
        }
    }

    /**
     * 隐藏 dialog
     */
    protected void dismissTipDialog() {
        if (tipDialog != null) {
            tipDialog.dismiss();
            // Clearing the field makes repeated dismiss calls harmless.
            tipDialog = null;
        }
    }


    /**
     * 请求权限码
     */
    private final int REQUEST_PERMISSION = 0xFF;

    /**
     * 申请权限集合
     */
    protected void requestPermission(String... permissions) {
        List<String> needPermissions = new ArrayList<>();
        // Only permissions not yet granted are requested. For example, with CAMERA already
        // granted, asking for CAMERA and RECORD_AUDIO requests RECORD_AUDIO alone.
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                needPermissions.add(permission);
            }
        }

        if (needPermissions.isEmpty()) {
            // When nothing needs asking, onGranted runs at once and no system dialog appears.
            onGranted();
            return;
        }

        String[] ps = new String[needPermissions.size()];
        needPermissions.toArray(ps);
        ActivityCompat.requestPermissions(this, ps, REQUEST_PERMISSION);
    }

    /**
     * 申请权限返回
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result means the request was interrupted, so neither callback is called.
        if (requestCode == REQUEST_PERMISSION && grantResults.length == 0) {
            return;
        }
        List<String> denied = new ArrayList<>();
        // A different request code or mismatched arrays leave denied empty, so onGranted is called.
        if (requestCode == REQUEST_PERMISSION
                && permissions.length == grantResults.length && permissions.length != 0) {
            // Arrays match by index. Continuing the example, a result of [DENIED] calls onDenied
            // with [RECORD_AUDIO].
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                }
            }
        }

        if (denied.isEmpty()) {
            onGranted();
        } else {
            onDenied(denied);
        }
    }

    /**
     * 所有权限同意
     */
    protected void onGranted() {}

    /**
     * 如果有权限不同意
     */
    protected void onDenied(List<String> denied) {}

    /**
     * 获取权限失败，去设置
     */
    protected void systemSetting() {
        // Opens this app's system settings page, where the user can grant permissions that were
        // denied.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + getPackageName());
        intent.setData(uri);
        startActivity(intent);
    }
}
