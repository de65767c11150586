/*
 * Runs a Bluetooth binding exchange with the connected board to authorise a chosen part (type 1),
 * cancel authorisation (type 2) or gather identifiers (type 3). A request starts with a PH frame,
 * and a QH reply goes to TMode.makePK, whose result returns through makePkSuccess and is sent as a
 * PK frame. Replies to PK or PA frames go back to TMode for decryptVerify on QC, or start a paged
 * PQ query whose bodies are collected and handed to saveParts. The isAuthority flag marks an
 * exchange in progress and blocks buttons, scanning and back navigation. Blocking writes run on
 * background threads, and their results are handled on the UI thread.
 */
package com.elrivel.netofthings.view.activity;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.elrivel.baselib.bluetooth.BleService;
import com.elrivel.baselib.bluetooth.ConnectStatue;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.SignatureBordViewBinding;
import com.elrivel.netofthings.event.RefreshParts;
import com.elrivel.netofthings.model.TMode;
import com.elrivel.netofthings.model.bean.ElevatorBean;
import com.elrivel.netofthings.model.bean.MakePkBean;
import com.elrivel.netofthings.presenter.BindPresenter;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.tool.bind.IoTServerGenerate;
import com.elrivel.netofthings.tool.bind.ProtocolLogUtil;
import com.elrivel.netofthings.ttoperator.ScanDeviceActivity;
import com.elrivel.baselib.tools.ByteUtil;
import com.elrivel.netofthings.vibrator.tools.ProtoUtil;
import com.elrivel.netofthings.view.dialog.ChoicePartsDialog;
import com.elrivel.netofthings.view.dialog.WorkStatueDialog;
import com.elrivel.netofthings.view.log.LogActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignatureBordActivity extends BaseTActivity<SignatureBordViewBinding> implements BindPresenter {


    /**
     * Shared singleton connection, used both for the writes here and for the device name shown
     * when connected.
     */
    private final BleService bleService = BleService.getInstance();

    /**
     * Board serial from the "mainBord" extra, replaced whenever a String event arrives, and passed
     * to makePK.
     */
    private String mainSn;
    /**
     * Set before each exchange starts and cleared by showUnSupportMessage, dismissProgress or the
     * "stop bind" choice.
     */
    private boolean isAuthority = false;
    private ElevatorBean elevatorBean;
    /**
     * Part picked in ChoicePartsDialog; makePk only uses it for type 1.
     */
    private int authorityPart = 0;
    /**
     * Empty until makePkSuccess stores the key, which decryptVerify and saveParts then reuse.
     */
    private String publicKey = "";
    /**
     * Hex strings of the PQ reply bodies, gathered page by page and handed to saveParts once QA
     * arrives.
     */
    List<String> encryptBodys;

    /**
     * Created lazily on first use and released in onDestroy.
     */
    private TMode tMode;

    @Override
    protected int resId() {
        return R.layout.signature_bord_view;
    }

    @Override
    protected void initView() {
        //注册注解
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        LogActivity.isAdd = true;
        // The "floors" extra must be present, because its name sets the title at once and its id
        // and floors are used later.
        elevatorBean = (ElevatorBean) intent.getSerializableExtra("floors");
        mainSn = intent.getStringExtra("mainBord");
        binding.topBar.setTitle(elevatorBean.getName());
        binding.topBar.addLeftBackImageButton().setOnClickListener(view -> onBackPressed());
        // The log and clear buttons start hidden, but their click listeners are still attached.
        binding.tvClear.setVisibility(View.GONE);
        binding.tvLog.setVisibility(View.GONE);
        binding.tvLog.setOnClickListener(view -> {
            //查看文件是否存在
            File dataFile = new File(getFilesDir(), "bindLog.txt");
            if (!dataFile.exists()) {
                ToastUtils.showToast(this, getString(R.string.share_no_date));
                return;
            }
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("*/*");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "分享数据");
            Uri fileUri;
            if (Build.VERSION.SDK_INT >= 24) {
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                fileUri = FileProvider.getUriForFile(this,
                        "com.elrivel.netofthings.provider", dataFile);
            } else {
                fileUri = Uri.fromFile(dataFile);
            }
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
            startActivity(Intent.createChooser(shareIntent, "分享"));
        });
        binding.tvClear.setOnClickListener(view -> {
            //查看文件是否存在
            File dataFile = new File(getFilesDir(), "bindLog.txt");
            // The "deleted" toast is shown even when there was no file to delete.
            if (dataFile.exists()) dataFile.delete();
            ToastUtils.showToast(this, getString(R.string.deleted));
        });
        binding.cirProgress.setQMUIProgressBarTextGenerator((progressBar, value, maxValue) -> {
            if (!isAuthority) {
                return getString(R.string.start_authority);
            }
            // The value is divided by ten for display, so a progress value of 455 reads as
            // "45.5%".
            return getString(R.string.authority_progress) + ((value / 10f)) + "%";
        });

        binding.search.setTypeface(MyApplication.getTypeface());

        // Permission checks only decide which buttons are visible. They set no state of their own.
        if (ToastUtils.hasAuthority(this, 111)) {
            binding.unBind.setVisibility(View.VISIBLE);
        } else {
            binding.unBind.setVisibility(View.GONE);
        }

        //判断权限
        if (ToastUtils.hasAuthority(this, 809)) {
            binding.btnSn.setVisibility(View.VISIBLE);
        } else {
            binding.btnSn.setVisibility(View.GONE);
        }

        //判断GPS是否打开
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // A disabled GPS provider only triggers a notice. Scanning and binding are not blocked.
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gps) {
            QMUIDialog.MessageDialogBuilder dialog = new QMUIDialog.MessageDialogBuilder(this)
                    .setMessage(R.string.open_gps)
                    .addAction(R.string.queding, (dialog1, index) -> dialog1.dismiss());
            dialog.create().show();
        }

        binding.deviceStatue.setOnClickListener(this::onViewClicked);
        binding.unBind.setOnClickListener(this::onViewClicked);
        binding.btnAuthority.setOnClickListener(this::onViewClicked);
        binding.btnSn.setOnClickListener(this::onViewClicked);
        //扫描按钮
        binding.search.setOnClickListener(v -> onScanBluetooth());

    }

    /**
     * 扫描蓝牙设备连接
     */
    public void onScanBluetooth() {
        if (isAuthority) {
            return;
        }
        // Request code 10 is the one onActivityResult matches.
        Intent intent1 = new Intent(this, ScanDeviceActivity.class);
        startActivityForResult(intent1, 10);
    }

    public void onViewClicked(View view) {
        // While an exchange is running, all four buttons are ignored.
        if (isAuthority) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_authority:
                // Reset so that a part picked for an earlier request does not carry over if this
                // dialog is left without a choice.
                authorityPart = 0;
                ChoicePartsDialog dialog = new ChoicePartsDialog(this, getString(R.string.bind_select_parts));
                dialog.setListener(value -> {
                    authorityPart = value;
                    showTipDialog(getString(R.string.authority_protext));
                    // Authorisation starts only once a part is chosen, whereas gather and unbind
                    // start immediately.
                    testNewVersion(1);
                });
                dialog.create().show();
                break;
            case R.id.btn_sn:
                showTipDialog(getString(R.string.gather_protext));
                testNewVersion(3);
                break;
            case R.id.unBind:
                showTipDialog(getString(R.string.un_authority_protext));
                testNewVersion(2);
                break;
            case R.id.device_statue:
                queryPartStatue();
                break;
        }
    }

    /**
     * 显示不支持的提醒
     *
     * @param message
     */
    private void showUnSupportMessage(String message) {
        // Clearing the flag here is how most failure paths release the lock. Callers dismiss the
        // tip dialog themselves.
        isAuthority = false;
        QMUIDialog.MessageDialogBuilder dialog = new QMUIDialog.MessageDialogBuilder(this)
                .setMessage(message)
                .addAction(R.string.queding, (dialog1, index) -> dialog1.dismiss());
        dialog.create().show();
    }

    /**
     * 发送PH指令，收到QH后生成PK
     *
     * @param type
     */
    private void testNewVersion(int type) {
        // Set on the UI thread before the worker starts, so a second tap is rejected straight
        // away.
        isAuthority = true;
        new Thread() {
            @Override
            public void run() {
                super.run();
                ProtocolLogUtil.addMessage("================" + getString(type == 1 ? R.string.start_authority : type == 2 ? R.string.start_authority_cancel : R.string.start_gather_eid) + "=================", "");
                // PH request with no body.
                IoTServerGenerate PIOT = new IoTServerGenerate("PH", 0, 0);
                byte[] bytes = PIOT.build();
                ProtocolLogUtil.addMessage("QH协议", ByteUtil.bytesToHexString(bytes));
                // Called with 500L, where the later PQ and PK writes pass 5000L. A null result is
                // treated as a failed exchange.
                byte[] bytes1 = bleService.writeRetry(bytes, 500L);
                ProtocolLogUtil.addMessage("写入", ByteUtil.bytesToHexString(bytes1));
                runOnUiThread(() -> {
                    if (bytes1 != null) {
                        LogActivity.addLog(ByteUtil.bytesToHexString(bytes1), "App接收");
                        byte[] body = ProtoUtil.getBodyBind(bytes1, 4);
                        //构造PK
                        String order = ProtoUtil.getOrder(bytes1);
                        // Only a QH reply moves on to building the PK. Any other order is reported
                        // as the elevator being busy.
                        if ("QH".equals(order)) {
                            makePk(body, type, true);

                        } else {
                            dismissTipDialog();
                            showUnSupportMessage(getString(R.string.elevator_busy));
                        }
                    } else {
                        dismissTipDialog();
                        showUnSupportMessage(getString(R.string.auth_fail));
                    }
                });
            }
        }.start();
    }


    /**
     * 生成公钥和pk，验签
     *
     * @param data
     * @param type
     */
    private void makePk(byte[] data, int type, boolean isMakePk) {
        if (tMode == null) tMode = new TMode();
        if (isMakePk) {
            // The part value depends on the type: type 3 sends 128, type 2 sends 0, and type 1
            // sends the chosen part. For example, type 1 with part 5 sends 5.
            tMode.makePK(data, type, type == 3 ? 128 : type == 2 ? 0 : authorityPart, mainSn, this);
        } else {
            // Verification relies on publicKey, so it must follow a makePkSuccess callback.
            tMode.decryptVerify(data, publicKey, type, this);
        }
    }


    /**
     * 内置的PQ查询，会自动的查出所有数据
     *
     * @param index
     */
    private void query(int index, int type) {
        // Index 0 starts a new collection, while later pages append to the existing list.
        if (index == 0) {
            if(encryptBodys==null){
                encryptBodys = new ArrayList<>();
            }else {
                encryptBodys.clear();
            }
        }
        new Thread() {
            @Override
            public void run() {
                super.run();
                //开始查询
                IoTServerGenerate PIOT = new IoTServerGenerate("PQ", 0, 0);
                // The page index is sent as a single byte.
                PIOT.addBody((byte) (index & 0xFF));  //包序号
                byte[] bytes = PIOT.build();
                ProtocolLogUtil.addMessage("PQ查询", ByteUtil.bytesToHexString(bytes));
                byte[] bytes1 = bleService.writeRetry(bytes, 5000L);
                runOnUiThread(() -> {
                    if (bytes1 == null) {
                        dismissTipDialog();
                        showUnSupportMessage(getString(R.string.auth_fail));
                        return;
                    }
                    ProtocolLogUtil.addMessage("APP PQ接收的数据", ByteUtil.bytesToHexString(bytes1));
                    String order = ProtoUtil.getOrder(bytes1);
                    // A QR reply aborts the query as busy, keeping whatever pages were already
                    // collected.
                    if ("QR".equals(order)) {
                        runOnUiThread(() -> {
                            dismissTipDialog();
                            showUnSupportMessage(getString(R.string.elevator_busy));
                        });
                        return;
                    }
                    try {
                        // Every reply other than QA carries data. The first three body bytes are
                        // skipped, so a 10-byte body stores 7 bytes as hex. A body shorter than
                        // three bytes makes a negative array size, which the catch reports as a
                        // data exception.
                        if (!"QA".equals(order)) {
                            byte[] body = ProtoUtil.getBodyBind(bytes1, 4);
                            byte[] realBody = new byte[body.length - 3];
                            System.arraycopy(body, 3, realBody, 0, realBody.length);
                            encryptBodys.add(ByteUtil.bytesToHexString(realBody));
                        }
                        runOnUiThread(() -> {
                            if (!"QA".equals(order)) {
                                // Every page after the first is requested with index 1, and the
                                // loop ends only when QA arrives.
                                query(1, type);
                            } else {
                                //执行添加-存数据库
                                if (tMode == null) tMode = new TMode();
                                // Saves the collected bodies under the elevator id and the stored
                                // key. The outcome returns through the BindPresenter callbacks.
                                tMode.saveParts(elevatorBean.getId(), publicKey, type, encryptBodys, SignatureBordActivity.this);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        runOnUiThread(() -> {
                            dismissTipDialog();
                            showUnSupportMessage(getString(R.string.data_exception));
                        });
                    }
                });
            }
        }.start();
    }


    /**
     * 授权-发送数据
     *
     * @param pk
     */
    private void sendPk(byte[] pk, int type) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Used for both the PK and the PA frames. The type decides how the reply is
                // handled.
                byte[] bytes = bleService.writeRetry(pk, 5000L);
                runOnUiThread(() -> {
                    if (bytes != null) {
                        byte[] body = ProtoUtil.getBodyBind(bytes, 4);
                        String order = ProtoUtil.getOrder(bytes);
                        // QC starts verification, except for type 3.
                        if ("QC".equals(order) && type != 3) {
                            makePk(body, type, false);
                        } else if (Arrays.asList("QA").contains(order)||type==3) {
                            //查询加密数据
                            runOnUiThread(() -> query(0, type));
                        } else if ("QR".equals(order)) {
                            dismissTipDialog();
                            showUnSupportMessage(getString(R.string.elevator_busy));
                        }
                        else {
                            showUnSupportMessage(getString(R.string.no_answer));
                            dismissTipDialog();
                        }
                    } else {
                        dismissTipDialog();
                        showUnSupportMessage(getString(R.string.auth_fail));
                    }
                });
            }
        }.start();
    }

    /**
     * 查询部件状态
     */
    public void queryPartStatue() {
        // Shows the elevator's floors with an empty second list. This does not touch Bluetooth.
        WorkStatueDialog warnDialog = new WorkStatueDialog(this, elevatorBean.getElevatorFloors(), new ArrayList<>());
        warnDialog.create().show();

    }

    /**
     * 接收主板sn信息
     *
     * @param sn
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverMainSN(String sn) {
        // EventBus matches on event type, so any String posted on the bus replaces the serial.
        mainSn = sn;
    }

    /**
     * 连接状态改变通知
     *
     * @param statue
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void acceptInfo(ConnectStatue statue) {
        int connect = statue.getIsConnect();
        // Status 2 shows connecting, 3 shows connected with the device name, and 4 shows
        // disconnected. Any other value leaves the text unchanged.
        if (connect == 2) {
            binding.tvStatue.setText(getResources().getString(R.string.connecting));
        } else if (connect == 3) {
            String name = bleService.deviceName;
            binding.tvStatue.setText(getResources().getString(R.string.connected, name));
        } else if (connect == 4) {
            binding.tvStatue.setText(getResources().getString(R.string.disconnect));
        }
    }


    /**
     * 处理返回值
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //获取连接
        if (requestCode != 10 || resultCode != 10 || data == null) {
            return;
        }
        String address = data.getStringExtra("address");
        // Drops any current link before connecting to the chosen address.
        bleService.disconnect();
        bleService.connect(address);
        binding.tvStatue.setText(getResources().getString(R.string.connecting));
    }

    /**
     * 根据物理MAC地址构造字符串
     *
     * @param mac MAC地址
     * @return
     */
    private String constructMac(String mac) {
        // Strips the colons, requires exactly 12 characters, then puts a colon after every pair,
        // giving six pairs joined by colons. Any other length returns null.
        if (mac == null) return null;
        try {
            mac = mac.replaceAll(":", "");
            if (mac.length() != 12) return null;

            StringBuilder MAC = new StringBuilder();
            for (int idx = 0; idx < mac.length(); idx = idx + 2) {
                MAC.append(mac, idx, (idx + 2)).append(":");
            }
            // Removes the colon appended after the last pair.
            if (MAC.toString().endsWith(":"))
                return MAC.substring(0, MAC.length() - 1);
            else
                return MAC.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the screen always drops the Bluetooth link.
        bleService.disconnect();
        if (tMode != null) {
            tMode.onDestory();
        }
        //解注册广播
        EventBus.getDefault().unregister(this);
        // Undoes the flag set in initView.
        LogActivity.isAdd = false;
    }

    @Override
    public void onBackPressed() {
        // Back navigation is refused while an exchange is running.
        if (isAuthority) {
            QMUIDialog.MessageDialogBuilder dialog = new QMUIDialog.MessageDialogBuilder(this)
                    .setMessage(getString(R.string.forbid_exit))
                    .addAction(R.string.queding, (dialog1, index) -> dialog1.dismiss());
            dialog.create().show();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Ends a run: resets the progress, releases the lock, shows the authority button again and
     * displays the message.
     */
    public void dismissProgress(String message) {
        binding.cirProgress.setProgress(0, false);
        isAuthority = false;
        if (binding.cirProgress.getVisibility() != View.GONE) {
            binding.cirProgress.setVisibility(View.GONE);
            binding.tvVersion.setVisibility(View.GONE);
        }
        if (binding.btnAuthority.getVisibility() != View.VISIBLE) {
            binding.btnAuthority.setVisibility(View.VISIBLE);
        }
        dismissTipDialog();
        QMUIDialog.MessageDialogBuilder dialog = new QMUIDialog.MessageDialogBuilder(this)
                .setMessage(message)
                .addAction(R.string.queding, (dialog1, index) -> dialog1.dismiss());
        dialog.create().show();
    }

    @Override
    public void makePkSuccess(MakePkBean result, int part) {
        // Kept for the later decryptVerify and saveParts calls.
        publicKey = result.getPublicKey();
        String pk = result.getPk();
        // When the serials differ, the user must choose to stop or continue. The dialog cannot be
        // cancelled, so one of the two actions always runs.
        if (!result.isSnSame()) {
            QMUIDialog dialog = new QMUIDialog.MessageDialogBuilder(this).setMessage(getString(R.string.warn_differ_mainboard))
                    .addAction(R.string.stop_bind, (dialog12, index) -> {
                        dialog12.dismiss();
                        dismissTipDialog();
                        isAuthority = false;
                    })
                    .addAction(R.string.continue_bind, (dialog1, index) -> {
                        authority(pk, part);
                        dialog1.dismiss();
                    }).create();
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } else {
            authority(pk, part);
        }
    }

    private void authority(String pk, int part) {
        // Wraps the hex PK in a PK frame. The second value is passed on as sendPk's type.
        IoTServerGenerate pki = new IoTServerGenerate("PK", 0, 0);
        pki.addBody(ByteUtil.hexStringToBytes(pk));
        byte[] encrypt = pki.build();
        ProtocolLogUtil.addMessage("PK", ByteUtil.bytesToHexString(encrypt));
        sendPk(encrypt, part);
    }

    @Override
    public void requestFailed(String message) {
        dismissTipDialog();
        showUnSupportMessage(message);
    }

    @Override
    public void decrySuccess(String encrypt, int type) {
        // The verified data goes out in a PA frame, and its reply is handled by sendPk again, just
        // like the PK reply.
        IoTServerGenerate pki = new IoTServerGenerate("PA", 0, 0);
        pki.addBody(ByteUtil.hexStringToBytes(encrypt));
        byte[] all = pki.build();
        ProtocolLogUtil.addMessage("PA", ByteUtil.bytesToHexString(all));
        sendPk(all, type);
    }

    @Override
    public void saveSuccess(String message, int type) {
        // Ends the run and posts RefreshParts so that subscribers reload their parts.
        dismissProgress(getString(R.string.auth_com));
        EventBus.getDefault().post(new RefreshParts());
    }
}
