/*
 * Lists push messages in pages of 20 with pull-to-refresh and load-more. A tapped message opens a
 * screen chosen by its module. "video" opens an RTC room, and "videoInsh" opens the web video
 * talk. "alarmBell", "deviceOnline" and "workOrder" open the record screen for the message's
 * elevator. "eocd" opens the analysis screen. When opened from a notification (isMessage, true by
 * default), the "JMessageExtra" JSON is parsed and routed the same way at once, and back returns
 * to the main screen. Camera and microphone permissions for video taps are asked one at a time
 * through a queue. All Rx requests are collected so they can be disposed in onDestroy.
 */
package com.elrivel.netofthings.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.elrivel.baselib.tools.ShowPermissionToast;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.api.Api;
import com.elrivel.netofthings.api.ApiManager;
import com.elrivel.netofthings.databinding.ActivityPushBinding;
import com.elrivel.netofthings.eocd_new.EocdAnalysisActivity;
import com.elrivel.netofthings.model.bean.JgPushBean;
import com.elrivel.netofthings.model.bean.PushBean;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.ui_new.activity.New_MainActivity;
import com.elrivel.netofthings.ui_new.activity.New_RecordActivity;
import com.elrivel.netofthings.view.adapter.PushAdapter;
import com.elrivel.netofthings.view.tplink.VideoTalkWebActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;

public class PushActivity extends BaseTActivity<ActivityPushBinding> {
    PushAdapter adapter;
    List<PushBean> dats;
    final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * 1-based page of the last message request, moved before each request and stepped back on
     * failure.
     */
    private int PageIndex = 1;
    Api api;

    /**
     * True unless the starting intent says otherwise, so a plain launch is handled as a
     * notification launch.
     */
    private boolean isMessage = true;

    /**
     * RTC app id passed to startRtcTalk; it holds the placeholder until getRtcAppid succeeds, and
     * keeps it if that call fails.
     */
    private String appId = "YOUR_RTC_APP_ID";

    /**
     * Permissions still to be requested. getPermission fills it, and each grant takes the next
     * one, so requests run one after another.
     */
    private final ConcurrentLinkedQueue<String> queue = new ConcurrentLinkedQueue<>();

    @Override
    protected void initView() {
        binding.emptyView.hide();
        dats = new ArrayList<>();
        adapter = new PushAdapter(dats, this);
        initViews();
        // api has to exist before getRtcAppid runs and before the refresh that autoRefresh
        // schedules.
        api = ApiManager.getService(Api.class);
        isMessage=getIntent().getBooleanExtra("isMessage",true);
        binding.topBar.addLeftBackImageButton().setOnClickListener(v->onBackPressed());
        binding.topBar.setTitle(R.string.push_message);
        getRtcAppid();
        binding.refresh.autoRefresh();

        if(isMessage){
            // Any failure while reading the notification payload is printed and ignored, so the
            // list still loads. That covers missing extras, bad JSON or a missing n_extras.
            try {
                Bundle bundle = getIntent().getExtras();
                String message = bundle.getString("JMessageExtra");
                Gson gson= new Gson();
                JgPushBean jgPushBean=gson.fromJson(message,JgPushBean.class);
                String module=jgPushBean.getN_extras().getType();
                String referBizNo=jgPushBean.getN_extras().getReferContent();
                runOnUiThread(()->{

                    Integer referElevatorId=(jgPushBean.getN_extras().getReferElevatorId());

                    if (Objects.equals("videoInsh",module)){
                        Intent intent=new Intent(this, VideoTalkWebActivity.class);

                        intent.putExtra("regNo",referBizNo);

                        startActivity(intent);
                    }
                    else if(Objects.equals("video",module)){

                        startRtcTalk(referBizNo);

                    }


                    else if(Arrays.asList("alarmBell","deviceOnline","workOrder").contains(module)){

                        // Without an elevator id nothing is opened.
                        if (referElevatorId!=null) {
                            Intent rocIntent = new Intent(this,
                                    New_RecordActivity.class);
                            rocIntent.putExtra("id", referElevatorId);
                            startActivity(rocIntent);
                        }
                    }
                });

            }catch (Exception e) {
                e.printStackTrace();
            }
        }



    }



    public void initViews(){
        ClassicsHeader header = new ClassicsHeader(this);
        binding.refresh.setRefreshHeader(header);
        ClassicsFooter footer = new ClassicsFooter(this);
        binding.refresh.setRefreshFooter(footer);
        // Each refresh or load-more waits one second before the request is sent.
        binding.refresh.setOnRefreshListener(v -> binding.refresh.postDelayed(() ->getPushMessage(true), 1000));
        binding.refresh.setOnLoadmoreListener(v -> binding.refresh.postDelayed(() -> getPushMessage(false), 1000));
        binding.refresh.setEnableLoadmore(true);
        binding.msgList.setAdapter(adapter);

        adapter.setPresenter(bean->{
            String module=bean.getModule();
            Log.e("TAGGG",module);
            if (Arrays.asList("video","videoInsh").contains(module)) {
                // Both video modules need microphone and camera; if either is missing, requests
                // start and nothing opens until the user taps again after granting.
                if (this.getPermission()) {
                    if(Objects.equals("video",module)){

                        startRtcTalk(bean.getReferBizNo());

                    } else if (Objects.equals("videoInsh",module)){
                        Intent intent=new Intent(this, VideoTalkWebActivity.class);

                        intent.putExtra("regNo",bean.getReferBizNo());

                        startActivity(intent);
                    }
                }
                }

            else if(Arrays.asList("alarmBell","deviceOnline","workOrder").contains(module)){

                Integer referElevatorId = bean.getReferElevatorId();
                if (referElevatorId!=null) {
                    Intent intent = new Intent(this,
                            New_RecordActivity.class);
                    intent.putExtra("id", referElevatorId);
                    startActivity(intent);
                }
            } else if ("eocd".equals(module)) {
                // A missing or non-numeric referContent leaves pkId at 0, and then no screen is
                // opened.
                int pkId = 0;
                try {
                    pkId = Integer.parseInt(bean.getReferContent());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if ("eocd".equals(module) && pkId != 0) {
                    Intent intent = new Intent(PushActivity.this, EocdAnalysisActivity.class);
                    intent.putExtra("PKID",pkId);
                    startActivity(intent);
                }
            }

        });



    }


    @SuppressLint("CheckResult")
    public void getRtcAppid(){


        // The fetched value replaces appId on the main thread; a failure is swallowed and the
        // current value stays.
        Disposable disposable = api.getRtcAppid()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {

                            appId = data.getParamKeyValue();
        }, throwable -> {
                }
                );
        compositeDisposable.add(disposable);

    }

    @Override
    protected void onGranted() {
        super.onGranted();
        ShowPermissionToast.getInstance().dismiss();
        String permission = queue.poll();
        if (permission != null)
            startGetPermission(permission);
    }

    /**
     * Queues each of RECORD_AUDIO and CAMERA that is not granted and not already queued. It then
     * starts the first request. The return value is whether the queue was empty before that
     * request took an entry. Example: mic granted, camera not gives a queue of [CAMERA], a camera
     * request and false.
     */
    private boolean getPermission() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED && !queue.contains(Manifest.permission.RECORD_AUDIO)) {
            queue.offer(Manifest.permission.RECORD_AUDIO);
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED && !queue.contains(Manifest.permission.CAMERA)) {
            queue.offer(Manifest.permission.CAMERA);
        }
        boolean isEmpty=queue.isEmpty();
        onGranted();
        return isEmpty;

    }

    private void startGetPermission(@NonNull String permission){

        // After the request starts, a popup anchored to the top bar explains the permission. Any
        // permission other than these two gets an empty title and message.
        this.requestPermission(permission);
        //设置弹窗
        String title="";
        String msg="";
        if (permission.equals(Manifest.permission.CAMERA)){
            title = getString(R.string.photo_access);
            msg=getString(R.string.video_function);
        } else if (permission.equals(Manifest.permission.RECORD_AUDIO)){
            title = getString(R.string.mp3_access);
            msg=getString(R.string.mp3_function);
        }
        ShowPermissionToast.getInstance().showWindPop(title,msg,binding.topBar);

    }

    @Override
    protected void onDenied(@NonNull List<String> permissions) {
        super.onDenied(permissions);
        // Only the first denied permission picks the dialog text; confirming it opens the system
        // settings.
        if (!permissions.isEmpty()){
            String permission = permissions.get(0);
            QMUIDialogAction.ActionListener cancelAction = (dialog, index) -> {
                ShowPermissionToast.getInstance().dismiss();
                dialog.dismiss();
            };
            QMUIDialogAction.ActionListener queDingAction = (dialog, index) -> {
                ShowPermissionToast.getInstance().dismiss();
                systemSetting();
                dialog.dismiss();
            };
            if (permission.equals(Manifest.permission.CAMERA)){
                QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this)
                        .setMessage(getString(R.string.phone_access));
                builder.addAction(R.string.cancel_btn, cancelAction).addAction(R.string.queding, queDingAction).create().show();
            } else if (permission.equals(Manifest.permission.RECORD_AUDIO)){
                QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this)
                        .setMessage(getString(R.string.reocrd_access));
                builder.addAction(R.string.cancel_btn, cancelAction).addAction(R.string.queding, queDingAction).create().show();
            } else if (permission.equals(Manifest.permission.RECORD_AUDIO)){
                QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this)
                        .setMessage(getString(R.string.reocrd_access));
                builder.addAction(R.string.cancel_btn, cancelAction).addAction(R.string.queding, queDingAction).create().show();
            }

        }
    }


    @Override
    protected int resId() {
        return R.layout.activity_push;
    }
    private void startRtcTalkFromInput(QMUIDialog.EditTextDialogBuilder
                                               builder, String roomName, QMUIDialog dialog, int index) {
        // The local appId shadows the field, so this path uses the typed id or the placeholder,
        // never the fetched one.
        String appId = builder.getEditText().getText().toString().trim();
        if (TextUtils.isEmpty(appId)) appId = "YOUR_RTC_APP_ID";
        Intent intent = new Intent(this, BaiduRtcActivity.class);
        intent.putExtra("roomName", roomName);
        intent.putExtra("appid", appId);
        startActivity(intent);
        dialog.dismiss();
    }

    private void startRtcTalk(String roomName) {
        // Uses the field appId, so a talk started before getRtcAppid returns gets the placeholder.
        Intent intent = new Intent(this, BaiduRtcActivity.class);
        intent.putExtra("roomName", roomName);
        intent.putExtra("appid", appId);
        startActivity(intent);
    }




    @SuppressLint("CheckResult")
    public void getPushMessage(boolean isRefresh){
        if (isRefresh){
            PageIndex= 1;
        }else {
            PageIndex=PageIndex+1;
        }
        // Page size 20 here must match the size check in getPushMessageSuccess.
        Disposable disposable = api.pushMessage(PageIndex,20,"msgPush")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(protoco2 -> {
                            // Both outcomes stop the refresh and load-more animations and hide the
                            // empty view before the result is handled.
                            dismissDialog();
                            getPushMessageSuccess(protoco2.getRecords()); },
        throwable -> {
                    dismissDialog();
                    getPushMessageFailed();
                }
                );
        compositeDisposable.add(disposable);
    }

    public void dismissDialog() {
        binding.emptyView.hide();
        binding.refresh.finishRefresh();
        binding.refresh.finishLoadmore();
    }

    public void getPushMessageSuccess(java.util.List<PushBean> data) {//分页数据加载处理
        // Page 1 replaces the list; later pages are appended.
        if (PageIndex ==1  ) {
            dats.clear();
        }
        dats.addAll(data);
        adapter.notifyDataSetChanged();
        if (dats.isEmpty()) {
            binding.emptyView.show(getString(R.string.nodate), "");
            binding.emptyView.setLoadingShowing(false);
        }
        // Load-more stays on only for a full page of 20 or more; 13 rows end paging.
        binding.refresh.setEnableLoadmore(data.size()>=20);
    }

    public void getPushMessageFailed() {
        // A failed page 3 steps back to 2, so the next load-more asks for page 3 again. A failed
        // refresh at page 1 leaves 0, so a following load-more asks for page 1.
        PageIndex=(PageIndex==0? 1 : PageIndex - 1);//网络访问出错，页码减一
        // An empty list shows the failure in the empty view; otherwise the rows stay and a toast
        // appears.
        if (dats.isEmpty()){
            binding.emptyView.show(
                    getString(R.string.REFRESH_FOOTER_FAILED), "");
            binding.emptyView.setLoadingShowing(false);
        } else  {
            ToastUtils.showToast(this,getString(R.string.REFRESH_FOOTER_FAILED));
        }
    }

    public void onBackPressed() {
        // After a notification launch, the main screen is brought forward with CLEAR_TOP before
        // this screen finishes.
        if(isMessage){
            Intent intent = new Intent(this, New_MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes pending requests, and any added later, so their callbacks no longer reach the views after destroy.
        compositeDisposable.dispose();
    }
}
