/*
 * Supplies a base screen whose layout is inflated through data binding and exposed as the public
 * binding field, plus a permission flow and a few helpers. onCreate inflates the layout returned
 * by resId() and only then calls initView(), so subclasses can use binding inside initView.
 * requestPermission asks only for permissions not yet held and reports through the onGranted and
 * onDenied hooks, either at once or later from onRequestPermissionsResult. The other helpers
 * toggle keep-screen-on, open the app's system settings page, and return the executor and
 * Bluetooth service obtained from CommonUtil.getInstance().
 */
package com.elrivel.baselib.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrivel.baselib.bluetooth.BaseBtService;
import com.elrivel.baselib.tools.CommonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity {

    public T binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,resId());
        initView();
    }

    protected abstract int resId();

    protected void requestScreenOn() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    protected void clearScreenOn() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    protected abstract void initView();

    /**
     * 0xFF is 255; onRequestPermissionsResult checks for this same code to recognise answers to
     * requestPermission.
     */
    private final int REQUEST_PERMISSION = 0XFF;

    protected void requestPermission(String... permissions) {
        // With no permissions given, the grant hook fires at once and synchronously, with no
        // system dialog.
        if (permissions.length == 0) {
            onGranted();
            return;
        }
        // Example: asking for A and B while A is already held sends only B to the system, so
        // onDenied can only ever list B.
        List<String> needRequest = new ArrayList<>();
        for (String perm : permissions) {
            if (ActivityCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                needRequest.add(perm);
            }
        }
        if (needRequest.isEmpty()) {
            onGranted();
        } else {
            ActivityCompat.requestPermissions(this, needRequest.toArray(new String[needRequest.size()]), REQUEST_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<String> denied = new ArrayList<>();
        // Another request code, mismatched arrays or empty arrays (an interrupted request) end
        // without calling either hook.
        if (requestCode == REQUEST_PERMISSION && permissions.length == grantResults.length && permissions.length != 0) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                }
            }
        } else {
            return;
        }
        // Only permissions from the last request appear in the results, so an empty denied list
        // means every permission the system was asked for was granted.
        if (denied.isEmpty()) {
            onGranted();
        } else {
            onDenied(denied);
        }
    }

    protected void onGranted() {

    }

    protected void onDenied(List<String> deniedPerm) {

    }

    /**
     * Opens this app's details page in system settings, using the standard application-details
     * action with a package: URI, where a user can grant permissions that were denied.
     */
    protected void systemSetting(){
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    protected ThreadPoolExecutor getExecutor(){
        return CommonUtil.getInstance().getExecutor();
    }

    public BaseBtService getBtService(){
        return CommonUtil.getInstance().getBtService();
    }




}
