/*
 * Serves as the home screen: it shows an image banner, sends taps on the function tiles to other
 * screens after login and authority checks, and handles QR scans and files opened from other apps.
 * On creation it binds views, then a lazily created TMode logs in, loads banner images and checks
 * for updates; banner results come back through the TPresenter callbacks getSuccess and getFailed.
 * Scanning runs in a fixed order: onScaneClick explains and requests the camera permission,
 * onGranted starts the scanner, onActivityResult collects the text, and parseContent picks the
 * target screen by the text's prefix. Files opened with ACTION_VIEW, at launch or later through
 * onNewIntent, go through saveShareFile.
 */
package com.elrivel.netofthings.view.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.elrivel.baselib.tools.ShowPermissionToast;
import com.elrivel.debug.ARouterLaunch;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ui_new.activity.New_MainTainActivity;
import com.elrivel.netofthings.model.TMode;
import com.elrivel.netofthings.model.bean.Banner;
import com.elrivel.netofthings.model.bean.ScaneElevatorBean;
import com.elrivel.netofthings.model.bean.UpdateBean;
import com.elrivel.netofthings.presenter.TPresenter;
import com.elrivel.netofthings.ttoperator.bord5021.param.Lang;
import com.elrivel.netofthings.tool.SPTool;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.ttoperator.ParamExcelActivity;
import com.elrivel.netofthings.vibrator.activity.AnalysDateActivity;
import com.elrivel.netofthings.vibrator.activity.OriginDataActivity;
import com.elrivel.netofthings.vibrator.activity.VibroterActivity;
import com.elrivel.netofthings.vibrator.tools.FileUtil;
import com.elrivel.netofthings.view.dialog.DownProgressDialog;
import com.elrivel.netofthings.view.view.BannerManager;
import com.elrivel.sampling.activity.VolksSamplingRecordsActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements TPresenter<Banner> itself so that TMode.getBannerImg(this) reports its result to
 * getSuccess or getFailed below.
 */
public class MainActivity extends BaseActivity implements TPresenter<Banner> {

    @BindView(R.id.banner)
    ViewPager viewPager;

    @BindView(R.id.indicator)
    RadioGroup radioGroup;

    @BindView(R.id.monitor)
    TextView monitor;
    @BindView(R.id.emergency)
    TextView emergency;
    @BindView(R.id.maintain)
    TextView maintain;
    @BindView(R.id.eleinfo)
    TextView eleinfo;

    @BindView(R.id.vibrate)
    TextView vibrate;
    @BindView(R.id.tt_operate)
    TextView ttOperate;

    @BindView(R.id.img_scane)
    ImageView imgScan;
    @BindView(R.id.volks_inspect)
    TextView volksInspect;

    /**
     * Created in onCreate, started in onResume and stopped in onPause; it also holds the current
     * image list that getSuccess compares against.
     */
    private BannerManager bannerManager;
    /**
     * Created lazily by whichever of initView, checkUpdate or onResume runs first, shared by all
     * three, and released in onDestroy.
     */
    private TMode tMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Binding must come before any use of the bound fields, since viewPager and radioGroup
        // feed BannerManager and the tiles receive icons just below.
        ButterKnife.bind(this);

        // Resets the push notification badge count to zero whenever the home screen is created.
        JPushInterface.setBadgeNumber(this,0);
        initView();

        bannerManager = new BannerManager(viewPager, radioGroup, this);
        // Only banner page 0 reacts to a tap, opening MixMainActivity with flag 1; taps on other
        // pages do nothing.
        bannerManager.setPageClick(postion -> {
            if (postion == 0) {
                Intent intent = new Intent(this, MixMainActivity.class);
                intent.putExtra("flag", 1);
                startActivity(intent);
            }
        });

        setTopIcon(monitor, R.mipmap.jiankong);
        setTopIcon(emergency, R.mipmap.jixiu);
        setTopIcon(maintain, R.mipmap.weibao);
        setTopIcon(eleinfo, R.mipmap.dianti);

        setRightIcon(vibrate, R.mipmap.zhendongyi);
        setRightIcon(ttOperate, R.mipmap.caozuoqi);
        setRightIcon(volksInspect,R.mipmap.volks_maintain_sampling);


        // Covers launch through an "open with" action; onNewIntent covers the same action when
        // this activity already exists.
        Intent intent = getIntent();
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            saveShareFile(intent);
        }

        // A stored UserId of 0 (the default) means no user, so no alias is set; otherwise the
        // alias is the id, an underscore and the stored account, e.g. id 25 gives an alias
        // starting "25_".
        int userId = (int) SPTool.get(this, "UserId", 0);
        if (userId != 0){
            JPushInterface.setAlias(this,0,userId+"_"+SPTool.getUserAccount());
        }


        //大众采样记录跳转
        volksInspect.setOnClickListener((v)->
                        startActivity(new Intent(this,VolksSamplingRecordsActivity.class)));

        checkUpdate();
    }


    /**
     * Creates TMode if needed, logs in and requests the banner images; the image result arrives
     * asynchronously in getSuccess or getFailed.
     */
    public void initView() {
        if (tMode == null) {
            tMode = new TMode();
        }
        tMode.login();
        tMode.getBannerImg(this);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            saveShareFile(intent);
        }
    }

    private void saveShareFile(Intent intent) {
        // A null or empty path from the Uri ends handling with nothing opened.
        String filePath = FileUtil.getFileFromUri(intent.getData(), this);

        if (filePath == null || TextUtils.isEmpty(filePath))
            return;

        // The path is matched by substring, with "ttParams" checked first. The incoming intent is
        // reused through setClass so its data Uri and action travel to the new screen.
        if (filePath.contains("ttParams")) {
            //打开TT操作仪参数导出的表格
            intent.setClass(this, ParamExcelActivity.class);
            startActivity(intent);

        } else if (filePath.contains("vibrate_file")) {
            //打开振动数据文件
            File file = new File(filePath);
            // OriginDataActivity receives the same Uri plus the bare file name as the "fileName"
            // extra.
            intent.setClass(this, OriginDataActivity.class);
            intent.putExtra("fileName", file.getName());
            startActivity(intent);

        }
    }



    /**
     * Requests the latest version info from TMode; only the success callback acts, and failure or
     * progress callbacks do nothing.
     */
    public void checkUpdate(){
        if (tMode==null){

            tMode = new TMode();
        }
        tMode.checkUpdate(new TPresenter<UpdateBean>() {
            @Override
            public void showDialog(String msg) {
                
            }

            @Override
            public void dismissDialog() {

            }

            @Override
            public void getSuccess(UpdateBean data) {
                // Compares the fixed value 117 with the server's versionCode; the dialog appears
                // only when the server's is strictly greater, e.g. 118 shows it and 117 does not.
                int currentVersionCode = 117;
                int newVersionCode = data.getVersionCode();

                if (currentVersionCode<newVersionCode){
                    String message = "发现新版本，版本号："+data.getVersionName();
                    // The dialog cannot be cancelled by back or an outside touch; Cancel just
                    // closes it, while confirm opens a DownProgressDialog with the download URL
                    // and version name.
                    new QMUIDialog.MessageDialogBuilder(MainActivity.this)
                            .setMessage(message)
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(false)
                            .addAction(R.string.cancel_btn,((dialog, which) -> dialog.dismiss()))
                            .addAction(R.string.queding,(dialog, which) -> {

                                String path = data.getDownloadUrl();
                                new DownProgressDialog(MainActivity.this,path,data.getVersionName()).create().show();
                                dialog.dismiss();
                            })
                            .create().show();
                }

            }

            @Override
            public void getFailed(String msg) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (tMode != null) {
            // Lets TMode release its own resources when the screen goes away.
            tMode.onDestory();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // start here and stop in onPause bracket the period in which the banner is visible.
        bannerManager.start();

        if (tMode==null){
            tMode = new TMode();
        }
        // Requests call parameters from TMode on every resume, passing this activity.
        tMode.getCallParams(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        bannerManager.stop();
    }


    @OnClick(R.id.img_scane)
    public void onScaneClick(View v) {
        if (v.getId() == R.id.img_scane) {
            // Shows an explanation popup anchored to the scan icon before the system permission
            // prompt; it stays up until onGranted or a button in the denial dialog dismisses it.
            ShowPermissionToast.getInstance().showWindPop(
                    new Lang("相机权限使用说明","Camera Permission Usage Instructions").get(),
                    new Lang("我们访问相机权限，用于向您提供扫描二维码或者条形码服务，实现扫码乘梯或者电梯入网功能。",
                            "We have access to the camera, which is used to provide you with the service of scanning QR code or barcode, and realize the function of scanning the code to take the elevator or elevator to access the network.").get()
                    ,v);
            // BaseActivity reports the outcome through onGranted or onDenied.
            requestPermission(Manifest.permission.CAMERA);
        }

    }

    @Override
    protected void onGranted() {
        super.onGranted();

        ShowPermissionToast.getInstance().dismiss();
        // Starts the scanner with ScanePicActivity as the capture screen and orientation unlocked;
        // the scanned text returns through onActivityResult.
        IntentIntegrator intentIntegrator = new IntentIntegrator(this);
        intentIntegrator.setOrientationLocked(false);
        intentIntegrator.setCaptureActivity(ScanePicActivity.class);
        intentIntegrator.setRequestCode(49374);
        intentIntegrator.initiateScan();
    }

    @Override
    protected void onDenied(List<String> permissions) {
        super.onDenied(permissions);
        // Reacts only when the first denied permission is the camera; an empty list is ignored.
        if (!permissions.isEmpty() && permissions.get(0).equals(Manifest.permission.CAMERA)) {
            new QMUIDialog.MessageDialogBuilder(this)
                    .setMessage(new Lang("您拒绝了相机权限，应用无法提供扫码服务。请到设置中打开它",
                            "You have denied camera permission, and the app cannot provide QR code scanning services. Please agree it in system setting").get())
                    .addAction(R.string.cancel_btn, (dialog, which) -> {
                        ShowPermissionToast.getInstance().dismiss();
                        dialog.dismiss();
                    })
                    .addAction(R.string.queding, (dialog, which) -> {
                        ShowPermissionToast.getInstance().dismiss();
                        // The confirm button sends the user to the system settings so the
                        // permission can be granted there.
                        systemSetting();
                        dialog.dismiss();
                    })
                    .create().show();
        }
    }

    @OnClick({R.id.vibrate, R.id.tt_operate})
    public void onViewClick(View v) {
        // An empty stored TOKEN means no login, so the login screen opens before any authority
        // check; the other two tile handlers start the same way.
        if (TextUtils.isEmpty((String) SPTool.get(this, "TOKEN", ""))) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        switch (v.getId()) {
            case R.id.vibrate:
                // Each tool needs its own authority code passed to hasAuthority; without it a
                // toast is shown and nothing opens.
                if (!ToastUtils.hasAuthority(this, 141)) {
                    showNoPermission();
                    return;
                }

                //振动仪
                Intent intent1 = new Intent(this, VibroterActivity.class);
                startActivity(intent1);
                break;
            case R.id.tt_operate:
                if (!ToastUtils.hasAuthority(this, 140)) {
                    showNoPermission();
                    return;
                }


                //tt操作仪
                ARouterLaunch.startEmptyAty("/netofthings/TTOperateActivity");
                break;
        }
    }

    /**
     * All four tiles open MixMainActivity, told apart by the flag extra: monitor 5, emergency 3,
     * eleinfo 2, img_set 6. Monitor and eleinfo share authority code 110, and img_set has no
     * authority check.
     */
    @OnClick({R.id.monitor, R.id.emergency, R.id.eleinfo, R.id.img_set})
    public void onViewClicked(View v) {
        if (TextUtils.isEmpty((String) SPTool.get(this, "TOKEN", ""))) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        Intent intent = new Intent(this, MixMainActivity.class);
        switch (v.getId()) {
            case R.id.monitor:
                if (!ToastUtils.hasAuthority(this, 110)) {
                    showNoPermission();
                    return;
                }
                intent.putExtra("flag", 5);
                break;
            case R.id.emergency:
                if (!ToastUtils.hasAuthority(this, 302)) {
                    showNoPermission();
                    return;
                }
                intent.putExtra("flag", 3);
                break;
            case R.id.eleinfo:
                if (!ToastUtils.hasAuthority(this, 110)) {
                    showNoPermission();
                    return;
                }
                intent.putExtra("flag", 2);
                break;
            case R.id.img_set:
                intent.putExtra("flag", 6);
                break;
        }
        startActivity(intent);
    }

    @OnClick(R.id.maintain)
    public void onMaintainClicked(View view) {
        if (TextUtils.isEmpty((String) SPTool.get(this, "TOKEN", ""))) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }

        // On the main server, maintenance opens New_MainTainActivity under code 320. Otherwise it
        // opens MixMainActivity flag 4 under code 312.
        if (SPTool.isMainServer()){
            if (!ToastUtils.hasAuthority(this, 320)) {
                showNoPermission();
                return;
            }

            Intent intent = new Intent(this, New_MainTainActivity.class);
            startActivity(intent);
        }else {
            if (!ToastUtils.hasAuthority(this, 312)) {
                showNoPermission();
                return;
            }

            Intent intent = new Intent(this, MixMainActivity.class);
            intent.putExtra("flag", 4);
            startActivity(intent);
        }
    }

    /**
     * Sizes the right-hand icon as a square of 11% of the screen width, e.g. a 1080 px wide screen
     * gives (int) 118.8 = 118 px. The bounds are shifted left by the size10 padding while the
     * width stays the same.
     */
    public void setRightIcon(TextView tv, int resId) {
        Drawable top = getResources().getDrawable(resId);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int size = (int) (width * 0.11);
        int textPadding = (int) getResources().getDimension(R.dimen.size10);
        top.setBounds(-textPadding, 0, size - textPadding, size);
        tv.setCompoundDrawables(null, null, top, null);
    }

    /**
     * Draws a size40 square icon above the text, shifted down by the size10 dimension.
     */
    public void setTopIcon(TextView tv, int resId) {
        Drawable top = getResources().getDrawable(resId);
        int textPadding = (int) getResources().getDimension(R.dimen.size10);
        int size = (int) getResources().getDimension(R.dimen.size40);
        top.setBounds(0, textPadding, size, size + textPadding);
        tv.setCompoundDrawables(null, top, null, null);
    }

    /**
     * Same layout as setTopIcon, but with a smaller size20 square.
     */
    public void setNoticeIcon(TextView tv, int resId) {
        Drawable top = getResources().getDrawable(resId);
        int textPadding = (int) getResources().getDimension(R.dimen.size10);
        int size = (int) getResources().getDimension(R.dimen.size20);
        top.setBounds(0, textPadding, size, size + textPadding);
        tv.setCompoundDrawables(null, top, null, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String content = null;
        // RESULT_OK is parsed as a scanner result, giving null content if it is not one; result
        // code 10 reads a "content" extra instead. Any other code is ignored, and null content
        // leads parseContent to do nothing.
        if (resultCode == RESULT_OK) {
            IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (scanResult != null) {
                content = scanResult.getContents();
            }

            parseContent(content);

        } else if (resultCode == 10) {
            content = data != null ? data.getStringExtra("content") : null;
            parseContent(content);
        }
    }


    /**
     * Branches are tried in order, so text containing "curve" anywhere wins even if it also starts
     * with "http". Text that matches no branch, or is null, is ignored without any message.
     */
    public void parseContent(String content) {
        try {
            if (content != null && content.contains("curve")) {
                //分析记录二维码信息
                int pkId = Integer.parseInt(content.replaceAll("curve:", ""));
                Intent intent = new Intent(this, AnalysDateActivity.class);
                intent.putExtra("PKID", pkId);
                startActivity(intent);
                return;
            } else if (content != null && content.startsWith("http")) {
                //电梯设备二维码信息
                int start = content.indexOf("{");
                if (start == -1)
                    throw new NumberFormatException();
                content = content.substring(start);
                ScaneElevatorBean scaneElevatorBean = new Gson().fromJson(content, ScaneElevatorBean.class);

                // JSON without an elevator ID is treated as an invalid code.
                if (scaneElevatorBean.getElevatorID() == null)
                    throw new JsonParseException("无法解析二维码内容");

                //解析二维码相关信息，并跳转至到梯页面
                Intent intent = new Intent(this, CallActivity.class);
                intent.putExtra("id", scaneElevatorBean.getElevatorID());
                // The current floor is passed only when present, converted to a String.
                if (scaneElevatorBean.getCurrFloor() != null)
                    intent.putExtra("curFloor", String.valueOf(scaneElevatorBean.getCurrFloor()));
                startActivity(intent);

            } else if (content != null && content.startsWith("10000")) {

                //网关二维码信息，类型1
                Intent intent = new Intent(this, AccessNetWorkActivity.class);
                intent.putExtra("dtuCode", content);
                intent.putExtra("gateWayType", 1);
                startActivity(intent);

            } else if (content != null && content.startsWith("EMT")) {

                //网关二维码信息，去掉EMT前缀，类型3
                Intent intent = new Intent(this, AccessNetWorkActivity.class);
                // Drops the three-letter "EMT" prefix, e.g. "EMTabc" gives dtuCode "abc", with
                // gateway type 3.
                String mobileCode = content.substring(3);
                intent.putExtra("dtuCode", mobileCode);
                intent.putExtra("gateWayType", 3);
                startActivity(intent);

            }

        } catch (Exception e) {
            // Any exception from the branches above, including Gson syntax errors, ends in the
            // same invalid-barcode dialog.
            e.printStackTrace();
            new QMUIDialog.MessageDialogBuilder(this).setMessage(R.string.barcode_invlid)
                    .addAction(R.string.queding, (dialog, which) -> dialog.dismiss())
                    .create().show();

        }
    }


    private void showNoPermission() {
        ToastUtils.showToast(this, getString(R.string.no_permission));
    }

    @Override
    protected boolean isFullscreen() {
        // Tells BaseActivity to show this screen in full-screen mode.
        return true;
    }

    /**
     * Left empty, so banner loading shows no progress UI.
     */
    @Override
    public void showDialog(String msg) {

    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public void getSuccess(Banner data) {
        //做判断，如果List改变，才能设置数据
        List<String> images = data.getAppBanners();
        // Compares the new banner list with the one already shown, to avoid resetting identical
        // images.
        List<String> images1 = bannerManager.getBannerImg();

        // Here "changed" is true while the lists might still be identical: the same size and not
        // empty.
        boolean changed = images.size() == images1.size() && !images1.isEmpty();
        //list大小相同，内容可能相同
        for (int i = 0; i < images.size() && changed; i++) {
            changed = images.get(i).equals(images1.get(i));
        }
        // Images are reset unless every element matches; e.g. [a,b] against [a,b] keeps the
        // current images, [a,c] against [a,b] turns false at index 1 and resets, and an empty
        // current list always resets.
        if (!changed) {
            bannerManager.setImages(images);
        }
    }

    @Override
    public void getFailed(String msg) {
        // On failure the list is set only when nothing is shown yet, giving BannerManager an empty
        // list; images already shown stay.
        if (bannerManager.getBannerImg().isEmpty())
            bannerManager.setImages(new ArrayList<>());
    }


}
