/*
 * Shows a dialog listing elevator parts and per-floor call boards with their status and lock
 * flags, refreshed by polling a Bluetooth device. The constructor builds five fixed groups of
 * PartStatueBean items: the car, car top and inverter, then three per-floor groups. setData and
 * setLockStatue address these groups by index and position. When the content view is built, a
 * background thread loops while Run is true, sending P6 and P8 requests about every two seconds
 * and passing the replies to the UI thread. Q6 replies update status bits through setData and Q8
 * replies update lock bits through setLockStatue; both decode bytes with getBinaryString and then
 * refresh the shared adapter.
 */
package com.elrivel.netofthings.view.dialog;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.elrivel.baselib.bluetooth.BleService;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.model.ElevatorFloor;
import com.elrivel.netofthings.model.bean.PartStatueBean;
import com.elrivel.netofthings.model.bean.WorkStatueContainsTitleBean;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.tool.bind.IoTServerGenerate;
import com.elrivel.baselib.tools.ByteUtil;
import com.elrivel.netofthings.vibrator.tools.ProtoUtil;
import com.elrivel.netofthings.view.adapter.WorkStatueAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WorkStatueDialog extends QMUIDialogBuilder {

    private FragmentActivity activity;
    private WorkStatueAdapter adapter;
    /**
     * Five groups in a fixed order: index 0 is the car, 1 the car top and inverter, and 2 to 4
     * hold one item per floor. The decoding methods depend on this order and on these sizes.
     */
    private List<WorkStatueContainsTitleBean> mixData;

    /**
     * Last body applied by setData, kept so an identical repeat can be skipped.
     */
    private byte[] bodyByte;
    /**
     * Floor count taken from the elevators list; it bounds every per-floor loop.
     */
    private int floorNum;
    /**
     * Volatile because the dismiss listener writes it on the UI thread while the polling thread
     * reads it on each pass. Setting it false ends the loop after the current cycle.
     */
    private volatile boolean Run = false;

    /**
     * Called with 25-byte Q6 bodies. With kl true, character i of a decoded chunk is bit i%8 of
     * byte i/8, least significant bit first. Returns without refreshing when the body equals the
     * previous one.
     */
    public void setData(byte[] bytes, boolean kl) {
        // On the first call there is no previous body, so the body is always applied.
        if (bodyByte != null) {
            boolean equals = true;
            for (int i = 0; i < bytes.length; i++) {
                if (bodyByte[i] != bytes[i]) {
                    equals = false;
                }
            }
            if (equals) {
                return;
            }
        }
        bodyByte = bytes;
        // Only the last byte (index 24) carries the fixed parts. Example with kl true: 0x05
        // decodes to "10100000", so the first car item gets 1, the second 0 and the third 1.
        String str = getBinaryString(new byte[]{bytes[bytes.length - 1]}, kl);
        WorkStatueContainsTitleBean workStatueContainsTitleBean = mixData.get(0); //轿厢
        List<PartStatueBean> datas = workStatueContainsTitleBean.getDatas();
        // Bits 0 to 3 go to the four car items in the order they were added.
        for (int i = 0; i < 4; i++) {
            PartStatueBean partStatueBean = datas.get(i);
            partStatueBean.setStatue(Integer.parseInt(str.substring(i, i + 1)));
        }

        WorkStatueContainsTitleBean workStatueContainsTitleBean2 = mixData.get(1); //轿顶、变频器
        // Bits 4 and 5 of the same byte go to the car top and inverter items.
        for (int i = 4; i < 6; i++) {
            PartStatueBean partStatueBean = workStatueContainsTitleBean2.getDatas().get(i - 4);
            partStatueBean.setStatue(Integer.parseInt(str.substring(i, i + 1)));
        }

        // Bytes 0-7 give 64 bits, one per floor in list order, for group 2; floor i reads bit i%8
        // of byte i/8.
        String str8 = getBinaryString(Arrays.copyOfRange(bytes, 0, 8), kl);
        WorkStatueContainsTitleBean workStatueContainsTitleBean3 = mixData.get(2); //外召故障
        for (int i = 0; i < floorNum; i++) {
            PartStatueBean partStatueBean = workStatueContainsTitleBean3.getDatas().get(i);
            partStatueBean.setStatue(Integer.parseInt(str8.substring(i, i + 1)));
        }

        WorkStatueContainsTitleBean workStatueContainsTitleBean5 = mixData.get(3);//后召故障
        // Bytes 8-15 serve group 3 the same way.
        String str16 = getBinaryString(Arrays.copyOfRange(bytes, 8, 16), kl);
        for (int i = 0; i < floorNum; i++) {
            PartStatueBean partStatueBean = workStatueContainsTitleBean5.getDatas().get(i);
            partStatueBean.setStatue(Integer.parseInt(str16.substring(i, i + 1)));
        }

        // Bytes 16-23 serve group 4; byte 24 was already read above.
        String binaryString6 = getBinaryString(Arrays.copyOfRange(bytes, 16, 24), kl);
        WorkStatueContainsTitleBean workStatueContainsTitleBean6 = mixData.get(4);//禁用召唤故障
        for (int i = 0; i < floorNum; i++) {
            PartStatueBean partStatueBean = workStatueContainsTitleBean6.getDatas().get(i);
            partStatueBean.setStatue(Integer.parseInt(binaryString6.substring(i, i + 1)));
        }

        // One full refresh, because any item in any group may have changed.
        adapter.notifyDataSetChanged();

    }

    private ImageView imgClose;
    private RecyclerView recyclerView;
    private CheckBox ckMainBord;

    /**
     * Expects the 26-byte Q8 body. Byte 0 is the super lock, byte 1 the work lock, bytes 2-9,
     * 10-17 and 18-25 are the per-floor masks for groups 2, 3 and 4.
     */
    public void setLockStatue(byte[] bytes, boolean isByte) {
        // Becomes true as soon as any byte of the whole body is nonzero, and the loop stops there.
        // It stays false only for an all-zero body. The result drives the main-board checkbox.
        boolean mainLock = false;
        for (byte mainByte : bytes) {
            int i = mainByte & 0xff;
            if (i > 0) {
                mainLock = true;
            } else {
                mainLock = false;
            }
            if (mainLock) break;
        }
        ckMainBord.setChecked(mainLock);
        // Hides the loading indicator here as well as in the reply callback.
        loadingView.setVisibility(View.GONE);
        byte[] lockSuper = Arrays.copyOfRange(bytes, 0, 1);//超级锁
        byte[] lockWork = Arrays.copyOfRange(bytes, 1, 2);//工作锁
        byte[] inCall = Arrays.copyOfRange(bytes, 2, 10);
        byte[] outCall = Arrays.copyOfRange(bytes, 10, 18);
        // Eight bytes here, so the disabled-call group gets at most 64 floor bits. Floors
        // beyond that keep their previous self-lock value because of the length guard below.
        byte[] secondCall = Arrays.copyOfRange(bytes, 18, 26);

        // With isByte true, character i is bit i of the byte, least significant first, matching
        // setData.
        String lockSuper_bin = getBinaryString(lockSuper, isByte);
        String lockRelate_bin = getBinaryString(lockWork, isByte);
        String inCall_bin = getBinaryString(inCall, isByte);
        String outCall_bin = getBinaryString(outCall, isByte);
        String secondCall_bin = getBinaryString(secondCall, isByte);

        //轿厢
        List<PartStatueBean> workStatueContainsTitleBean0 = mixData.get(0).getDatas();
        // The size checks on both list and string make short data leave items untouched instead of
        // throwing.
        for (int i = 0; i < 4; i++) {
            if (workStatueContainsTitleBean0.size() > i) {
                PartStatueBean partStatueBean = workStatueContainsTitleBean0.get(i);
                // All four car items share bit 1 of the super lock as their main lock. Their self
                // locks come from bits 0-3 of the work lock. Example: work byte 0x03 decodes to
                // "11000000", so the first two car items get self lock 1 and the others 0.
                if (lockSuper_bin.length() >= 2) {
                    partStatueBean.setMainLock(Integer.parseInt(lockSuper_bin.substring(1, 2)));
                }

                if (lockRelate_bin.length() > i) {
                    partStatueBean.setSelfLock(Integer.parseInt(lockRelate_bin.substring(i, i + 1)));
                }
            }
        }

        //轿顶、变频器
        List<PartStatueBean> workStatueContainsTitleBean1 = mixData.get(1).getDatas();
        for (int i = 0; i < 2; i++) {
            if (workStatueContainsTitleBean1.size() > i) {
                PartStatueBean partStatueBean = workStatueContainsTitleBean1.get(i);
                // Car top and inverter take their main lock from super-lock bits 2 and 3 and their
                // self lock from work-lock bits 4 and 5.
                if (lockSuper_bin.length() > i + 2) {
                    partStatueBean.setMainLock(Integer.parseInt(lockSuper_bin.substring(i + 2, i + 3)));
                }

                if (lockRelate_bin.length() > i + 4) {
                    partStatueBean.setSelfLock(Integer.parseInt(lockRelate_bin.substring(i + 4, i + 5)));
                }
            }
        }

        //外召故障锁
        WorkStatueContainsTitleBean workStatueContainsTitleBean2 = mixData.get(2);
        List<PartStatueBean> partStatueBeans = workStatueContainsTitleBean2.getDatas();
        // Every floor item in groups 2-4 shares super-lock bit 0 as its main lock. Its self lock
        // is bit i of that group's own eight-byte mask.
        for (int i = 0; i < floorNum; i++) {
            if (partStatueBeans.size() > i) {
                PartStatueBean partStatueBean = workStatueContainsTitleBean2.getDatas().get(i);
                if (lockSuper_bin.length() > 0) {
                    partStatueBean.setMainLock(Integer.parseInt(lockSuper_bin.substring(0, 1)));

                }
                if (inCall_bin.length() > i) {
                    partStatueBean.setSelfLock(Integer.parseInt(inCall_bin.substring(i, i + 1)));
                }
            }
        }

        //后召故障锁
        List<PartStatueBean> workStatueContainsTitleBean3 = mixData.get(3).getDatas();
        for (int i = 0; i < floorNum; i++) {
            if (workStatueContainsTitleBean3.size() > i) {
                PartStatueBean partStatueBean = workStatueContainsTitleBean3.get(i);
                if (lockSuper_bin.length() > 0) {
                    partStatueBean.setMainLock(Integer.parseInt(lockSuper_bin.substring(0, 1)));

                }
                if (outCall_bin.length() > i) {
                    partStatueBean.setSelfLock(Integer.parseInt(outCall_bin.substring(i, i + 1)));
                }
            }
        }

        //禁用召唤故障锁
        List<PartStatueBean> workStatueContainsTitleBean5 = mixData.get(4).getDatas();
        for (int i = 0; i < floorNum; i++) {
            if (workStatueContainsTitleBean5.size() > i) {
                PartStatueBean partStatueBean = workStatueContainsTitleBean5.get(i);
                if (lockSuper_bin.length() > 0) {
                    partStatueBean.setMainLock(Integer.parseInt(lockSuper_bin.substring(0, 1)));

                }
                if (secondCall_bin.length() > i) {
                    partStatueBean.setSelfLock(Integer.parseInt(secondCall_bin.substring(i, i + 1)));
                }
            }
        }
        // Refreshes once after all five groups are updated.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {
        // The views are looked up before readStatue_new starts, because its first UI post uses
        // loadingView.
        View view = LayoutInflater.from(context).inflate(R.layout.work_statue_view, parent, false);

        loadingView = view.findViewById(R.id.loading);
        loadingView.setVisibility(View.VISIBLE);

        imgClose = view.findViewById(R.id.img_close);
        recyclerView = view.findViewById(R.id.device);

        ckMainBord = view.findViewById(R.id.ck_main);

        // Dismissing the dialog fires the listener set below, which stops polling.
        imgClose.setOnClickListener(v -> dialog.dismiss());
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);

        recyclerView.setAdapter(adapter);
        // Run must be true before the thread starts, or its while check would end the loop at
        // once.
        Run = true;
        dialog.setOnDismissListener(dialog1 -> Run = false);
        readStatue_new();

        return view;
    }

    /**
     * Each call starts its own thread, which runs until Run is false.
     */
    public void readStatue_new() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                while (Run) {
                    BleService bluetoothService = BleService.getInstance();
                    // Shows the indicator at the start of each cycle; the reply callback hides it
                    // again.
                    activity.runOnUiThread(WorkStatueDialog.this::showLoading);
                    IoTServerGenerate generate6 = new IoTServerGenerate("P6", 0x10, 0x00);
                    byte[] sendData6 = generate6.build();

                    IoTServerGenerate generate8 = new IoTServerGenerate("P8", 0x10, 0x00);
                    byte[] sendData8 = generate8.build();

                    // Requests are sent one after the other with a 300 ms gap, and 5000 is passed
                    // to writeRetry for each.
                    byte[] byte6 = bluetoothService.writeRetry(sendData6, 5000);
                    Log.e("TAGGG", "byte6 === " + ByteUtil.bytesToHexString(sendData6));
                    try {
                        sleep(300);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    byte[] byte8 = bluetoothService.writeRetry(sendData8, 5000);
                    Log.e("TAGGG", "data8 === " + ByteUtil.bytesToHexString(byte8));

                    // Both replies go to the UI thread together, so the bean lists are changed
                    // only there.
                    byte[][] datas = new byte[2][];
                    datas[0] = byte6;
                    datas[1] = byte8;

                    activity.runOnUiThread(() -> {
                        for (byte[] data : datas) {
                            String order = ProtoUtil.getOrder(data);
                            // A QR reply hides the indicator, shows the busy message and returns
                            // from the callback. Any reply after it in this cycle is ignored, but
                            // the loop still runs its next cycle.
                            if ("QR".equals(order)) {
                                dismissDialog();
                                ToastUtils.showToast(activity, activity.getString(R.string.elevator_busy));
                                return;
                            }
                            // The body is taken past offset 4. Only bodies of the exact expected
                            // size are used, 25 for Q6 and 26 for Q8; any other size is dropped
                            // without notice.
                            byte[] body = ProtoUtil.getBodyBind(data, 4);
                            if (order.contains("Q6")) {
                                if (body.length == 25) {
                                    setData(body, true);
                                }
                            } else if (order.contains("Q8")) {
                                if (body.length == 26) {
                                    setLockStatue(body, true);
                                }
                            }
                        }
                        dismissDialog();
                    });
                    try {
                        // Pause between cycles, so with the 300 ms send gap one cycle takes at
                        // least 2.3 s plus reply time.
                        sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();
    }

    /**
     * Assigned in onCreateContent.
     */
    QMUILoadingView loadingView;

    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * Hides only the loading indicator and leaves the dialog open; dismiss closes the dialog.
     */
    public void dismissDialog() {
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Closes the dialog built by the base class, which also triggers the listener that clears Run.
     */
    public void dismiss() {
        mDialog.dismiss();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    /**
     * The last PartStatueBean argument is false when faultCodes contains that part's code. Codes
     * 10-13 map to the car items, 9 to the car top and 250 to the inverter.
     */
    public WorkStatueDialog(FragmentActivity activity, List<ElevatorFloor> elevators, List<Integer> faultCodes) {
        super(activity);
        this.activity = activity;
        this.floorNum = elevators.size();
        mixData = new ArrayList<>();
        List<PartStatueBean> partStatueBeans = new ArrayList<>();
        partStatueBeans.add(new PartStatueBean(1, this.activity.getString(R.string.mian_carBox), 0, !faultCodes.contains(10)));
        partStatueBeans.add(new PartStatueBean(1, this.activity.getString(R.string.rearBox), 0, !faultCodes.contains(11)));
        partStatueBeans.add(new PartStatueBean(1, this.activity.getString(R.string.disable_Box), 0, !faultCodes.contains(12)));
        partStatueBeans.add(new PartStatueBean(1, this.activity.getString(R.string.sub_Box), 0, !faultCodes.contains(13)));
        WorkStatueContainsTitleBean workStatueContainsTitleBean = new WorkStatueContainsTitleBean(this.activity.getString(R.string.carBox), partStatueBeans);
        mixData.add(workStatueContainsTitleBean);

        List<PartStatueBean> secondBeans = new ArrayList<>();
        secondBeans.add(new PartStatueBean(1, this.activity.getString(R.string.carTop), 0, !faultCodes.contains(9)));
        secondBeans.add(new PartStatueBean(1, this.activity.getString(R.string.fre_convert), 0, !faultCodes.contains(250)));
        WorkStatueContainsTitleBean workStatueContainsTitleBean2 = new WorkStatueContainsTitleBean(this.activity.getString(R.string.top_invert), secondBeans);
        mixData.add(workStatueContainsTitleBean2);

        List<PartStatueBean> outBeans = new ArrayList<>();
        // Per-floor codes for group 2 start at 31, so floor i uses 31+i; for example, floor 2 uses
        // 33.
        for (int i = 0; i < elevators.size(); i++) {
            ElevatorFloor elevatorDetailBean = elevators.get(i);
            outBeans.add(new PartStatueBean(1, elevatorDetailBean.getDisplayValue() + " F", 0, !faultCodes.contains(i + 31)));
        }

        WorkStatueContainsTitleBean workStatueContainsTitleBean3 = new WorkStatueContainsTitleBean(this.activity.getString(R.string.out_call), outBeans);
        mixData.add(workStatueContainsTitleBean3);
        List<PartStatueBean> inBeans = new ArrayList<>();
        for (int i = 0; i < elevators.size(); i++) {
            ElevatorFloor elevatorDetailBean = elevators.get(i);
            // Group 3 uses code 95+i for floor i.
            inBeans.add(new PartStatueBean(1, elevatorDetailBean.getDisplayValue() + " F", 0, !faultCodes.contains(i + 95)));
        }

        WorkStatueContainsTitleBean workStatueContainsTitleBean4 = new WorkStatueContainsTitleBean(this.activity.getString(R.string.behind_call), inBeans);
        mixData.add(workStatueContainsTitleBean4);
        List<PartStatueBean> disableBeans = new ArrayList<>();
        for (int i = 0; i < elevators.size(); i++) {
            ElevatorFloor elevatorDetailBean = elevators.get(i);
            // Group 4 uses code 160+i for floor i.
            disableBeans.add(new PartStatueBean(1, elevatorDetailBean.getDisplayValue() + " F", 0, !faultCodes.contains(i + 160)));
        }
        WorkStatueContainsTitleBean workStatueContainsTitleBean5 = new WorkStatueContainsTitleBean(this.activity.getString(R.string.disable_call), disableBeans);
        mixData.add(workStatueContainsTitleBean5);

        adapter = new WorkStatueAdapter(mixData, activity, 0);
    }

    /**
     * Returns 8 characters of '0' or '1' per byte, in byte order, or an empty string for no bytes.
     * Example: {0x01, 0x80} gives "0000000110000000" with kl false and "1000000000000001" with kl
     * true.
     */
    public String getBinaryString(byte[] bytes, boolean kl) {//kl为true时每个字节的位顺序反转
        StringBuilder result = new StringBuilder();
        String hexString = ByteUtil.bytesToHexString(bytes);
        // Steps two hex characters at a time, one byte per step.
        for (int n = 0; n < hexString.length(); n += 2) {
            String str = hexString.substring(n, n + 2);  //每次截取两位
            if (kl) {
                StringBuilder tmp = WorkStatueDialog.getBinary(str, 8);
                String s = tmp.reverse().toString();
                result.append(s);
            } else {
                result.append(WorkStatueDialog.getBinary(str, 8));
            }
        }
        return result.toString();
    }

    /**
     * Parses str as hex and left-pads its binary form with zeros to length; a longer result is not
     * cut. Example: "0A" becomes "1010", then "00001010". It returns a builder so getBinaryString
     * can reverse it in place.
     */
    public static StringBuilder getBinary(String str, int length) {
        String str8 = Integer.toBinaryString(Integer.parseInt(str, 16));
        StringBuilder str8Builder = new StringBuilder();
        if (str8.length() < length) {
            for (int i = str8.length(); i < length; i++) {
                str8Builder.append("0");
            }
        }
        str8Builder.append(str8);
        return str8Builder;
    }
}
