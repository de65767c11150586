/*
 * A generic base for the OTA screens. onCreate inflates the layout from resId() through data
 * binding, then calls initTopBar and then initView, so both hooks can use binding and the top bar
 * is chosen before views are set up. If a subclass returns a top bar, a Bluetooth button that
 * opens the device scan screen is added to it. It also offers a blocking loading dialog,
 * keep-screen-on toggles, the shared Bluetooth service and a permission flow in which
 * requestPermission and onRequestPermissionsResult end in the onGranted or onDenied hooks.
 */
package com.elrivel.debug.ota.activity;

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

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.elrivel.baselib.bluetooth.BaseBtService;
import com.elrivel.baselib.tools.CommonUtil;
import com.elrivel.debug.R;
import com.elrivel.debug.ota.connect.ScanDeviceActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class OtaBaseActivity<T extends ViewDataBinding> extends AppCompatActivity {

    /**
     * Assigned in onCreate before initTopBar and initView run, so it is null only before onCreate.
     */
    public T binding;
    /**
     * Tags permission requests; onRequestPermissionsResult ignores results that carry any other
     * request code.
     */
    private final int REQUEST_PERMISSION = 0xff;
    /**
     * dismissTipDialog closes only the dialog held here, which is the one from the latest
     * showTipDialog call.
     */
    private QMUITipDialog tipDialog;
    protected QMUITopBarLayout topBarLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = DataBindingUtil.setContentView(this, resId());
        // A null return skips the Bluetooth button below.
        topBarLayout = initTopBar();
        initView();
        if (topBarLayout != null) {
            topBarLayout.addRightImageButton(R.mipmap.step_debug_bluetooth, 0x01)
                    .setOnClickListener(v -> {
                        startActivity(new Intent(this, ScanDeviceActivity.class));
                    });
        }
    }

    protected void showTipDialog(String tipWord) {
        // The dialog cannot be cancelled by back or by an outside tap, so it stays up until
        // dismissTipDialog is called.
        tipDialog = new QMUITipDialog.Builder(this).setTipWord(tipWord).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).create();
        tipDialog.setCancelable(false);
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.show();
    }

    protected void dismissTipDialog() {
        if (tipDialog != null) {
            tipDialog.dismiss();
            tipDialog = null;
        }
    }

    protected void requestScreenOn() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    protected void clearScreenOn() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    protected abstract int resId();

    protected abstract void initView();

    protected abstract QMUITopBarLayout initTopBar();

    /**
     * Every screen gets the one service held by the CommonUtil singleton, so they all see the same
     * connection.
     */
    public BaseBtService getBtService() {
        return CommonUtil.getInstance().getBtService();
    }

    /**
     * An empty list counts as granted. Otherwise only permissions not yet granted are requested;
     * for example, with A granted and B not, requestPermission(A, B) asks only for B. If nothing
     * is missing, onGranted runs at once with no prompt.
     */
    protected void requestPermission(String... permissions) {
        if (permissions.length == 0) {
            onGranted();
        } else {
            List<String> requestList = new ArrayList<>();
            for (String per : permissions) {
                if (ActivityCompat.checkSelfPermission(this, per) != PackageManager.PERMISSION_GRANTED) {
                    requestList.add(per);
                }
            }
            if (requestList.isEmpty()) {
                onGranted();
            } else {
                ActivityCompat.requestPermissions(this, requestList.toArray(new String[requestList.size()]), REQUEST_PERMISSION);
            }
        }
    }

    /**
     * Both hooks do nothing here; subclasses override the ones they need.
     */
    protected void onGranted() {

    }

    protected void onDenied(List<String> deniedPermissions) {

    }

    /**
     * Opens the system details page for this app, where the user can change permissions by hand.
     */
    protected void systemSetting() {
        Intent localIntent = new Intent();
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.parse("package:" + getPackageName());
        localIntent.setData(uri);
        startActivity(localIntent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Collects the names whose result is not granted, by matching each result to the
        // permission at the same index.
        List<String> deniedPermission = new ArrayList<>();
        // A different request code, mismatched arrays or empty arrays (an interrupted prompt)
        // report nothing.
        if (requestCode == REQUEST_PERMISSION && permissions.length == grantResults.length && permissions.length != 0) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    deniedPermission.add(permissions[i]);
                }
            }
        } else {
            return;
        }

        // onDenied gets only the refused names; for example, if A is granted and B refused, it
        // receives [B] and onGranted is not called.
        if (deniedPermission.isEmpty()) {
            onGranted();
        } else {
            onDenied(deniedPermission);
        }
    }
}
