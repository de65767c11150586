/*
 * Process-wide application object that keeps a static reference to itself, two icon-font
 * typefaces, the Bluetooth service objects and a static log list. A static initializer installs
 * the default header and footer factories for every SmartRefreshLayout before any layout is built.
 * onCreate loads the typefaces on every launch, but initialises the push, map, crash-report,
 * router, BLE, OTA and cloud SDKs only when FileUtil.judgePrivacy() returns true.
 * restartApplication relaunches the app's launch activity, or PushActivity for a message.
 */
package com.elrivel.netofthings.view.activity;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.clj.fastble.BleManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.elrivel.debug.ota.OtaUtils;
import com.elrivel.netofthings.btservice.BaseBtService;
import com.elrivel.netofthings.btservice.BleBluetoothServices;
import com.elrivel.netofthings.btservice.BleService;
import com.elrivel.netofthings.tool.FileUtil;
import com.elrivel.tools.ComTool;
import com.tencent.bugly.crashreport.CrashReport;
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext;
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKLog;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {
    /**
     * Set at the start of onCreate and null before it, so callers during early startup get null.
     */
    private static MyApplication instance;
    private static Typeface typeface;
    private static Typeface bibrateTypeface;

    /**
     * Set from outside via setBtService; getBtService falls back to the BleService singleton when
     * nothing was set.
     */
    private BaseBtService btService;
    /**
     * No default exists, so getBleService returns null until setBleService is called.
     */
    private BleBluetoothServices bleService;
    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreater((Context context, RefreshLayout layout) -> new ClassicsHeader(context));
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreater((Context context, RefreshLayout layout) ->
                //指定为经典Footer
                new ClassicsFooter(context));
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public void setBtService(BaseBtService service) {
        btService = service;
    }
    public BaseBtService getBtService() {
        if (btService == null)
            btService = BleService.getInstance();

        return btService;
    }
    public void setBleService(BleBluetoothServices service) {
        bleService = service;
    }
    public BleBluetoothServices getBleService() {
        return bleService;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The fonts load before the privacy check, so the typeface getters work whether or not the
        // SDKs are initialised.
        typeface = Typeface.createFromAsset(getAssets(), "iconfont/iconfont.ttf");
        bibrateTypeface = Typeface.createFromAsset(getAssets(), "vibrate_iconfont/iconfont.ttf");
        if (FileUtil.judgePrivacy()){
            //关闭debug日志
            JPushInterface.setDebugMode(false);
            JPushInterface.init(this);
            // 此接口为SDK合规接口，需调用此接口同意授权
            JCollectionAuth.setAuth(this,true);

            //同意地图隐私政策
            SDKInitializer.setAgreePrivacy(this, true);

            //初始化的全局 Application 上下文
            SDKInitializer.initialize(getApplicationContext());
            // Coordinates exchanged with the map SDK use the BD09 latitude and longitude system.
            SDKInitializer.setCoordType(CoordType.BD09LL);
            // The last argument turns the crash reporter's debug mode off.
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
            ARouter.init(this);
            //初始化蓝牙
            BleManager.getInstance().init(this);
            OtaUtils otaUtils = new OtaUtils();
            // getInstance is non-null here because instance was assigned at the top of onCreate.
            otaUtils.initCpp(getInstance());

            ComTool.getInstance().init(this);

            SMBCloudSDKContext.INSTANCE.init(getApplicationContext());
            SMBCloudSDKLog.setEnableLog(false);
        }
        // The log list is created after the privacy block, so it exists whatever judgePrivacy
        // returns.
        logs = new ArrayList<>();
    }


    public static List<String> logs;

    public static Typeface getTypeface() {
        return typeface;
    }

    public static Typeface getVibrateTypeface(){
        return bibrateTypeface;
    }

    /**
     * 重启app
     */
    public void restartApplication(boolean isMessage) {
        // Starts from the package's own launch Intent so the restart goes through the normal entry
        // activity.
        final Intent intent = this.getPackageManager().getLaunchIntentForPackage(this.getPackageName());
        if (isMessage) {
            // For a message, the target becomes PushActivity with an isMessage extra, while the
            // launch Intent's other settings are kept.
            intent.setClass(this, PushActivity.class);
            intent.putExtra("isMessage", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // CLEAR_TOP is added in both cases, so an instance of the target already in the task is
        // brought forward with the activities above it cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

}
