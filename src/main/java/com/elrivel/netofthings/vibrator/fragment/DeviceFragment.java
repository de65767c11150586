/*
 * Connects the phone to a device access point whose SSID contains "STEP" and drives sample
 * collection on that device over a socket held by EOCDWifiTool: starting and stopping collection,
 * querying status and uploading data. EOCDWifiTool reports every connection event and device reply
 * through backDate, which switches on the DataType to show dialogs or toasts, move a tilt
 * indicator, or save an uploaded batch to a file and open OriginDataActivity. The network chosen
 * in ScanWifiActivity is persisted with SPTool and retried in onResume. From Android Q it is
 * joined through a NetworkRequest whose callback binds the process and opens the socket; on older
 * versions WifiUtil joins it. lastDatas carries one lossy upload forward so a repeated upload can
 * be patched, and the dateProgress/qmuiDialog pair lives across startUpload messages until a batch
 * is saved.
 */
package com.elrivel.netofthings.vibrator.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.NetworkSpecifier;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.os.Bundle;
import android.os.PatternMatcher;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.tool.SPTool;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.vibrator.activity.HelpActivity;
import com.elrivel.netofthings.vibrator.activity.OriginDataActivity;
import com.elrivel.netofthings.vibrator.activity.ScanWifiActivity;
import com.elrivel.netofthings.vibrator.bean.ConfigBean;
import com.elrivel.netofthings.vibrator.bean.Receiverbean;
import com.elrivel.netofthings.vibrator.bean.StartBean;
import com.elrivel.netofthings.vibrator.bean.VibrateBean;
import com.elrivel.netofthings.vibrator.bean.Vibrates;
import com.elrivel.netofthings.vibrator.bean.WifiBean;
import com.elrivel.netofthings.vibrator.tools.EOCDWifiTool;
import com.elrivel.netofthings.vibrator.tools.FileUtil;
import com.elrivel.netofthings.vibrator.tools.WifiUtil;
import com.elrivel.netofthings.vibrator.view.DateProgress;
import com.elrivel.netofthings.view.activity.MyApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implements WifiCallBack so that the EOCDWifiTool created in initViews can push every result back
 * into backDate.
 */
public class DeviceFragment extends Fragment implements EOCDWifiTool.WifiCallBack {


    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it.
     */
    Unbinder unbinder;
    @BindView(R.id.connect_info)
    TextView connectInfo;
    @BindView(R.id.query_state)
    Button queryStatue;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    @BindView(R.id.time_duration)
    TextView timeDuration;
    @BindView(R.id.frequency)
    TextView frequency;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.post_data)
    Button postDate;
    @BindView(R.id.top_bar)
    QMUITopBarLayout topBarLayout;
    /**
     * Serves both as the tilt indicator moved in backDate and as the start/stop button, and its
     * current text decides which command onViewClicked sends.
     */
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.ln_duration)
    LinearLayout lnDuration;
    @BindView(R.id.ln_fre)
    LinearLayout lnFre;
    @BindView(R.id.ln_file)
    LinearLayout lnFile;

    /**
     * Registered in onCreate and unregistered in onDestroy, so it outlives the view and can fire
     * while no view is bound.
     */
    private WifiBroadcastReceiver wifiReceiver;
    /**
     * Created in initViews. The receiver, onResume and onStop all dereference it, so they depend
     * on onCreateView having run first.
     */
    EOCDWifiTool wifiTool;


    ConnectivityManager connectivityManager;


    /**
     * Previous lossy upload kept after the user agrees to upload again; patchData copies missing
     * samples from it, and the save path clears it.
     */
    private List<VibrateBean> lastDatas;
    private WifiUtil wifiUtil;
    private WifiManager wifiManager;
    /**
     * Set by the network callback's onUnavailable. connectWifi skips any request made within 1000
     * ms of it: unavailable at 5000 ms means a request at 5600 ms is ignored and one at 6000 ms
     * proceeds.
     */
    private long cancelRequestTime = 0;
    /**
     * Created together with qmuiDialog on the first startUpload message and reset to null once a
     * batch is saved, so the next upload builds a fresh progress dialog.
     */
    DateProgress dateProgress;
    QMUIDialog qmuiDialog;
    /**
     * Replaced on each showTipDialog call, so only the most recently shown tip dialog can be
     * dismissed.
     */
    QMUITipDialog tipDialog;
    /**
     * Filled with the screen size in initViews and used to turn tilt readings into pixel offsets.
     */
    DisplayMetrics metrics;

    public static DeviceFragment newInstance() {
        DeviceFragment fragment = new DeviceFragment();
        return fragment;
    }

    /**
     * Listens for Wi-Fi state, connection and scan broadcasts. Only a CONNECTED state acts, by
     * updating the label and opening the socket for a "STEP" network; the other cases just log.
     */
    public class WifiBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                // A missing state extra defaults to the disabling case, which only logs.
                int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLING);
                switch (wifiState) {
                    case WifiManager.WIFI_STATE_DISABLING:
                        Log.e("TAGGG", "正在关闭");
                        break;
                    case WifiManager.WIFI_STATE_DISABLED:
                        Log.e("TAGGG", "已经关闭");
                        break;
                    case WifiManager.WIFI_STATE_ENABLING:
                        Log.e("TAGGG", "正在打开");
                        break;
                    case WifiManager.WIFI_STATE_ENABLED:
                        Log.e("TAGGG", "已经打开");
                        break;
                    case WifiManager.WIFI_STATE_UNKNOWN:
                        Log.e("TAGGG", "未知状态");
                        break;
                }
            } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                Log.e("TAGGG", "--NetworkInfo--" + networkInfo.toString());
                if (NetworkInfo.State.DISCONNECTED == networkInfo.getState()) {
                    Log.e("TAGGG", "wifi没连接上");

                } else if (NetworkInfo.State.CONNECTED == networkInfo.getState()) {
                    Log.e("TAGGG", "wifi以连接");

                    // Every double-quote character is stripped so the label and the "STEP" test
                    // use the bare network name.
                    String ssid = wifiTool.getWifiName(getContext()).replaceAll("\"", "");
                    setWifiName(ssid);
                    // The match ignores case: "step_a1" becomes "STEP_A1" and opens the socket.
                    if (ssid.toUpperCase().contains("STEP")) {
                        wifiTool.connectSocket("WifiBroadcastReceiver");
                    }
                } else if (NetworkInfo.State.CONNECTING == networkInfo.getState()) {
                    Log.e("TAGGG", "wifi正在连接");
                }
            } else if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(intent.getAction())) {
                Log.e("TAGGG", "wifi列表发生变化");

            }

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here rather than in onCreateView, so the receiver stays active while the
        // fragment exists, even without a view.
        registerReceiverWifi();
    }

    private void registerReceiverWifi() {
        wifiReceiver = new WifiBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        // Fails at once with a NullPointerException if the fragment is not attached, instead of
        // failing inside registerReceiver.
        Objects.requireNonNull(getActivity());
        FragmentActivity activity = getActivity();
        activity.registerReceiver(wifiReceiver, intentFilter);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.device_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initViews must follow bind, because it touches bound views such as topBarLayout and
        // editName.
        initViews();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The file name field is reset to FileUtil.getTime() on every resume, so returning to the
        // screen overwrites any name the user typed.
        editName.setText(FileUtil.getTime());
        String ssid = wifiTool.getWifiName(getContext()).replaceAll("\"", "");
        setWifiName(ssid);
        // Credentials are written by onActivityResult when a network is picked in
        // ScanWifiActivity.
        String SSID = (String) SPTool.get(getContext(), "wifi_SSID", "");
        String pwd = (String) SPTool.get(getContext(), "wifi_psw", "");
        String wifiType = (String) SPTool.get(getContext(), "wifi_type", "");
        // Reconnects only when the current network differs from the saved one. With no saved SSID,
        // connectWifi returns at once because the name has no "STEP".
        if (!ssid.equals(SSID)) {
            connectWifi(SSID, pwd, wifiType);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // The socket is closed on every stop; onResume reconnects only when the current network
        // differs from the saved one.
        wifiTool.closeSocket();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                // Unregistering a callback that was never registered throws, so the try also
                // covers stops before any request was made; unbinding returns process traffic to
                // the default network.
                connectivityManager.unregisterNetworkCallback(callback);
                connectivityManager.bindProcessToNetwork(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                // Before Q, a "STEP" network the phone is on is disconnected and forgotten, so the
                // phone does not stay on the device network after leaving.
                String wifiName = wifiManager.getConnectionInfo().getSSID().toUpperCase();
                if (wifiName.contains("STEP")) {
                    wifiManager.disconnect();
                    wifiUtil.forgetWifi(wifiName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    public void initViews() {
        // The back button finishes the whole hosting activity, not just this fragment.
        topBarLayout.addLeftBackImageButton().setOnClickListener(v -> getActivity().finish());
        topBarLayout.setTitle(R.string.device);
        topBarLayout.addRightView(rightView(), 1);
        // Passing this as the callback routes all socket results to backDate.
        wifiTool = new EOCDWifiTool(this, getContext());
        editName.setText(FileUtil.getTime());
        metrics = new DisplayMetrics();
        // The display size read here is later halved to scale the tilt indicator.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        lastDatas = new ArrayList<>();
        connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // WifiManager is taken from the application context rather than from the activity.
        wifiManager = (WifiManager) MyApplication.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifiUtil = new WifiUtil(wifiManager);
    }

    /**
     * Builds the "help" text button for the right side of the top bar; tapping it opens
     * HelpActivity.
     */
    private TextView rightView() {
        TextView textView = new TextView(getContext());
        textView.setText(getResources().getString(R.string.help));
        textView.setBackgroundResource(R.drawable.item_bg);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setPadding(10, 0, 10, 0);
        // The button height comes from dimen size50 and its width wraps the text.
        int a = (int) getResources().getDimension(R.dimen.size50);
        textView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, a));
        textView.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), HelpActivity.class));
        });
        return textView;
    }

    /**
     * Receives every EOCDWifiTool event and dispatches on its DataType. Several branches reply
     * with further socket commands, such as re-uploading or querying state.
     */
    @Override
    public void backDate(WifiBean wifiBean) {
        EOCDWifiTool.DataType dataType = wifiBean.getDataType();
        // Any event other than startConnect closes the "connecting" tip, so success, failure and
        // plain data all end the spinner.
        if (dataType != EOCDWifiTool.DataType.startConnect) {
            dismissTipDialog();
        }
        if (dataType == EOCDWifiTool.DataType.connectFailed) {
            // Failures that arrive while the fragment is not resumed are dropped without a dialog.
            if (!isResumed()) return;
            new QMUIDialog.MessageDialogBuilder(getActivity())
                    .setMessage(R.string.connect_fail)
                    .addAction(R.string.cancel_btn, (dialog, index) -> dialog.dismiss())
                    .addAction(R.string.queding, (dialog, index) -> {
                        // Confirming retries the socket connection through the same tool.
                        wifiTool.connectSocket("重连");
                        dialog.dismiss();
                    })
                    .create().show();
        } else if (dataType == EOCDWifiTool.DataType.startConnect) {
            showTipDialog(getString(R.string.connecting));
        } else if (dataType == EOCDWifiTool.DataType.connectSuccess) {
            String string = (String) wifiBean.getData();
            ToastUtils.showToast(getContext(), string);
        } else if (dataType == EOCDWifiTool.DataType.location) {
            Receiverbean receiverbean = (Receiverbean) wifiBean.getData();
            // Only the first sample in the received list positions the indicator.
            VibrateBean vibrateBean = receiverbean.getData().get(0);
            // Each axis is divided by 16384: raw X 491 gives about 0.0300, under the 0.03 limit,
            // while 600 gives about 0.0366 and disables collection.
            float x = vibrateBean.getX() / 16384.0f;
            float y = vibrateBean.getY() / 16384.0f;
            // The "balance" preference defaults to true; when it is off, collection stays allowed
            // and the indicator is never moved.
            boolean isBalance = (boolean) SPTool.get(getContext(), "balance", true);
            if (isBalance) {
                if (Math.abs(x) > 0.03 || Math.abs(y) > 0.03) {
                    tvPoint.setEnabled(false);
                    tvPoint.setText(getString(R.string.keep_standard));
                } else {
                    tvPoint.setEnabled(true);
                    tvPoint.setText(getString(R.string.start_collect));
                }
                // The ratio is scaled by half the screen size: 0.0366 on a 1080 px wide screen
                // shifts the indicator about 19.8 px from its layout position.
                x = x * metrics.widthPixels / 2;
                y = y * metrics.heightPixels / 2;
                tvPoint.setTranslationX(x);
                tvPoint.setTranslationY(y);
            } else {
                tvPoint.setEnabled(true);
                tvPoint.setText(getString(R.string.start_collect));
            }
        } else if (dataType == EOCDWifiTool.DataType.queryStatues) {
            //查询状态
            String string = (String) wifiBean.getData();
            ToastUtils.showToast(getContext(), string);
        } else if (dataType == EOCDWifiTool.DataType.start) {
            StartBean startBean = (StartBean) wifiBean.getData();
            // Only the first config entry is reported in the toast.
            StartBean.ConfigBean config = startBean.getConfig().get(0);
            int frequency = config.getFrequency();
            int time = config.getTime();
            ToastUtils.showToast(getContext(), getString(R.string.collect_remind, frequency, time));
        } else if (dataType == EOCDWifiTool.DataType.end) {
            //停止
            new QMUIDialog.MessageDialogBuilder(getContext())
                    .setTitle(R.string.remind)
                    .setMessage(R.string.stop_upload)
                    .addAction(R.string.cancel_btn, (dialog, index) -> dialog.dismiss())
                    .addAction(R.string.queding, (dialog, index) -> {
                        // Confirming after collection ends asks the device to upload its data.
                        wifiTool.serOrder("{\"data\":\"upload\"}", EOCDWifiTool.OrderType.upload);
                        dialog.dismiss();
                    }).create().show();
        } else if (dataType == EOCDWifiTool.DataType.uploadData) {

            // A completed upload arrives as a list of samples; the saved batch is taken from this
            // list or from the patched copy.
            List<VibrateBean> vibrateList = (List<VibrateBean>) wifiBean.getData();
            // The ID of the last sample is taken as the expected count. With last ID 1000 and 940
            // samples, miss = 60 * 100 / 1000 = 6 %, which is above the 5 % limit.
            int size = vibrateList.get(vibrateList.size() - 1).getID();
            float miss = Math.abs(size - vibrateList.size()) * 100f / size;//%多少
            int pre = 0;
            List<VibrateBean> patchDatas = new ArrayList<>();
            if (miss > 5) {
                // The first lossy batch is not saved. It is stored only if the user agrees to
                // upload again. lastDatas is cleared once a later upload is saved.
                if (lastDatas == null || lastDatas.isEmpty()) {
                    // keep this batch and request the upload again so gaps can be patched
                    getActivity().runOnUiThread(() -> {
                        new QMUIDialog.MessageDialogBuilder(getContext())
                                .setMessage(R.string.re_upload)
                                .addAction(R.string.cancel_btn, (dialog, index) -> dialog.dismiss())
                                .addAction(R.string.queding, (dialog, index) -> {
                                    // lastDatas is only filled when the user confirms. Cancelling
                                    // leaves it empty, and the lossy batch is dropped.
                                    lastDatas = new ArrayList<>();
                                    lastDatas.addAll(vibrateList);
                                    wifiTool.serOrder("{\"data\":\"upload\"}", EOCDWifiTool.OrderType.upload);
                                    dialog.dismiss();
                                })
                                .create().show();
                    });
                    // Returning here skips saving and the clear below.
                    return;
                } else {
                    // Walks the new batch in ID order and fills each gap larger than 2 from the
                    // previous batch: pre 10 followed by ID 15 calls patchData(10, 15), while ID
                    // 12 after 10 is left as is.
                    for (int i = 0; i < vibrateList.size(); i++) {
                        VibrateBean vibrateBean = vibrateList.get(i);
                        int b = vibrateBean.getID() - pre;
                        if (b > 2) {
                            patchDatas.addAll(patchData(pre, vibrateBean.getID()));
                        }
                        patchDatas.add(vibrateBean);
                        pre = vibrateBean.getID();
                    }
                }
            }
            // Reached for lossless batches and for patched retries, so the next lossy batch starts
            // again with the re-upload dialog.
            lastDatas.clear();

            Vibrates vibrates = new Vibrates();
            // Both values come from the fixed choice lists in onViewClicked, so they parse as
            // whole numbers.
            vibrates.setFrequency(Integer.parseInt(frequency.getText().toString()));
            vibrates.setTime(Integer.parseInt(timeDuration.getText().toString()));
            try {
                // Any failure in reading or parsing the stored "Config" JSON falls back to an HZ
                // of 11.
                String vibrateC = (String) SPTool.get(getContext(), "Config", "");
                ConfigBean configBean = new Gson().fromJson(vibrateC, ConfigBean.class);
                int hz = configBean.getHZ();
                vibrates.setHZ(hz);
            } catch (Exception e) {
                e.printStackTrace();
                vibrates.setHZ(11);
            }
            // patchDatas stays empty when the loss is 5 % or less, and then the received list is
            // saved as is.
            if (patchDatas.isEmpty()) {
                vibrates.setDatas(vibrateList);
            } else {
                vibrates.setDatas(patchDatas);
            }

            String s = editName.getText().toString();
            // The file name is derived from whatever the name field holds at save time.
            String fileName = FileUtil.getFileName(s);
            FileUtil.saveFile(fileName, new Gson().toJson(vibrates));
            // Dismissing the progress dialog queries the device state once more.
            qmuiDialog.setOnDismissListener(dialog -> {
                wifiTool.serOrder("{\"status\":\"upload\"}", EOCDWifiTool.OrderType.queryState);
            });
            // Dismisses the progress dialog and drops both references, so the next startUpload
            // creates new ones.
            if (dateProgress != null) {
                if (qmuiDialog != null) {
                    qmuiDialog.dismiss();
                }
                dateProgress = null;
                qmuiDialog = null;
            }
            // The saved file is opened for viewing by name.
            Intent intent = new Intent(getContext(), OriginDataActivity.class);
            intent.putExtra("fileName", fileName);
            startActivity(intent);
        } else if (dataType == EOCDWifiTool.DataType.startUpload) {
            // The first progress message builds the dialog, whose callback queries the device
            // state; later messages reuse it.
            if (dateProgress == null) {
                dateProgress = new DateProgress(getContext(), () -> {
                    wifiTool.serOrder("{\"status\":\"upload\"}", EOCDWifiTool.OrderType.queryState);
                });
                qmuiDialog = dateProgress.create();
                qmuiDialog.show();
            }
            // Not cancelable and not dismissable by outside touches, so the dialog stays up until
            // a batch is saved.
            qmuiDialog.setCancelable(false);
            qmuiDialog.setCanceledOnTouchOutside(false);
            // Reshows the dialog if it was hidden between progress messages.
            if (!qmuiDialog.isShowing()) {
                qmuiDialog.show();
            }
            int progress = (int) wifiBean.getData();
            // A zero progress value leaves the bar at its previous value.
            if (progress != 0) {
                dateProgress.setProgress(progress);
            }
        }
    }

    /**
     * Joins a saved network by SSID, password and encryption type. Names without "STEP" are
     * ignored, and the two API paths below differ in how they connect.
     */
    private void connectWifi(String ssid, String pwd, String type) {

        if (!ssid.toUpperCase().contains("STEP")) return;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Throttles requests right after onUnavailable, because onResume and onActivityResult
            // can both call in quickly.
            if (System.currentTimeMillis() - cancelRequestTime < 1000) return;
            WifiNetworkSpecifier.Builder builder = new WifiNetworkSpecifier.Builder()
                    .setSsidPattern(new PatternMatcher(ssid, PatternMatcher.PATTERN_PREFIX));
            // The type "NONE" means an open network; every other type is given a WPA2 passphrase.
            if (!"NONE".equals(type)) {
                builder.setWpa2Passphrase(pwd);
            }
            NetworkSpecifier wifiNetworkSpecifier = builder.build();
            NetworkRequest request = new NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .setNetworkSpecifier(wifiNetworkSpecifier)
                    .build();
            try {
                // The same callback object is reused, so any earlier registration must be removed
                // before requestNetwork registers it again.
                connectivityManager.unregisterNetworkCallback(callback);
            } catch (Exception e) {
                e.printStackTrace();
            }
            connectivityManager.requestNetwork(request, callback);
        } else {
            // Before Q, existing Wi-Fi configurations are deleted through WifiUtil before it joins
            // the chosen network.
            wifiManager.getScanResults();
            wifiUtil.deleteWifiConnect();
            wifiUtil.connectNet(ssid, pwd, type);
        }
    }

    /**
     * Shared by connectWifi and onStop. It opens the socket once the requested network appears and
     * closes it if the request cannot be met.
     */
    ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(@NonNull Network network) {
            super.onAvailable(network);
            Log.e("TAGGG", "onAvailable");
            // Binding the process sends the socket traffic over the device network even though
            // that network offers no internet.
            connectivityManager.bindProcessToNetwork(network);
            wifiTool.connectSocket("NetworkCallback");
        }

        @Override
        public void onUnavailable() {
            super.onUnavailable();
            // Records when the request failed, so connectWifi can ignore retries within the next
            // second.
            cancelRequestTime = System.currentTimeMillis();
            wifiTool.closeSocket();
        }
    };

    /**
     * Shows the network name in connectInfo, painting the text up to and including the first ':'
     * dark grey and the rest red.
     */
    public void setWifiName(String wifiName) {
        try {

            String ssid = getString(R.string.wifi_info, wifiName);
            // Without a ':' the index is 0, so the whole string is red.
            int index = ssid.indexOf(":") + 1;
            StringBuilder stringBuilder = new StringBuilder(ssid);
            SpannableString spannableString = new SpannableString(stringBuilder.toString());
            spannableString.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#222222")),
                    0,
                    index,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            );
            spannableString.setSpan(
                    new ForegroundColorSpan(Color.RED),
                    index,
                    stringBuilder.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            );
            connectInfo.setText(spannableString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreate.
        getActivity().unregisterReceiver(wifiReceiver);
    }

    /**
     * Single handler for the upload, start/stop, status, duration, frequency and network-switch
     * controls. Commands to the device are sent only while the socket is connected.
     */
    @OnClick({R.id.post_data, R.id.tv_point, R.id.query_state, R.id.time_duration, R.id.frequency, R.id.exchange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.exchange:
                // Request code 10 is matched in onActivityResult, which also expects result code
                // 10.
                startActivityForResult(new Intent(getContext(), ScanWifiActivity.class), 10);
                break;
            case R.id.post_data:
                if (!wifiTool.socketConnect()) {
                    ToastUtils.showToast(getActivity(), getString(R.string.wifi_unconnect));
                    return;
                }
                // When FileUtil.getFileNum returns false, a reminder about deleting files is shown
                // instead of requesting an upload.
                if (FileUtil.getFileNum()) {
                    //上传
                    wifiTool.serOrder("{\"data\":\"upload\"}", EOCDWifiTool.OrderType.upload);
                } else {
                    new QMUIDialog.MessageDialogBuilder(getContext())
                            .setTitle(R.string.remind)
                            .setMessage(R.string.remind_deletefile)
                            .addAction(R.string.queding, (dialog, index) -> dialog.dismiss())
                            .create().show();
                }
                break;
            case R.id.query_state:
                if (!wifiTool.socketConnect()) {
                    ToastUtils.showToast(getActivity(), getString(R.string.wifi_unconnect));
                    return;
                }
                wifiTool.serOrder("{\"status\":\"upload\"}", EOCDWifiTool.OrderType.queryState);
                break;
            case R.id.frequency:
                // The last entry is the cancel label; picking it only closes the dialog.
                String[] frArr = {"250", "500", getString(R.string.cancel_btn)};
                new QMUIDialog.CheckableDialogBuilder(getContext())
                        .setTitle(R.string.coose_samping_frequency)
                        .addItems(frArr, (dialog, index) -> {
                            if (!getString(R.string.cancel_btn).equals(frArr[index])) {
                                // Index 1 is "500". A 180 s duration is lowered to 120, since the
                                // duration list for 500 offers only 60 and 120.
                                if (index == 1) {
                                    if ("180".equals(timeDuration.getText().toString())) {
                                        timeDuration.setText("120");
                                    }
                                }
                                frequency.setText(frArr[index]);
                            }
                            dialog.dismiss();
                        })
                        .create().show();
                break;
            case R.id.time_duration:
                String[] timeArr;
                // The duration choices depend on the current frequency, so 180 is offered only
                // when it is not "500".
                if ("500".equals(frequency.getText().toString())) {
                    timeArr = new String[]{"60", "120", getString(R.string.cancel_btn)};
                } else {
                    timeArr = new String[]{"60", "120", "180", getString(R.string.cancel_btn)};
                }
                // An effectively final copy the click lambda can capture.
                String[] finalTimeArr = timeArr;
                new QMUIDialog.CheckableDialogBuilder(getContext())
                        .setTitle(R.string.choose_max_samp_time)
                        .addItems(timeArr, (dialog, index) -> {
                            if (!getString(R.string.cancel_btn).equals(finalTimeArr[index]))
                                timeDuration.setText(finalTimeArr[index]);
                            dialog.dismiss();
                        })
                        .create().show();
                break;
            case R.id.tv_point:
                if (!wifiTool.socketConnect()) {
                    ToastUtils.showToast(getActivity(), getString(R.string.wifi_unconnect));
                    return;
                }
                // The button's label is its state: "start" sends a run command, "stop" sends the
                // stop command.
                String string = tvPoint.getText().toString();
                int time = Integer.parseInt(timeDuration.getText().toString());
                int frequency = Integer.parseInt(this.frequency.getText().toString());
                if (getString(R.string.start_collect).equals(string)) {
                    editName.setText(FileUtil.getTime());
                    if (FileUtil.getFileNum()) {
                        // Example: 120 s at 250 gives {"run":[{"time":120,"frequency":250}]}.
                        String order = "{\"run\":[{\"time\":" + time + ",\"frequency\":" + frequency + "}]}";
                        wifiTool.serOrder(order, EOCDWifiTool.OrderType.startCollect);
                        // The label flips as soon as the command is sent, without waiting for a
                        // device reply.
                        tvPoint.setText(getString(R.string.stop_collect));
                    } else {
                        new QMUIDialog.MessageDialogBuilder(getContext())
                                .setTitle(R.string.remind)
                                .setMessage(R.string.most_file)
                                .addAction(R.string.queding, (dialog, index) -> dialog.dismiss())
                                .create().show();
                    }
                } else if (getString(R.string.stop_collect).equals(string)) {
                    String order = "{\"run\":\"stop\"}";
                    wifiTool.serOrder(order, EOCDWifiTool.OrderType.stopCollect);
                    tvPoint.setText(getString(R.string.start_collect));
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from ScanWifiActivity that carries code 10 is handled.
        if (requestCode == 10 && resultCode == 10) {
            if (data != null) {
                String ssid = data.getStringExtra("ssid");
                // Persisting the choice lets onResume reconnect to it later.
                SPTool.put(getContext(), "wifi_SSID", ssid);
                String type = data.getStringExtra("encrypt");
                SPTool.put(getContext(), "wifi_type", type);
                String pwd = data.getStringExtra("pwd");
                SPTool.put(getContext(), "wifi_psw", pwd);
                connectWifi(ssid, pwd, type);
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings. The receiver stays registered until onDestroy.
        unbinder.unbind();
    }


    /**
     * Maps the IDs a and b to positions in lastDatas and copies the entries between those
     * positions. Each ID is first read as a position, and the scans below adjust it only when the
     * ID stored there differs.
     */
    private List<VibrateBean> patchData(int a, int b) {
        List<VibrateBean> data = new ArrayList<>();
        // Without a previous batch, nothing can be patched and an empty list is returned.
        if (lastDatas == null || lastDatas.isEmpty()) return data;
        try {
            // locate the start and end positions in the previous batch; -1 when not found
            VibrateBean a1 = lastDatas.get(a);
            // When the ID at position a is higher, the scan starts at position a itself, so its
            // first entry already meets the ID check.
            if (a1.getID() >= a) {
                if (a1.getID() > a) {
                    int num = a1.getID() - a;
                    int found = -1;
                    for (int i = a; i < a + num; i++) {
                        VibrateBean vibrateBean = lastDatas.get(i);
                        if (vibrateBean.getID() - a >= 0) {
                            found = i;
                            break;
                        }
                    }
                    a = found;
                }
            } else {
                // When the ID at position a is lower, the scan runs from the position equal to
                // that ID up to a; if nothing there reaches ID a, a becomes -1 and the copy loop
                // starts at position 0.
                int num = a - (a - a1.getID());
                int found = -1;
                for (int i = num; i < a; i++) {
                    VibrateBean vibrateBean = lastDatas.get(i);
                    if (vibrateBean.getID() - a >= 0) {
                        found = i;
                        break;
                    }
                }
                a = found;
            }
            // Position b is resolved by the same steps as a.
            a1 = lastDatas.get(b);
            if (a1.getID() >= b) {
                if (a1.getID() > b) {
                    int num = a1.getID() - b;
                    int found = -1;
                    for (int i = b; i < b + num; i++) {
                        VibrateBean vibrateBean = lastDatas.get(i);
                        if (vibrateBean.getID() - b >= 0) {
                            found = i;
                            break;
                        }
                    }
                    b = found;
                }
            } else {
                int num = b - (b - a1.getID());
                int found = -1;
                for (int i = num; i < b; i++) {
                    VibrateBean vibrateBean = lastDatas.get(i);
                    if (vibrateBean.getID() - b >= 0) {
                        found = i;
                        break;
                    }
                }
                b = found;
            }

            // Only entries strictly between positions a and b are copied. The edge samples are
            // not copied, since the caller adds the current sample itself.
            for (int i = a + 1; i < b; i++) {
                VibrateBean vibrateBean = lastDatas.get(i);
                data.add(vibrateBean);
            }
        } catch (Exception e) {
            // Any out-of-range read is caught, and whatever was copied by then is returned.
            e.printStackTrace();
        }
        return data;

    }

    /**
     * Builds a new loading dialog on each call and overwrites the previous reference.
     */
    private void showTipDialog(String msg) {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setTipWord(msg)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        tipDialog.show();
    }

    /**
     * Dismisses only a tip dialog that exists and is showing.
     */
    private void dismissTipDialog() {
        if (tipDialog != null) {
            if (tipDialog.isShowing())
                tipDialog.dismiss();
        }
    }
}
