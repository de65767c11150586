/*
 * Hosts one main screen fragment, picked by the launching Intent's flag, inside the fragment
 * container, and drives the runtime permission flow. Location goes through startRequest, which
 * binds LocationService when the permission is already granted or otherwise requests it after a
 * short delay. Audio and camera go through a queue: getAudioPermission fills it, and each
 * onGranted takes the next entry until it is empty. For flag 1 an empty queue starts location, and
 * any denial finishes the activity. onDestroy unbinds the service if a bind was made.
 */
package com.elrivel.netofthings.view.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.elrivel.baselib.tools.ShowPermissionToast;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.MixMianBinding;
import com.elrivel.netofthings.sevice.LocationService;
import com.elrivel.netofthings.ttoperator.bord5021.param.Lang;
import com.elrivel.netofthings.view.fragment.CallFragment;
import com.elrivel.netofthings.view.fragment.ElevatorFragment;
import com.elrivel.netofthings.view.fragment.MaintainFragment;
import com.elrivel.netofthings.view.fragment.NomalUserFragment;
import com.elrivel.netofthings.view.fragment.RepaireFragment;
import com.elrivel.netofthings.view.fragment.SettingFragment;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedDeque;

public class MixMainActivity extends BaseTActivity<MixMianBinding> {

    FragmentManager manager;
    /**
     * Holds whichever CallFragment subtype flag 1, 2 or 5 selects; other flags leave it null.
     */
    CallFragment elevatorFragment;
    RepaireFragment repaireFragment;
    MaintainFragment maintainFragment;
    SettingFragment settingFragment;
    /**
     * Read once in initView and checked again during grants and denials, where only flag 1 gets
     * the extra location and finish behaviour.
     */
    int flag;
    /**
     * Permissions still to request; the contains checks in getAudioPermission keep each one in it
     * at most once.
     */
    private final ConcurrentLinkedDeque<String> queue = new ConcurrentLinkedDeque<>();

    @Override
    protected int resId() {
        return R.layout.mix_mian;
    }

    @Override
    protected void initView() {
        manager = getSupportFragmentManager();
        // These three are created for every flag, though at most one is ever added below.
        repaireFragment = RepaireFragment.newInstance();
        maintainFragment = MaintainFragment.newInstance();
        settingFragment = SettingFragment.newInstance();
        flag = getIntent().getIntExtra("flag", 0);
        // Flags 1 to 6 each add exactly one fragment; any other value leaves the container empty.
        if (flag == 1) {
            replaceFragment(elevatorFragment = NomalUserFragment.newInstance());
        } else if (flag == 2) {
            replaceFragment(elevatorFragment = ElevatorFragment.newInstance(2));
        } else if (flag == 3) {
            replaceFragment(repaireFragment);
        } else if (flag == 4) {
            replaceFragment(maintainFragment);
        } else if (flag == 5) {
            replaceFragment(elevatorFragment = ElevatorFragment.newInstance(5));
        } else if (flag == 6) {
            replaceFragment(settingFragment);
        }

    }

    /**
     * This adds rather than replaces, so each call puts another fragment into the container,
     * tagged with its class name, unless a fragment with that tag is already present.
     */
    public void replaceFragment(Fragment fragment) {
        if (manager.findFragmentByTag(fragment.getClass().getName()) != null) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.fragment, fragment, fragment.getClass().getName());
        // commit schedules the transaction, so the tag lookup above only finds the fragment after
        // the transaction has run.
        transaction.show(fragment);
        transaction.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to super, which passes results on to the activity's fragments.
        super.onActivityResult(requestCode, resultCode, data);
    }
    public void startRequest(String permission) {
        // Any permission passed here that is already granted goes straight to binding
        // LocationService.
        if (ActivityCompat.checkSelfPermission(this,permission)== PackageManager.PERMISSION_GRANTED){
            startBdLocation();
        }else {
            // The 100 ms main-looper delay runs the request and its popup after the current work
            // on the main thread.
            new Handler(Looper.getMainLooper()).postDelayed(()->{
                requestPermission(permission);
                showMessage(permission);
            },100);
        }
    }

    /**
     * 将未授予的录音和相机权限加入队列并开始申请
     * @return 两项权限均已授予时返回 true
     */
    public boolean getAudioPermission(){
        // For example, with audio granted and camera denied only CAMERA is queued, so the method
        // returns false and the camera request starts.
        if (ActivityCompat.checkSelfPermission(this,Manifest.permission.RECORD_AUDIO)!= PackageManager.PERMISSION_GRANTED && !queue.contains(Manifest.permission.RECORD_AUDIO)){
            queue.offer(Manifest.permission.RECORD_AUDIO);
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED && !queue.contains(Manifest.permission.CAMERA)){
            queue.offer(Manifest.permission.CAMERA);
        }
        final boolean empty = queue.isEmpty();
        if (!empty){
            // onGranted is reused here as the step that takes the next queued permission, which
            // starts the request chain.
            onGranted();
        }
        return empty;
    }

    @Override
    protected void onGranted() {
        super.onGranted();
        ShowPermissionToast.getInstance().dismiss();
        // poll takes one permission per grant, so queued permissions are requested one after
        // another and never together.
        final String poll = queue.poll();
        if (poll != null) {
            requestPermission(poll);
            showMessage(poll);
        } else {
            // Only an empty queue reaches here, so for flag 1 location starts once every queued
            // permission has been granted.
            if (flag == 1) {
                startBdLocation();
            }
        }
    }

    private void showMessage(String permission) {
        String title = "";
        String message = "";
        if (permission.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {    //定位权限
            // Each Lang gets a Chinese and an English text.
            title = new Lang("位置权限使用说明","Instructions for using access this device's location").get();
            message = new Lang("我们申请使用精准定位权限，获取手机GPS定位，获取设备的精准位置信息，以获取当前位置附近的电梯信息",
                    "We apply for the permission to use precise positioning, obtain the GPS location of the mobile phone, obtain the precise location information of the device, and obtain the elevator information near the current location").get();
        } else if (permission.equals(Manifest.permission.CAMERA)) {//摄像头权限
            title = new Lang("访问相机权限说明","Access to camera permission descriptions").get();
            message = new Lang("我们访问系统相机权限，实现视频通话的功能","We have access to the system camera permissions to realize the function of video calls").get();
        } else if (permission.equals(Manifest.permission.RECORD_AUDIO)){
            title = new Lang("访问音频权限说明","Instructions for accessing recording permissions").get();
            message = new Lang("我们需要使用系统音频权限，实现音频通话的功能","We need to use the system audio permission to implement the audio call function").get();
        }
        // Permissions other than these three show the popup with an empty title and message.
        ShowPermissionToast.getInstance().showWindPop(title, message, binding.viewParent);
    }


    private void startBdLocation() {
        // serviceIntent being set is what onDestroy checks before unbinding; BIND_AUTO_CREATE
        // creates the service if it is not already running.
        serviceIntent = new Intent(this, LocationService.class);
        bindService(serviceIntent, mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onDenied(List<String> permission) {
        super.onDenied(permission);
        if (permission.isEmpty()) {
            return;
        }
        String message = "";
        // Only the first denied permission picks the message; any other permission leaves the
        // dialog text empty.
        String first = permission.get(0);
        if (first.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
            message = new Lang("您已拒绝应用使用位置权限，无法获取定位信息，无法获取附近可乘坐的电梯，请到设置中打开它",
                    "You have denied the app location permissions, you can't get location information, you can't get nearby elevators, please go to the settings to turn it on").get();
        }else if (first.equals(Manifest.permission.CAMERA)) {
            message = new Lang("您已拒绝应用使用系统相机权限，无法提供视频服务。请到设置中打开它",
                    "You have denied the app permission to use the system camera and cannot provide video services. Please go to the settings to turn it on").get();
        }else if (first.equals(Manifest.permission.RECORD_AUDIO)){
            message = new Lang("您已拒绝应用使用录音功能，无法提供音频对讲服务。请到设置中打开它",
                    "You have refused to allow the app to use the recording function and cannot provide audio intercom service. Please go to the settings to turn it on").get();
        }
        new QMUIDialog.MessageDialogBuilder(this).setMessage(message)
                .addAction(R.string.cancel_btn, (dialog, index) -> {
                    ShowPermissionToast.getInstance().dismiss();
                    dialog.dismiss();
                    // For flag 1 the activity closes whichever button is chosen, after the
                    // settings screen is launched if that was the choice.
                    if (flag == 1) {
                        finish();
                    }
                })
                .addAction(R.string.queding, (dialog, index) -> {
                    ShowPermissionToast.getInstance().dismiss();
                    systemSetting();
                    dialog.dismiss();
                    if (flag == 1) {
                        finish();
                    }
                })
                .create().show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (serviceIntent != null) {
            // unbindService throws if the connection is not registered, so the failure is caught
            // and printed instead of crashing teardown.
            try {
                unbindService(mServiceConnection);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private Intent serviceIntent;
    /**
     * Both callbacks are empty; the binding only keeps LocationService alive while this activity
     * is bound.
     */
    protected final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };


}
