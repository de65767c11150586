/*
 * Startup screen that holds SDK setup until the user has agreed to the privacy policy. If
 * agreement is already recorded, it goes straight to the main screen, and on that path this class
 * initialises nothing. Otherwise a dialog asks for agreement. On yes it initialises the push, map,
 * crash reporting, router, Bluetooth, OTA and ComTool libraries, records the agreement and
 * continues. On no it closes.
 */
package com.elrivel.netofthings.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.clj.fastble.BleManager;
import com.elrivel.debug.ota.OtaUtils;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.tool.FileUtil;
import com.elrivel.netofthings.ui_new.activity.New_MainActivity;
import com.elrivel.netofthings.view.dialog.PrivacyDialog;
import com.elrivel.tools.ComTool;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * 启动屏
 */
public class SplashActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_view);
        initView();
    }
    protected void initView() {
        //是否已同意隐私政策
        boolean isShow =FileUtil.judgePrivacy();
        if(isShow){
            onGranted();
        }else {
            PrivacyDialog dialog = new PrivacyDialog(this);
            dialog.setPresenter(is_read -> {
                if(is_read){
                    //初始化极光推送
                    JPushInterface.setDebugMode(false);    // 关闭日志
                    JPushInterface.init(getApplicationContext());      // 初始化 JPush
                    JCollectionAuth.setAuth(getApplicationContext(), true);   //统计-App活跃数据

                    //初始化百度地图
                    SDKInitializer.setAgreePrivacy(getApplicationContext(), true);
                    SDKInitializer.initialize(getApplicationContext());
                    // Map coordinates use BD09LL.
                    SDKInitializer.setCoordType(CoordType.BD09LL);
                    //初始化bugly
                    CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
                    //ARouter
                    ARouter.init(getApplication());
                    //初始化蓝牙库
                    BleManager.getInstance().init(getApplication());
                    //本地升级实例化
                    new OtaUtils().initCpp(getApplication());
                    //ComTool
                    ComTool.getInstance().init(getApplication());

                    // Recorded before leaving, so that the next launch skips the dialog.
                    FileUtil.savePrivacy();
                    onGranted();
                }else {
                    // Refusing closes the screen without initialising any library.
                    finish();
                }
            });
            dialog.create().show();
        }

    }


    /**
     * 进入主界面
     */
    public void onGranted() {
        Intent intent = new Intent();
        intent.setClass(this, New_MainActivity.class);
        startActivity(intent);
        // Finishing removes the splash screen, so back does not return to it.
        finish();
    }
}
