/*
 * Shows a paged, filterable list of elevators in one of three modes, chosen by the "flag" extra.
 * Mode 1 lists elevators near the device's location. Mode 2, the default, lists elevator records
 * with the status tabs hidden. Any other value, such as 5, lets a tapped item open a video
 * session. Pull-to-refresh and load-more both go through getData, which keeps one Request holding
 * the page index, filter text and online-status tab: mode 1 sends it through TMode with lat and
 * lng, the others through ElevatorModel, which was given this activity as its ElevatorView. In
 * mode 1 nothing loads until a BDLocation event arrives over EventBus, after location permission
 * is granted and LocationService is bound.
 */
package com.elrivel.netofthings.ui_new.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import androidx.core.app.ActivityCompat;

import com.baidu.location.BDLocation;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.elrivel.baselib.tools.ShowPermissionToast;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.ActivityNewElevatorBinding;
import com.elrivel.netofthings.event.TimeOutEvent;
import com.elrivel.netofthings.event.UpdateNearElevator;
import com.elrivel.netofthings.model.ElevatorModel;
import com.elrivel.netofthings.model.TMode;
import com.elrivel.netofthings.model.bean.ElevatorBean;
import com.elrivel.netofthings.model.bean.Request;
import com.elrivel.netofthings.model.bean.TpLinkInfo;
import com.elrivel.netofthings.presenter.ElevatorView;
import com.elrivel.netofthings.presenter.TPresenter;
import com.elrivel.netofthings.sevice.LocationService;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.ui_new.adapter.StepUIElevatorAdapter;
import com.elrivel.netofthings.view.activity.BaseTActivity;
import com.elrivel.netofthings.view.activity.RelocationActivity;
import com.elrivel.netofthings.view.tplink.TUMSTpPreviewActivityKt;
import com.elrivel.netofthings.view.tplink.VideoTalkWebActivity;
import com.elrivel.netofthings.view.view.CLassisHeader1;
import com.elrivel.netofthings.view.view.ClassicsFooter1;
import com.elrivel.netofthings.view.view.RecyclerSpace;
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext;
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKPrivateLoginResponse;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedDeque;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves both data paths: it is the ElevatorView handed to ElevatorModel, and it builds TPresenter
 * callbacks inline for each TMode request.
 */
public class New_ElevatorActivity extends BaseTActivity<ActivityNewElevatorBinding> implements ElevatorView {

    /**
     * Last coordinates taken from receiverLocation; while either one is still 0, mode 1's getData
     * treats the position as unknown and only stops the spinners.
     */
    private double lat, lng;
    private StepUIElevatorAdapter adapter;
    /**
     * Created lazily by getData (TMode also by loginVideo) and released in onDestroy.
     */
    ElevatorModel elevatorModel;
    TMode tMode;
    int flag; //1-呼叫  5-对讲
    /**
     * Time the wait for a location began, with 0 meaning not started; the TimeOutEvent handler
     * compares it with the current time to give up after 10 seconds.
     */
    private long locationFail = 0;
    /**
     * Set by the first successful nearby load; after that, new locations no longer trigger a
     * refresh and timeout events are ignored.
     */
    private boolean alreadyRequestData = false;

    @Override
    protected int resId() {
        return R.layout.activity_new_elevator;
    }

    @Override
    public void setLocationSuccess() {

    }

    @Override
    public void setLocationFailed(String msg) {

    }

    /**
     * Current loading dialog, replaced by each showTipDialog call and cleared by dismissTipDialog.
     */
    private QMUITipDialog tipDialog;

    /**
     * Permissions still missing for a video session, in request order (microphone, then camera);
     * getAudioPermission fills it and onGranted takes one at a time.
     */
    private final ConcurrentLinkedDeque<String> queue = new ConcurrentLinkedDeque<>();

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        // Without the extra the value is 2, which gives the record-list title and hides the tabs.
        flag = getIntent().getIntExtra("flag", 2);
        binding.topBar.addLeftBackImageButton().setOnClickListener(view -> onBackPressed());
        binding.topBar.setTitle(getString(flag == 1 ? R.string.call : flag == 2 ? R.string.eleva_file : R.string.monitor));
        binding.tabLayout.setVisibility(flag == 2 ? View.GONE : View.VISIBLE);
        initViews();
    }

    private void initViews() {
        binding.recyclerView.addItemDecoration(new RecyclerSpace((int) getResources().getDimension(R.dimen.size5)));
        // Only mode 5 reacts to taps. Nothing starts unless microphone and camera are both already
        // granted; otherwise the first missing one is requested, and the user has to tap again
        // after granting.
        adapter = new StepUIElevatorAdapter(flag, data -> {
            if (flag == 5) {
                if (getAudioPermission()) {
                    int type = data.getVideoType();
                    Intent intent = new Intent();
                    // Video type 1 opens the web talk page on the item's own video URL; an empty
                    // URL shows a toast and stops here.
                    if (type == 1) {
                        String videoUrl = data.getVideoUrl();
                        if (TextUtils.isEmpty(videoUrl)) {
                            ToastUtils.showToast(this, getString(R.string.unableAddress));
                            return;
                        } else {
                            intent.setClass(this, VideoTalkWebActivity.class);
                            intent.putExtra("videoUrl", videoUrl);
                        }
                    } else if (type == 2) {
                        // Type 2 logs in to the camera SDK asynchronously and leaves the intent
                        // without a target, so nothing is started below.
                        loginVideo(data);
                    } else {
                        // Any other type opens the web talk page only for gateway type 3 with a
                        // non-empty gateway video URL, and passes the registration number rather
                        // than the URL.
                        int tp = data.getGateWayType();
                        String videoUrl = data.getDeviceGatewayVo().getDeviceGatewayInshVo().getVideoUrl();
                        if (tp == 3) {
                            if (!TextUtils.isEmpty(videoUrl)) {
                                intent.setClass(this, VideoTalkWebActivity.class);
                                intent.putExtra("regNo", data.getRegNo());
                            }
                        }
                    }
                    // Only the branches above that chose an activity give the intent a target, so
                    // an empty URL or another gateway type starts nothing.
                    if (intent.getComponent() != null)
                        startActivity(intent);
                }
            }
        });
        binding.recyclerView.setAdapter(adapter);
        // Mode 1 starts timing the location wait now and shows a loading empty view until the
        // first position arrives.
        if (flag == 1) {
            locationFail = System.currentTimeMillis();
            binding.empty.show(getString(R.string.read_location), "");
            binding.empty.setLoadingShowing(true);
            binding.imgReloc.setVisibility(View.VISIBLE);
            // The relocation screen opens only once the button's animation has ended.
            binding.imgReloc.setOnClickListener(v -> {
                TranslateAnimation translateAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.reloc);
                binding.imgReloc.startAnimation(translateAnimation);
                translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        Intent intent = new Intent(New_ElevatorActivity.this, RelocationActivity.class);
                        startActivity(intent);
                    }
                });
            });
        }
        binding.refresh.setRefreshHeader(new CLassisHeader1(this));
        binding.refresh.setRefreshFooter(new ClassicsFooter1(this));
        // Mode 1 cannot load without a position, so it asks for location first; the other modes
        // load at once.
        if (flag == 1) {
            requestPosition();
        } else {
            binding.refresh.autoRefresh();
        }
        binding.refresh.setOnLoadmoreListener(refreshLayout -> getData(false));
        binding.refresh.setOnRefreshListener(refreshLayout -> getData(true));
        // The keyboard action closes the keyboard and starts a refresh after 100 ms; that refresh
        // reads the filter text anew.
        binding.editFilter.setOnEditorActionListener((textView, i, keyEvent) -> {
            ToastUtils.colseSoftKeyboard(this);
            binding.refresh.autoRefresh(100);
            return true;
        });
        // Picking a tab refreshes, so getData sends the online-status filter for the new tab.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.refresh.autoRefresh(100);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    /**
     * One query shared by both modes, created together with its model on the first getData; it
     * carries the page index from a refresh to the load-mores that follow.
     */
    Request request;

    /**
     * isRe true restarts at page 1 and rereads the filter; false asks for the next page with the
     * same filter. Mode 1 runs through TMode with the callbacks built below, the other modes
     * through ElevatorModel.
     */
    public void getData(boolean isRe) {
        if (flag == 1) {
            // With no position yet, only the spinners are stopped; receiverLocation starts a
            // refresh once coordinates arrive, because nothing has loaded yet.
            if (lat == 0 || lng == 0) {
                if (binding.refresh.isLoading()) binding.refresh.finishLoadmore();
                if (binding.refresh.isRefreshing()) binding.refresh.finishRefresh();
                return;
            }
            if (tMode == null) {
                tMode = new TMode();
                request = new Request(1);
            }
            if (isRe) {
                request.put("pageIndex", 1);
            } else {
                request.put("pageIndex", request.getPageNum() + 1);
            }
            // The filter text is read only on a refresh, so load-more keeps the text of that query.
            if (isRe) {
                String filterTv = binding.editFilter.getText().toString();
                if (TextUtils.isEmpty(filterTv)) {
                    request.remove("filter");
                } else {
                    request.put("filter", filterTv);
                }
            }
            // Tab 0 (all) gives -1 and drops the status. Tab 1 gives 0, and ~0 & 1 = 1. Tab 2
            // gives 1, and ~1 & 1 = 0. So tab 1 sends onlineStatus 1 and tab 2 sends 0.
            int position = binding.tabLayout.getSelectedTabPosition() - 1;
            try {
                if (position == -1) {
                    request.remove("onlineStatus");
                } else {
                    request.put("onlineStatus", ~position & 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            request.put("lat", lat);
            request.put("lng", lng);
            tMode.getNearElevator(request, new TPresenter<List<ElevatorBean>>() {
                @Override
                public void getSuccess(List<ElevatorBean> result) {
                    // Page 1 replaces the list; later pages append to it.
                    if (request.getPageNum() == 1) {
                        adapter.clear();
                    }
                    adapter.addItems(result);
                    if (adapter.getItemCount() == 0) {
                        binding.empty.show(getResources().getString(R.string.nodate), "");
                    }
                    alreadyRequestData = true;
                    // Auto load-more stays on only when the page held ten or more items: 10
                    // results enable it, 7 disable it.
                    binding.refresh.setEnableAutoLoadmore(result.size() > 9);
                }

                @Override
                public void getFailed(String e) {
                    // A failed page is asked for again by the next load-more.
                    if (request.getPageNum() > 1) request.put("pageIndex", request.getPageNum() - 1);
                    // An empty first page puts the error and its message in the empty view;
                    // otherwise the rows stay and a toast reports the failure.
                    if (request.getPageNum() == 1 && adapter.getItemCount() == 0) {
                        binding.empty.show(getResources().getString(R.string.errorload), e);
                    } else {
                        ToastUtils.showToast(New_ElevatorActivity.this, getResources().getString(R.string.errorload));
                    }
                }

                @Override
                public void showDialog(String hint) {
                }

                // Stops whichever spinner is active and hides the empty view.
                @Override
                public void dismissDialog() {
                    if (binding.refresh.isLoading()) binding.refresh.finishLoadmore();
                    if (binding.refresh.isRefreshing()) binding.refresh.finishRefresh();
                    binding.empty.hide();
                }
            });
        } else {
            // Modes other than 1 need no position.
            if (elevatorModel == null) {
                elevatorModel = new ElevatorModel(this);
                request = new Request(1);
            }
            if (isRe) {
                request.put("pageIndex", 1);
            } else {
                request.addNum("pageIndex");
            }
            // The filter text is read only on a refresh, so load-more keeps the text of that query.
            if (isRe) {
                String filterTv = binding.editFilter.getText().toString();
                if (TextUtils.isEmpty(filterTv)) {
                    request.remove("filter");
                } else {
                    request.put("filter", filterTv);
                }
            }
            int position = binding.tabLayout.getSelectedTabPosition() - 1;
            try {
                if (position == -1) {
                    request.remove("onlineStatus");
                } else {
                    // Same tab mapping as above: tab 1 sends 1, tab 2 sends 0.
                    request.put("onlineStatus", ~position & 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The model was given this activity as its ElevatorView, whose getElevatorLists,
            // getElevatorFailed and dismissDialog below handle the page.
            elevatorModel.getElevator(request);
        }
    }

    /**
     * Fetches the login details through TMode and shows a loading dialog while waiting, then hands
     * them to loginTpLink; a failure shows its message in a dialog with a single confirm button.
     */
    private void loginVideo(ElevatorBean data) {
        if (tMode == null)
            tMode = new TMode();
        tMode.getLoginAddress(new TPresenter<TpLinkInfo>() {
            @Override
            public void getSuccess(TpLinkInfo result) {
                loginTpLink(result, data);
            }

            @Override
            public void getFailed(String e) {
                new QMUIDialog.MessageDialogBuilder(New_ElevatorActivity.this)
                        .setMessage(e)
                        .addAction(R.string.queding, (dialog, index) ->
                                dialog.dismiss())
                        .create().show();
            }

            @Override
            public void showDialog(String hint) {
                String info = getString(R.string.tplink_info);
                showTipDialog(info);
            }

            @Override
            public void dismissDialog() {
                New_ElevatorActivity.this.dismissTipDialog();
            }
        });
    }


    /**
     * Each call builds a new loading dialog and keeps only the newest one in tipDialog for
     * dismissTipDialog to close.
     */
    @Override
    public void showTipDialog(String msg) {
        tipDialog = new QMUITipDialog.Builder(this)
                .setTipWord(msg)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        tipDialog.show();
    }

    @Override
    public void dismissTipDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
            tipDialog = null;
        }
    }

    /**
     * A null login result is replaced by an empty TpLinkInfo, so the getters below have an object
     * to read. The SDK login runs only while the SDK holds no auth key; with a key, the preview
     * opens at once. Either way the preview gets the item's TP video id as a string, plus its
     * name.
     */
    private void loginTpLink(TpLinkInfo info, ElevatorBean data) {
        if (info == null) {
            info = new TpLinkInfo();
        }
        String userName = info.getUsername();
        String pwd = info.getPassword();
        String ip = info.getOrIp();
        int port = info.getPort();
        if (TextUtils.isEmpty(SMBCloudSDKContext.INSTANCE.getAuthKey())) {
            // The callback returns Unit.INSTANCE because the SDK takes a Kotlin function. On
            // success it shows a toast and opens the preview; on failure it shows the SDK's text
            // for the error code.
            SMBCloudSDKContext.INSTANCE.cloudReqPrivateLogin(SMBCloudSDKContext.INSTANCE.getLifecycleScope(this),
                    ip, port, userName, pwd, (SMBCloudSDKPrivateLoginResponse response) -> {
                        if (SMBCloudSDKContext.INSTANCE.isRequestSuccess(response.getErrorCode())) {
                            ToastUtils.showToast(this, getString(R.string.action_success));
                            TUMSTpPreviewActivityKt.startPreviewActivity(this, String.valueOf(data.getTpVideoId()), data.getName());
                        } else {
                            ToastUtils.showToast(this, SMBCloudSDKContext.INSTANCE.getErrorCodeMessage(response.getErrorCode()));
                        }
                        return Unit.INSTANCE;
                    });
        } else {
            TUMSTpPreviewActivityKt.startPreviewActivity(this, String.valueOf(data.getTpVideoId()), data.getName());
        }
    }

    @Override
    public void showDialog(String hint) {

    }

    /**
     * ElevatorView counterpart of the mode 1 dismissDialog: stops the active spinner and hides the
     * empty view.
     */
    @Override
    public void dismissDialog() {
        if (binding.refresh.isLoading()) binding.refresh.finishLoadmore();
        if (binding.refresh.isRefreshing()) binding.refresh.finishRefresh();
        binding.empty.hide();
    }

    /**
     * Same page handling as the mode 1 success path, but it switches load-more itself rather than
     * auto load-more, and it never sets alreadyRequestData.
     */
    @Override
    public void getElevatorLists(List<ElevatorBean> result) {
        if (request.getPageNum() == 1) {
            adapter.clear();
        }
        adapter.addItems(result);
        if (adapter.getItemCount() == 0) {
            binding.empty.show(getResources().getString(R.string.nodate), "");
        }
        binding.refresh.setEnableLoadmore(result.size() > 9);
    }

    @Override
    public void getElevatorFailed(String e) {
        // A failed page is asked for again by the next load-more.
        if (request.getPageNum() > 1) request.put("pageIndex", request.getPageNum() - 1);
        // Unlike mode 1, any error with an empty list fills the empty view and turns off its
        // spinner, whatever the page; with rows shown, the raw error text is toasted.
        if (adapter.getItemCount() == 0) {
            binding.empty.show(getResources().getString(R.string.errorload), e);
            binding.empty.setLoadingShowing(false);
        } else ToastUtils.showToast(this, e);
    }

    /**
     * Each fix updates the coordinates for the next request, but it starts a refresh only until
     * the first nearby load succeeds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverLocation(BDLocation location) {
        if (location != null) {
            lat = location.getLatitude();
            lng = location.getLongitude();
            if (!alreadyRequestData) {
                binding.refresh.autoRefresh();
            }
        }
    }

    /**
     * The first timeout with no start time only records one. A later timeout more than 10 000 ms
     * after the wait began gives up: for example, a wait starting at t=0 and a timeout at 11 000
     * ms. The activity then unsubscribes from every EventBus event and shows a reload button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverLocation(TimeOutEvent event) {
        if (alreadyRequestData) {
            return;
        }
        if (locationFail == 0) {
            locationFail = System.currentTimeMillis();
        } else if (System.currentTimeMillis() - locationFail > 10000) {
            EventBus.getDefault().unregister(this);
            binding.empty.show(false, getString(R.string.un_read_position), getString(R.string.un_net), getString(R.string.re_load), view -> {
                // Reload only subscribes again and restarts the 10-second window; the list
                // refreshes only when a location event is received again.
                if (!EventBus.getDefault().isRegistered(New_ElevatorActivity.this)) {
                    locationFail = System.currentTimeMillis();
                    EventBus.getDefault().register(New_ElevatorActivity.this);
                }
            });
        }
    }

    /**
     * Refreshes whenever the event is not marked as finished.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateNear(UpdateNearElevator elevator) {
        if (!elevator.isFinish()) {
            binding.refresh.autoRefresh();
        }
    }

    /**
     * Releases EventBus, both models and the LocationService binding. unbindService throws when
     * the service is not bound, hence the try; serviceIntent is set only by startBdLocation.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (tMode != null)
            tMode.onDestory();
        if (elevatorModel != null)
            elevatorModel.onDestory();
        try {
            if (serviceIntent != null)
                this.unbindService(mServiceConnection);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when microphone and camera are both already granted. Otherwise it queues
     * the missing ones, calls onGranted to request the first, and returns false so the caller does
     * nothing yet.
     */
    public boolean getAudioPermission() {
        queue.clear();
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)
            queue.offer(Manifest.permission.RECORD_AUDIO);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
            queue.offer(Manifest.permission.CAMERA);
        boolean empty = queue.isEmpty();
        if (!empty) {
            onGranted();
        }
        return empty;
    }


    /**
     * With fine location already granted, the service starts at once. Otherwise, after 100 ms, the
     * permission is requested and an explanation popup is shown, anchored to the top bar; the
     * grant then reaches onGranted, whose empty queue starts the service in mode 1.
     */
    private void requestPosition() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startBdLocation();
        } else {
            new android.os.Handler(Looper.getMainLooper()).postDelayed(() -> {
                String title = getString(R.string.location_access);
                String msg = getString(R.string.gps_access);
                requestPermission(Manifest.permission.ACCESS_FINE_LOCATION);
                ShowPermissionToast.getInstance().showWindPop(title, msg, binding.topBar);
            }, 100);
        }
    }

    /**
     * Both callbacks are empty: binding only creates LocationService and keeps it running while
     * bound, and positions reach this screen only through receiverLocation.
     */
    protected final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

        }
    };

    private Intent serviceIntent;

    private void startBdLocation() {
        serviceIntent = new Intent(this, LocationService.class);
        bindService(serviceIntent, mServiceConnection,
                BIND_AUTO_CREATE);
    }

    /**
     * Runs after a grant, and also from getAudioPermission. It hides the explanation popup, then
     * requests the next queued permission with its own popup; once the queue is empty, mode 1
     * starts location.
     */
    @Override
    protected void onGranted() {
        super.onGranted();
        ShowPermissionToast.getInstance().dismiss();
        String s = queue.poll();
        if (s != null) {
            requestPermission(s);
            showMessage(s);
        } else {
            if (flag == 1) {
                startBdLocation();
            }
        }

    }

    /**
     * Only the first denied permission decides the dialog. The camera and microphone dialogs offer
     * system settings; the location dialog closes this screen whichever button is pressed.
     */
    @Override
    protected void onDenied(List<String> noGranted) {
        super.onDenied(noGranted);
        if (!noGranted.isEmpty()) {
            String ss = noGranted.get(0);
            if (ss.equals(Manifest.permission.CAMERA)) {
                new QMUIDialog.MessageDialogBuilder(this)
                        .setMessage(getString(R.string.phone_access))
                        .addAction(R.string.cancel_btn, (dialog, index) -> {
                            ShowPermissionToast.getInstance().dismiss();
                            dialog.dismiss();
                        })
                        .addAction(R.string.queding, (dialog, index) -> {
                            ShowPermissionToast.getInstance().dismiss();
                            systemSetting();
                            dialog.dismiss();
                        }).create().show();
            } else if (ss.equals(Manifest.permission.RECORD_AUDIO)) {
                new QMUIDialog.MessageDialogBuilder(this)
                        .setMessage(getString(R.string.reocrd_access))
                        .addAction(R.string.cancel_btn, (dialog, index) -> {
                            ShowPermissionToast.getInstance().dismiss();
                            dialog.dismiss();
                        })
                        .addAction(R.string.queding, (dialog, index) -> {
                            ShowPermissionToast.getInstance().dismiss();
                            systemSetting();
                            dialog.dismiss();
                        }).create().show();
            } else if (ss.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                new QMUIDialog.MessageDialogBuilder(this)
                        .setMessage(getString(R.string.call_access))
                        .addAction(R.string.cancel_btn, (dialog, index) -> {
                            ShowPermissionToast.getInstance().dismiss();
                            dialog.dismiss();
                            finish();
                        })
                        .addAction(R.string.queding, (dialog, index) -> {
                            ShowPermissionToast.getInstance().dismiss();
                            systemSetting();
                            dialog.dismiss();
                            finish();
                        }).create().show();
            }

        }
    }

    /**
     * Chooses the popup title and text for the given permission; any other permission shows the
     * popup with empty strings.
     */
    private void showMessage(String s) {
        String title = "";
        String msg = "";
        if (s.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
            title = getString(R.string.location_access);
            msg = getString(R.string.loaction_gps);
        } else if (s.equals(Manifest.permission.CAMERA)) {
            title = getString(R.string.photo_access);
            msg = getString(R.string.photo_explain);
        } else if (s.equals(Manifest.permission.RECORD_AUDIO)) {
            title = getString(R.string.mp3_access);
            msg = getString(R.string.mp3_explain);
        }
        ShowPermissionToast.getInstance().showWindPop(title, msg, binding.topBar);
    }

}
