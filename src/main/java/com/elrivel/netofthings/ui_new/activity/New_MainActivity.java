/*
 * Main home screen: it shows a banner carousel, clears the push badge and sets a push alias, and
 * wires each feature tile to a login-token check and an authority-code check before it opens the
 * matching screen. Files opened from other apps arrive as ACTION_VIEW intents, both at start and
 * through onNewIntent, and are forwarded by their path. The scan flow runs as a chain: a
 * permission request, then onGranted starts the scan kit, then onActivityResult hands the text to
 * parseContent, which routes it by prefix or length. One TMode instance is shared by the update
 * check, the banner load and the call-parameter fetch, and it is released in onDestroy.
 */
package com.elrivel.netofthings.ui_new.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.huawei.hms.ml.scan.HmsScan;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.elrivel.baselib.tools.ShowPermissionToast;
import com.elrivel.debug.ARouterLaunch;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.ActivityNewMainBinding;
import com.elrivel.netofthings.eocd_new.EocdAnalysisActivity;
import com.elrivel.netofthings.eocd_new.EocdInitialActivity;
import com.elrivel.netofthings.model.TMode;
import com.elrivel.netofthings.model.bean.Banner;
import com.elrivel.netofthings.model.bean.ScaneElevatorBean;
import com.elrivel.netofthings.model.bean.UpdateBean;
import com.elrivel.netofthings.presenter.TPresenter;
import com.elrivel.netofthings.tool.HmScanKitUtil;
import com.elrivel.netofthings.tool.SPTool;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.ttoperator.ParamExcelActivity;
import com.elrivel.netofthings.vibrator.activity.VibroterActivity;
import com.elrivel.netofthings.vibrator.tools.FileUtil;
import com.elrivel.netofthings.view.activity.AccessNetWorkActivity;
import com.elrivel.netofthings.view.activity.BaseTActivity;
import com.elrivel.netofthings.view.activity.CallActivity;
import com.elrivel.netofthings.view.activity.MixMainActivity;
import com.elrivel.netofthings.view.dialog.DownProgressDialog;
import com.elrivel.netofthings.view.view.BannerManager;
import com.elrivel.sampling.activity.VolksSamplingRecordsActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class New_MainActivity extends BaseTActivity<ActivityNewMainBinding> implements TPresenter<Banner> {

    /**
     * Set up in initView. Started in onResume and stopped in onPause, so the carousel only scrolls
     * while the screen is visible.
     */
    private BannerManager bannerManager;
    /**
     * Created lazily by checkUpdate or onResume, whichever runs first, and released in onDestroy.
     */
    private TMode tMode;

    @Override
    protected void initView() {


        // Clears the launcher badge count each time the home screen is built.
        JPushInterface.setBadgeNumber(this, 0);

        bannerManager = new BannerManager(binding.banner, binding.indicator, this);
        // Only the first banner page opens a screen, New_ElevatorActivity with flag 1. Taps on any
        // other page do nothing.
        bannerManager.setPageClick(position -> {
            if (position == 0) {
                Intent intent = new Intent(this, New_ElevatorActivity.class);
                intent.putExtra("flag", 1);
                startActivity(intent);
            }
        });

        Log.e("TAGGG", Locale.getDefault().getLanguage());
        Intent intent = getIntent();
        // Covers a file opened from another app when this activity is created. onNewIntent covers
        // the case where it is already running.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            saveShareFile(intent);
        }

        // A stored id of 0, which is also the default, skips the alias. For example, id 42 gives
        // the alias "42_" followed by the stored account.
        int userId = (int) SPTool.get(this, "UserId", 0);
        if (userId != 0){
            JPushInterface.setAlias(this, 0, userId + "_" + SPTool.getUserAccount());
        }


        //民生工单
        binding.volksInspect.setOnClickListener(v -> {
            startActivity(new Intent(this, VolksSamplingRecordsActivity.class));
        });
        //扫码直呼
        binding.imgScane.setOnClickListener(v -> {
            onScaneClick();
        });

        binding.monitor.setOnClickListener(v -> monitor());
        binding.emergency.setOnClickListener(v -> emergency());
        binding.eleinfo.setOnClickListener(v -> eleinfo());
        binding.imgSet.setOnClickListener(v -> {
            startActivity(new Intent(this, New_SetActivity.class));
        });
        binding.maintain.setOnClickListener(v -> maintain());
        binding.vibrate.setOnClickListener(v -> vibrate());
        binding.ttOperate.setOnClickListener(v -> ttOperate());


        // The sampling entry shows only when the device language code contains "zh".
        binding.volksInspect.setVisibility(Locale.getDefault().getLanguage().toLowerCase().contains("zh") ? View.VISIBLE : View.GONE);

        // checkUpdate also creates tMode, and the banner request on the next call needs it.
        // Swapping these two calls would use a null tMode.
        checkUpdate();

        tMode.getBannerImg(this);

        setDrawable(binding.monitor, R.mipmap.ssjk);
        setDrawable(binding.emergency, R.mipmap.jixiu);
        setDrawable(binding.maintain, R.mipmap.weibao);
        setDrawable(binding.eleinfo, R.mipmap.dtda);

        Log.e("TAGGG", "registerID === " + JPushInterface.getRegistrationID(this));
    }

    @Override
    protected int resId() {
        return R.layout.activity_new_main;
    }


    //扫描
    public void onScaneClick() {
        // Shows an explanation popup anchored at the scan icon before the system prompt. onGranted
        // or onDenied dismisses it.
        ShowPermissionToast.getInstance().showWindPop(getString(R.string.photo_img_access), getString(R.string.photo_img_explain), binding.imgScane);
        // From API 33 on, image access uses READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= 33) {
            requestPermission(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            requestPermission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    //其他操作
    private void ttOperate(){
        // Every tile handler starts the same way: an empty stored token sends the user to login
        // instead. This tile needs only login and no authority code.
        if (TextUtils.isEmpty((String) SPTool.get(this, "TOKEN", ""))) {
            startActivity(new Intent(this, NewLoginActivity.class));
            return;
        }
        ARouterLaunch.startEmptyAty("/ota/DebugMainActivity");
    }

    private void vibrate(){
        if (TextUtils.isEmpty((String) SPTool.get(this, "TOKEN", ""))) {
            startActivity(new Intent(this, NewLoginActivity.class));
            return;
        }
        // Authority code 141 guards the vibration screen. Without it, a toast is shown and nothing
        // opens.
        if (!ToastUtils.hasAuthority(this, 141)) {
            showNoPermission();
            return;
        }
        startActivity(new Intent(this, VibroterActivity.class));
    }

    //实时监控
    private void monitor() {
        if (TextUtils.isEmpty((String) SPTool.get(this, "TOKEN", ""))) {
            startActivity(new Intent(this, NewLoginActivity.class));
            return;
        }
        // Monitoring and elevator info both require code 110. They open the same screen and differ
        // only in the flag, 5 here and 2 there.
        if (!ToastUtils.hasAuthority(this, 110)) {
            showNoPermission();
            return;
        }

        Intent intent = new Intent(this, New_ElevatorActivity.class);
        intent.putExtra("flag", 5);
        startActivity(intent);
    }

    private void eleinfo() {
        if (TextUtils.isEmpty((String) SPTool.get(this, "TOKEN", ""))) {
            startActivity(new Intent(this, NewLoginActivity.class));
            return;
        }
        // The intent is built before the authority check but is only used once the check passes.
        Intent intent = new Intent(this, New_ElevatorActivity.class);
        if (!ToastUtils.hasAuthority(this, 110)) {
            showNoPermission();
            return;
        }
        intent.putExtra("flag", 2);
        startActivity(intent);
    }

    //急修
    private void emergency() {
        if (TextUtils.isEmpty((String) SPTool.get(this, "TOKEN", ""))) {
            startActivity(new Intent(this, NewLoginActivity.class));
            return;
        }
        if (!ToastUtils.hasAuthority(this, 302)) {
            showNoPermission();
            return;
        }
        // Flag 3 opens the emergency dispatch page of the mixed screen.
        Intent intent = new Intent(this, MixMainActivity.class);
        intent.putExtra("flag", 3);    //标识紧急派工页面
        startActivity(intent);
    }

    //保养
    private void maintain() {
        if (TextUtils.isEmpty((String) SPTool.get(this, "TOKEN", ""))) {
            startActivity(new Intent(this, NewLoginActivity.class));
            return;
        }
        // The server type picks the flow. The main server requires code 320 and opens the new
        // maintenance list; any other server requires code 312 and opens the mixed screen with
        // flag 4.
        if (SPTool.isMainServer()) {
            if (!ToastUtils.hasAuthority(this, 320)) {
                showNoPermission();
                return;
            }
            startActivity(new Intent(this, New_MainTainActivity.class));
        } else {
            if (!ToastUtils.hasAuthority(this, 312)) {
                showNoPermission();
                return;
            }
            Intent intent = new Intent(this, MixMainActivity.class);
            intent.putExtra("flag", 4);
            startActivity(intent);
        }

    }

    private void showNoPermission() {
        ToastUtils.showToast(this, getString(R.string.no_permission));
    }

    @Override
    protected void onGranted() {
        super.onGranted();
        ShowPermissionToast.getInstance().dismiss();
        HmScanKitUtil hmScanKitUtil = new HmScanKitUtil();
        // Starts the scan kit with request code 10. onActivityResult does not check the request
        // code and routes by result code only.
        hmScanKitUtil.portraitHmScanKit(this, 10);
    }

    @Override
    protected void onDenied(List<String> permissions) {
        super.onDenied(permissions);
        if (!(permissions.isEmpty())) {
            // The settings dialog appears only when the first denied permission is CAMERA. If only
            // the image permission is denied, the explanation popup is just dismissed.
            if (permissions.get(0).equals(Manifest.permission.CAMERA)) {
                // Confirming dismisses the popup and opens the system settings, where the camera
                // permission can be granted by hand.
                new QMUIDialog.MessageDialogBuilder(this)
                        .setMessage(getString(R.string.qr_access))
                        .addAction(R.string.cancel_btn, (dialog, index) -> {
                            ShowPermissionToast.getInstance().dismiss();
                            dialog.dismiss();
                        })
                        .addAction(R.string.queding, (dialog, index) -> {
                            ShowPermissionToast.getInstance().dismiss();
                            systemSetting();
                            dialog.dismiss();
                        })
                        .create()
                        .show();

            } else {
                ShowPermissionToast.getInstance().dismiss();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        bannerManager.start();
        // The null check covers a resume before initView has created the model.
        if (tMode == null)
            tMode = new TMode();
        // Call parameters are fetched again on every resume.
        tMode.getCallParams(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        bannerManager.stop();
    }

    private void saveShareFile(Intent intent) {
        // The path must be non-null and non-empty. After that, the first match wins: a path
        // containing "ttParams" forwards the same intent, with its data Uri, to the parameter
        // screen, and a path containing "vibrate_file" goes to the EOCD screen. Any other path is
        // ignored.
        String realFilePath = FileUtil.getFileFromUri(intent.getData(), this);
        if (realFilePath == null) return;
        if (TextUtils.isEmpty(realFilePath)) return;
        if (realFilePath.contains("ttParams")) {    //保存TT升级参数
            intent.setClass(this, ParamExcelActivity.class);
            startActivity(intent);
        } else if (realFilePath.contains("vibrate_file")) {
            File file = new File(realFilePath);
            intent.setClass(this, EocdInitialActivity.class);
            String parentFileName = "";
            try {
                // A path with no parent makes getParentFile return null. The exception is caught
                // and the folder name stays empty.
                parentFileName = file.getParentFile().getName();
            } catch (Exception e) {
                e.printStackTrace();
            }

            StringBuilder stringBuilder = new StringBuilder();
            // The parent folder is kept unless it is the base folder. For example,
            // ".../vibrate_file/A12/x.csv" gives "A12/x.csv" and ".../vibrate_file/x.csv" gives
            // "x.csv".
            if (!TextUtils.isEmpty(parentFileName) && !"vibrate_file".equals(parentFileName)) {
                stringBuilder.append(parentFileName).append("/");
            }
            stringBuilder.append(file.getName());
            intent.putExtra("fileName", stringBuilder.toString());
            startActivity(intent);
        }
    }


    /**
     * 版本更新
     */
    public void checkUpdate() {
        if (tMode == null)
            tMode = new TMode();
        tMode.checkUpdate(new TPresenter<UpdateBean>() {
            @Override
            public void getSuccess(UpdateBean t) {
                int versionCode = t.getVersionCode();
                // The installed version is fixed at 145. A server versionCode of 146 shows the
                // dialog; 145 or lower shows nothing.
                int current = 145;
                if (current < versionCode) {
                    String versionName = t.getVersionName();
                    String message = getString(R.string.new_version) + versionName;
                    // Back and outside taps cannot close this dialog, so only its two buttons can.
                    // Confirm opens a download progress dialog with the server URL and version
                    // name.
                    new QMUIDialog.MessageDialogBuilder(New_MainActivity.this)
                            .setMessage(message)
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(false)
                            .addAction(R.string.cancel_btn, (dialog, index) -> dialog.dismiss())
                            .addAction(R.string.queding, (dialog, index) -> {
                                String downloadUrl = t.getDownloadUrl();
                                new DownProgressDialog(New_MainActivity.this, downloadUrl, t.getVersionName()).create().show();
                                dialog.dismiss();
                            })
                            .create()
                            .show();
                }
            }

            // Progress and failure callbacks of the update check are left empty, so a failed check
            // is silent.
            @Override
            public void showDialog(String message) {

            }

            @Override
            public void dismissDialog() {

            }

            @Override
            public void getFailed(String message) {

            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            saveShareFile(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (tMode != null)
            tMode.onDestory();
    }

    @Override
    public void getSuccess(Banner t) {
        List<String> appBanners = t.getAppBanners();
        List<String> bannerImg = bannerManager.getBannerImg();
        // The lists count as the same only when both have equal size, the current one is
        // non-empty, and every element matches in order. Only a difference resets the carousel.
        // For example, [a,b] against [a,b] is kept as is, while [a,c] stops the loop at index 1
        // and replaces the images.
        boolean same = appBanners.size() == bannerImg.size() && !bannerImg.isEmpty();
        for (int i = 0; i < appBanners.size() && same; i++) {
            same = appBanners.get(i).equals(bannerImg.get(i));
        }
        if (!same) {
            bannerManager.setImages(appBanners);
        }
    }

    @Override
    public void getFailed(String message) {
        bannerManager.getBannerImg().isEmpty();
        // A failed banner load clears the carousel to an empty list.
        bannerManager.setImages(new ArrayList<>());
    }

    private void setDrawable(TextView textView, int drawableId) {
        Drawable drawable = getResources().getDrawable(drawableId);
        // setCompoundDrawables needs bounds, so each icon is sized to a size50 square and drawn
        // above the tile text.
        int dimenInt = (int) getResources().getDimension(R.dimen.size50);
        drawable.setBounds(0, 0, dimenInt, dimenInt);
        textView.setCompoundDrawables(null, drawable, null, null);
    }

    @Override
    public void showDialog(String message) {

    }

    @Override
    public void dismissDialog() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // RESULT_OK reads the HmsScan parcel and uses its originalValue, while result code 10
            // reads a plain "content" string. Null content, or null data on RESULT_OK, ends in the
            // catch and shows an error dialog.
            if (resultCode == RESULT_OK) {
                String content = null;
                HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj != null) {
                    content = obj.originalValue;
                }
                parseContent(content);
            } else if (resultCode == 10) {
                String content = data != null ? data.getStringExtra("content") : null;
                parseContent(content);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showError(e.getMessage());
        }
    }

    public void parseContent(String content) {
        try {
            if (content == null) {
                throw new NullPointerException("条码信息为空");
            }
            String trim = content.trim();
            // Content containing "curve" loses "curve:" and must parse as an integer. For example,
            // "curve:123" gives PKID 123, and non-numeric text throws and is shown as an error.
            if (trim.contains("curve")) {    //解析曲线二维码
                trim = trim.replaceAll("curve:", "");
                int PKID = Integer.parseInt(trim);
                Intent intent1 = new Intent(this, EocdAnalysisActivity.class);
                intent1.putExtra("PKID", PKID);
                startActivity(intent1);
            } else if (trim.startsWith("http")) {
                // An http code must carry a JSON object that starts at its first "{" and runs to
                // the end. The object needs an elevator id; the current floor is optional and is
                // passed as a string.
                int index = trim.indexOf("{");
                if (index == -1) {
                    throw new NumberFormatException(getString(R.string.barcode_invlid));
                }
                String json = trim.substring(index);
                ScaneElevatorBean scaneElevatorBean = new Gson().fromJson(json, ScaneElevatorBean.class);
                if (scaneElevatorBean.getElevatorID() != null) {
                    Intent intent1 = new Intent(this, CallActivity.class);
                    intent1.putExtra("id", scaneElevatorBean.getElevatorID());
                    Integer currFloor = scaneElevatorBean.getCurrFloor();
                    if (currFloor != null) {
                        intent1.putExtra("curFloor", String.valueOf(currFloor));
                    }
                    startActivity(intent1);
                } else {
                    throw new JsonParseException("无法解析二维码内容");
                }
            } else if (trim.startsWith("EMT")) {
                //EMT开头的网关编码
                Intent intent1 = new Intent(this, AccessNetWorkActivity.class);
                // Drops the "EMT" prefix, so "EMT1234" gives dtuCode "1234" with gateway type 3.
                intent1.putExtra("dtuCode", trim.substring(3));
                intent1.putExtra("gateWayType", 3);
                startActivity(intent1);
            } else {
                int length = trim.length();
                // Any other code counts as a gateway code only when it is 5, 8, 11 or 14
                // characters long, and then it is sent whole with type 1. Otherwise the trimmed
                // text itself is shown as the error.
                List<Integer> list = Arrays.asList(5, 8, 11, 14);
                if (list.contains(length)) {
                    Intent intent1 = new Intent(this, AccessNetWorkActivity.class);
                    intent1.putExtra("dtuCode", trim);
                    intent1.putExtra("gateWayType", 1);
                    startActivity(intent1);
                } else {
                    showError(trim);
                }
            }
        } catch (Exception e) {
            // Both the exceptions thrown above and any parse failure end here as an error dialog
            // with the exception's message.
            e.printStackTrace();
            showError(e.getMessage());
        }
    }

    private void showError(String message) {
        new QMUIDialog.MessageDialogBuilder(this)
                .setMessage(message)
                .addAction(R.string.queding, (dialog, index) -> dialog.dismiss())
                .create()
                .show();
    }
}
