package com.elrivel.netofthings.view.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the older screens that set their own content view: full screen unless isFullscreen()
 * says no, a toolbar with a back arrow, and runtime permission requests.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private final int REQUEST_PERMISSION = 0xFF;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFullscreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /** Whether the screen hides the status bar. */
    protected boolean isFullscreen() {
        return true;
    }

    /** Uses toolbar as the action bar; its back arrow finishes the screen. */
    protected void initToolBar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    /** Requests the permissions not yet granted; onGranted runs at once when none is missing. */
    protected void requestPermission(String... permissions) {
        List<String> needPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                needPermissions.add(permission);
            }
        }
        if (needPermissions.isEmpty()) {
            onGranted();
            return;
        }
        ActivityCompat.requestPermissions(this, needPermissions.toArray(new String[0]), REQUEST_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSION || grantResults.length == 0 || permissions.length != grantResults.length) {
            return;
        }
        List<String> denied = new ArrayList<>();
        if (requestCode == REQUEST_PERMISSION && permissions.length == grantResults.length) {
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

    /** All requested permissions are granted. */
    protected void onGranted() {
    }

    /** Some requested permissions were refused. */
    protected void onDenied(List<String> denied) {
    }

    /** Opens the app's page of the system settings. */
    protected void systemSetting() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }
}
