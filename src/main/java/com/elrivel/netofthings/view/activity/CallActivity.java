/*
 * Shows one elevator's call screen: it loads the elevator's details by id, opens a monitoring
 * connection keyed by the elevator's register number, pages its floors into button fragments, and
 * sends outer up/down calls and inner floor calls for the selected floor. Live status reaches the
 * activity as JSONObject events on EventBus. monitorData routes each one by its "t" code to
 * acceptSocket, setRemindTextView, connectSocketFailed or acceptGroupZ1, which update the status
 * text, direction image and call buttons. Location events set the user's coordinates, fetch nearby
 * elevators once, and may open RelocationActivity when the user is too far away. State shared
 * across these paths: elevatorIsconnect gates every call, preRegisterMap holds the one pending
 * outer call, and tvSelect's tag holds the selected floor value while its text holds the display
 * name.
 */
package com.elrivel.netofthings.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.CallEleViewBinding;
import com.elrivel.netofthings.event.UpdateEvent;
import com.elrivel.netofthings.event.UpdateNearElevator;
import com.elrivel.netofthings.model.ElevatorFloor;
import com.elrivel.netofthings.model.SocketModel;
import com.elrivel.netofthings.model.TMode;
import com.elrivel.netofthings.model.bean.ElevatorBean;
import com.elrivel.netofthings.model.bean.GroupZ;
import com.elrivel.netofthings.model.bean.MonitorBean;
import com.elrivel.netofthings.model.bean.Params;
import com.elrivel.netofthings.model.bean.RegistorFloorBean;
import com.elrivel.netofthings.model.bean.Request;
import com.elrivel.netofthings.presenter.CallListener;
import com.elrivel.netofthings.presenter.NearElevatorView;
import com.elrivel.netofthings.presenter.SocketView;
import com.elrivel.netofthings.presenter.TPresenter;
import com.elrivel.netofthings.sevice.LocationService;
import com.elrivel.netofthings.tool.SPTool;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.view.adapter.VipFragmentAdapter;
import com.elrivel.netofthings.view.dialog.ConnectSocketDialog;
import com.elrivel.netofthings.view.dialog.TransformElevator;
import com.elrivel.netofthings.view.fragment.ElevatorFloorBtnFragment;
import com.elrivel.netofthings.view.view.RadioButtonIndicator;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class CallActivity extends BaseTActivity<CallEleViewBinding> implements SocketView, TPresenter<ElevatorBean>, CallListener, NearElevatorView {

    /**
     * Elevator id from the "id" extra, defaulting to 0; updateNear(ElevatorBean) replaces it
     * before reloading through getData.
     */
    private int eleId;
    /**
     * Created lazily by whichever method first sends a request; initView's getData always creates
     * it first.
     */
    private TMode tMode;
    private List<Fragment> fragments;
    /**
     * Elevator currently shown; assigned only in getSuccess's normal branch, and several handlers
     * return early while it is still null.
     */
    private ElevatorBean elevatorBean;
    /**
     * Latest nearby list from getNearSuccess, handed to ChoiceElevatorActivity.
     */
    List<ElevatorBean> elevatorBeans;
    private VipFragmentAdapter adapter;
    //当前电梯的楼层列表
    List<ElevatorFloor> floors;
    //界面是否处于前台
    private boolean isRunning = false;
    //记录电梯是否连接成功
    private boolean elevatorIsconnect = false;

    /**
     * Address text of the most recent location fix, sent as "address" with every inner call.
     */
    private String userCallElevatorAddress = "";
    //记录外呼登记及登记时间
    private HashMap<String, RegistorFloorBean> preRegisterMap = new HashMap<>();
    /**
     * Display name passed in as "curFloor"; getSuccess preselects the floor whose display value
     * equals it.
     */
    String curFloor = null;
    //转梯提示使用的类型
    int groupDirect = 1;

    /**
     * True while the animated direction GIF is shown; together with direction it lets startGif and
     * stopGif skip reloading an image that is already showing.
     */
    boolean isStart = false;
    /**
     * Register number of the loaded elevator, used as the connection's regCode and for retries;
     * onResume replays a stored error only when it is non-empty.
     */
    String regCo;
    /**
     * Car direction last drawn; -1 until the first status arrives.
     */
    private int direction = -1;

    //判断是否显示超出定位限制提示
    private boolean isShowdialog = false;

    /**
     * Latitude and longitude of the last location fix; a value of 0 means no fix yet.
     */
    private double latitude;
    private double longitude;
    //是否已请求附近电梯
    private boolean requestNearElevator = false;

    @Override
    protected int resId() {
        return R.layout.call_ele_view;
    }

    @Override
    public void initView() {
        // Registers for EventBus before loading, so the floor, location, socket and selection
        // subscribers below are active; onDestroy unregisters.
        binding.topBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        eleId = intent.getIntExtra("id", 0);
        curFloor = intent.getStringExtra("curFloor");
        // Only the text is shown here; the tag that enables calls is set in getSuccess, and only
        // when a floor with this display name exists.
        if (curFloor != null && !TextUtils.isEmpty(curFloor)) {
            binding.tvSelect.setText(curFloor);
        }
        getData();

        // Posts UpdateNearElevator, which this class's own updateNear subscriber turns into a
        // delayed back press.
        binding.tvFloor.setOnClickListener(v -> EventBus.getDefault().post(new UpdateNearElevator(false)));
        startService(new Intent(this, LocationService.class));
    }

    public void initViews() {
        // Rebuilds the pager from scratch; on a repeat call after switching elevators, the old
        // fragments are dropped from the existing adapter first.
        if (fragments == null) {
            fragments = new ArrayList<>();
        } else {
            fragments.clear();
            adapter.clear(binding.viewPager);
            adapter.notifyDataSetChanged();
        }
        binding.viewPager.removeAllViews();
        binding.rgIndicator.removeAllViews();
        // 15 floors per page, and the page count is rounded up: 32 floors gives 32/15 = 2, and
        // since 2*15 = 30 < 32 there are 3 pages. 30 floors gives exactly 2 pages, and 0 floors
        // gives no pages and no indicators.
        int numPage = 15;
        floors = elevatorBean.getElevatorFloors() != null ? elevatorBean.getElevatorFloors() : new ArrayList<>();
        //总页数
        int totalPage = floors.size() / numPage;
        if (totalPage * numPage < floors.size()) {
            totalPage++;
        }
        for (int i = 0; i < totalPage; i++) {
            // Every fragment receives the whole floor list together with its page index i and the
            // page size.
            Fragment fragment = ElevatorFloorBtnFragment.newInstance(floors, i, numPage, false);
            fragments.add(fragment);
            // One indicator per page, with an id equal to the page index; only the first starts
            // checked.
            RadioButtonIndicator indicator = new RadioButtonIndicator(this);
            indicator.setId(i);
            indicator.setChecked(i == 0);
            binding.rgIndicator.addView(indicator);
        }
        adapter = new VipFragmentAdapter(getSupportFragmentManager(), fragments, null);
        adapter.notifyDataSetChanged();
        // When the pager already had an adapter, the fragment manager's private mAdded list and
        // mActive map are emptied by reflection before the new adapter is attached. Any exception,
        // such as a missing field, is only printed, and the adapter is set anyway.
        if (binding.viewPager.getAdapter() != null) {
            Class c = getSupportFragmentManager().getClass();
            try {
                Field f2 = c.getDeclaredField("mAdded");
                f2.setAccessible(true);
                ArrayList mAdded = (ArrayList) f2.get(getSupportFragmentManager());
                mAdded.clear();
                Field f = c.getDeclaredField("mActive");
                f.setAccessible(true);
                SparseArray mActive = (SparseArray) f.get(getSupportFragmentManager());
                mActive.clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the indicators in step with the pager by checking only the child whose
                // index equals the selected page.
                int count = binding.rgIndicator.getChildCount();
                for (int i = 0; i < count; i++) {
                    ((RadioButtonIndicator) binding.rgIndicator.getChildAt(i)).setChecked(i == position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // These click handlers are attached only here, so the floor label and call buttons respond
        // only after the first successful load.
        binding.tvSelect.setOnClickListener(v -> selectFloor());

        binding.upCall.setOnClickListener(this::onViewClicked);
        binding.downCall.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read by connectSocketFailed to decide between showing a retry dialog and storing the
        // message.
        isRunning = true;
        String errorMsg = (String) SPTool.get(this, "ErrorMsg", "");
        // A failure stored under "ErrorMsg" while the screen was stopped is applied now, but only
        // once an elevator's register number is known. The key is removed in every case, so the
        // message is replayed at most once.
        if (!TextUtils.isEmpty(errorMsg) && !TextUtils.isEmpty(regCo)) {
            connectSocketFailed(errorMsg);
        }
        SPTool.remove(this, "ErrorMsg");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // From here on, connectSocketFailed stores errors in SPTool instead of showing a dialog.
        isRunning = false;
    }

    public void getData() {
        if (tMode == null) {
            tMode = new TMode();
        }
        // Passes this activity as the TPresenter listener; getFailed's retry button and the
        // delayed reload in updateNear also come through here.
        tMode.getElevatorDetail(eleId, this);
    }

    public void getNearElevator(boolean isShowList) {
        // Without a fix there is nothing to search around, so a dialog is shown and no request is
        // sent.
        if (latitude == 0 || longitude == 0) {
            new QMUIDialog.MessageDialogBuilder(this)
                    .setMessage(R.string.un_location)
                    .addAction(R.string.queding, (dialog, index) -> dialog.dismiss()).create().show();
            return;
        }
        Request request = new Request();
        request.put("lat", latitude);
        request.put("lng", longitude);
        // Set before sending so later location fixes do not request again; getNearFailed clears it
        // so the next fix retries.
        requestNearElevator = true;
        if (tMode == null) {
            tMode = new TMode();
        }
        tMode.getNearElevatorToSelect(request, isShowList, this);
    }

    //连接服务器
    SocketModel socketModel;

    public void connectSocket(String regCode) {
        // Builds {"t":"B00","d":{"regCode":regCode,"type":1}}. A JSON error is only printed, and
        // the model is still created with whatever was filled in.
        JSONObject obj = new JSONObject();
        try {
            obj.put("t", "B00");
            JSONObject d = new JSONObject();
            d.put("regCode", regCode);
            d.put("type", 1);
            obj.put("d", d);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Replaces any earlier model reference; earlier ones are closed through onDestory in
        // connectSocketFailed, updateNear, getSuccess's transfer branch and onDestroy.
        socketModel = new SocketModel(this, this, obj);
    }

    public void selectFloor() {
        if (elevatorBean == null) {
            return;
        }
        List<ElevatorFloor> floors = elevatorBean.getElevatorFloors();
        // With no floors, the message depends on openStatus: any value other than 10 gives
        // privete_ele_msg, and 10 gives no_floor_message.
        if (floors == null || floors.size() == 0) {
            String msg = elevatorBean.getOpenStatus() != 10 ? getString(R.string.privete_ele_msg) : getString(R.string.no_floor_message);
            QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this);
            builder.setMessage(msg);
            builder.addAction(R.string.queding, (dialog, index) -> dialog.dismiss()).create().show();
            return;
        }
        Intent intent = new Intent(CallActivity.this, ChoiceFloorActivity.class);
        intent.putExtra("floors", (Serializable) floors);
        // Request code 10 is matched in onActivityResult, which also requires result code 10.
        startActivityForResult(intent, 10);
    }

    public void onViewClicked(View view) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.text_scale);
        // The press animation runs before any check, so even a rejected press gives feedback.
        view.startAnimation(animation);
        if (!elevatorIsconnect) {
            new QMUIDialog.MessageDialogBuilder(this)
                    .setMessage(R.string.no_connect)
                    .addAction(R.string.queding, (dialog, index) -> dialog.dismiss()).create().show();
            return;
        }
        if (elevatorBean == null) {
            return;
        }
        // Until a floor is selected, a press opens the floor chooser instead of calling.
        if (binding.tvSelect.getTag() == null) {
            selectFloor();
            return;
        }
        StringBuilder builder = new StringBuilder();
        Request request = new Request();
        // Up sends direction 1 with key prefix "2", and down sends direction 0 with prefix "3".
        // acceptGroupZ1 compares these prefixes to GroupZ's elevator type, and setElevatorStatus
        // compares the prefix minus 1 (1 for up, 2 for down) to the car direction.
        switch (view.getId()) {
            //上行
            case R.id.up_call:
                request.put("direction", 1);
                builder.append("2");
                break;
            //下行
            case R.id.down_call:
                request.put("direction", 0);
                builder.append("3");
                break;
        }
        request.put("dtuCode", elevatorBean.getDtuCode());
        String floor = (String) binding.tvSelect.getTag();
        // The tag holds the floor value string, which must be numeric; a non-numeric value throws
        // here.
        request.put("floor", Integer.parseInt(floor));
        request.put("node", elevatorBean.getNodeCode());
        if (tMode == null) {
            tMode = new TMode();
        }
        vibrate(1);
        tMode.outCall(request, this);
        builder.append(floor);
        // Cleared first so the map holds only this latest outer call, stored with its time and
        // display name; an up call at floor value "5" is stored under the key "25".
        preRegisterMap.clear();
        preRegisterMap.put(builder.toString(), new RegistorFloorBean(System.currentTimeMillis(), binding.tvSelect.getText().toString()));
    }

    @Override
    public void acceptSocket(String data) {
        Gson gson = new Gson();
        // Parses the payload that monitorData extracts from an "A09" message.
        MonitorBean monitorBean = gson.fromJson(data, MonitorBean.class);
        if (binding.loading.getVisibility() == View.VISIBLE) {
            binding.loading.setVisibility(View.GONE);
        }
        setElevatorStatus(monitorBean);
        String floor = monitorBean.getCar_Position();
        binding.tvFloor.setText(floor);
        int status = monitorBean.getCar_Status();
        // Status 0 draws the static arrow and shows the status text, and 1 animates the arrow and
        // hides the text; any other status changes neither.
        if (status == 0) {
            stopGif(monitorBean.getCar_Direction());
            binding.eleStatue.setVisibility(View.VISIBLE);
        } else if (status == 1) {
            startGif(monitorBean.getCar_Direction());
            binding.eleStatue.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void acceptGroupZ1(GroupZ groupZ) {
        if (binding.loading.getVisibility() == View.VISIBLE) {
            binding.loading.setVisibility(View.GONE);
        }
        if (elevatorBean == null) {
            return;
        }
        //同一dtu下的另一个梯控
        if (elevatorBean.getDtuCode().equals(groupZ.getDtuNO()) && !elevatorBean.getNodeCode().equals(groupZ.getNodeNO())) {
            //判断在列表中是否存在
            int type = groupZ.getElevatorType();
            int startFloor = groupZ.getStartFloor();
            // The key is the type followed by the start floor, so type 2 with start floor 5 gives
            // "25" and matches a pending up call at floor value 5.
            if (preRegisterMap.containsKey("" + type + startFloor)) {
                // Clearing here means one pending call triggers at most one callPro request, even
                // if later Z1 messages repeat it.
                preRegisterMap.clear();
                if (tMode == null) {
                    tMode = new TMode();
                }
                Request request = new Request();
                request.put("dtuCode", groupZ.getDtuNO());
                request.put("nodeCode", groupZ.getNodeNO());
                // Remembered so getSuccess can pass it to the TransformElevator prompt.
                groupDirect = groupZ.getElevatorType();
                tMode.callPro(request, this);
            }
        }
    }

    public void startGif(int dir) {
        // Skipped when the same direction is already animating, so repeated status messages do not
        // restart the GIF.
        if (direction == dir && isStart) return;
        direction = dir;
        isStart = true;
        // Direction 2 shows the down GIF; any other value shows the up GIF.
        Glide.with(this).asGif().load(dir == 2 ? R.mipmap.down : R.mipmap.up).into(binding.floorDirect);
    }

    public void stopGif(int dir) {
        // Direction 1 shows the up image and 2 the down image; any other value loads resource 0.
        if (direction == dir && !isStart) return;
        direction = dir;
        isStart = false;
        binding.floorDirect.clearAnimation();
        Glide.with(this).asBitmap().load(dir == 1 ? R.mipmap.up : dir == 2 ? R.mipmap.down : 0)
                .into(binding.floorDirect);
    }

    public void setElevatorStatus(MonitorBean monitorBean) {
        int serverType = monitorBean.getService_Mode();
        // Service mode 1 means normal service; every other value shows the stop text.
        if (serverType == 1) {
            binding.eleStatue.setText(getString(R.string.server_normal));
        } else {
            binding.eleStatue.setText(getString(R.string.stop_server));
        }
        //显示下行呼梯
        List<String> downCalls = monitorBean.getOuter_Down_Orders();
        //显示向上呼梯
        List<String> upCalls = monitorBean.getOuter_Up_Orders();
        List<String> innerCalls = monitorBean.getInner_Orders();

        //遍历登记的集合
        boolean removed = false;
        // A pending outer call counts as served when its key's first digit minus 1 equals the car
        // direction and its display name equals the car position. For example, key "25" with
        // display "5" is cleared when the car's direction is 1 at position "5".
        Set<Map.Entry<String, RegistorFloorBean>> entrys = preRegisterMap.entrySet();
        for (Map.Entry<String, RegistorFloorBean> entry : entrys) {
            String key = entry.getKey();
            RegistorFloorBean value = entry.getValue();
            int direction = Integer.parseInt(key.substring(0, 1));
            String showFloor = value.getShowFloor();
            String curPosition = monitorBean.getCar_Position();
            if (direction - 1 == monitorBean.getCar_Direction() && showFloor.equals(curPosition)) {
                removed = true;
                break;
            }
        }
        // The map is cleared after the loop ends, because removing entries during the for-each
        // loop would throw ConcurrentModificationException.
        if (removed) {
            preRegisterMap.clear();
        }
        // The buttons light up when the selected floor's display text appears in the corresponding
        // order list.
        String floor = binding.tvSelect.getText().toString();
        if (downCalls.contains(floor)) {
            binding.downCall.setImageResource(R.mipmap.downstairs_on);
        } else {
            binding.downCall.setImageResource(R.mipmap.downstairs_off);
        }
        if (upCalls.contains(floor)) {
            binding.upCall.setImageResource(R.mipmap.upstairs_on);
        } else {
            binding.upCall.setImageResource(R.mipmap.upstairs_off);
        }
        //内呼
        EventBus.getDefault().post(new UpdateEvent(innerCalls));
    }

    //显示加载情况
    @Override
    public void setRemindTextView(int index, String message) {
        // Progress messages A03, A04 and A05 land here, and any of them marks the elevator as
        // connected, which enables calls.
        if (binding.loading.getVisibility() == View.GONE) {
            binding.loading.setVisibility(View.VISIBLE);
        }
        binding.eleStatue.setVisibility(View.VISIBLE);
        binding.eleStatue.setText(message);
        elevatorIsconnect = true;
    }

    //socket错误消息
    @Override
    public void connectSocketFailed(String msg) {
        binding.eleStatue.setVisibility(View.VISIBLE);
        binding.eleStatue.setText(msg);
        // Closes the current model before deciding whether to offer a retry.
        if (socketModel != null)
            socketModel.onDestory();
        binding.loading.setVisibility(View.GONE);
        // A retry dialog or stored message appears only when the connection had been up. The flag
        // is cleared afterwards, so a second failure before reconnecting changes only the status
        // text; while stopped, the message is saved for onResume.
        if (elevatorIsconnect) {
            if (isRunning) {
                ConnectSocketDialog dialog = new ConnectSocketDialog();
                dialog.show(getSupportFragmentManager(), msg);
                dialog.setRetryConnect(() -> {
                    // Retries with the current regCo, which builds a new SocketModel.
                    connectSocket(regCo);
                });
            } else {
                SPTool.put(this, "ErrorMsg", msg);
            }
        }
        elevatorIsconnect = false;
    }

    @Override
    public void dismissDialog() {

    }

    /**
     * 震动 1为单次震动,其他为连续震动
     */

    public void vibrate(int index) {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator.hasVibrator()) {
            // Index 1 gives one 300 ms buzz. Any other index plays the pattern, where the values
            // alternate wait and vibrate: wait 300, buzz 300, wait 300, buzz 300; the -1 means it
            // does not repeat.
            if (index == 1) {
                vibrator.vibrate(300L);
            } else {
                long[] pattern = {300, 300, 300, 300};
                // VibrationEffect exists only from API 26; older devices use the deprecated array
                // overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1));
                } else {
                    vibrator.vibrate(pattern, -1);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverLocation(ElevatorFloor floor) {
        // Without a connection, the dialog's button closes the whole screen.
        if (!elevatorIsconnect) {
            new QMUIDialog.MessageDialogBuilder(this)
                    .setMessage(R.string.no_connect)
                    .addAction(R.string.queding, (dialog, index) -> {
                        finish();
                        dialog.dismiss();
                    }).create().show();
            return;
        }

        if (binding.tvSelect.getTag() == null) {
            selectFloor();
            return;
        }
        //判断点击的是否是当前楼层
        if (floor.getValue().equals(binding.tvSelect.getTag())) {
            vibrate(2);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.floor_tv_scale);
            binding.tvSelect.startAnimation(animation);
            return;
        }
        Request request = new Request();
        request.put("dtuCode", elevatorBean.getDtuCode());
        request.put("floor", Integer.parseInt(floor.getValue()));
        request.put("node", elevatorBean.getNodeCode());
        // Falls back to -1 when the selected tag is not numeric.
        int current = -1;
        try {
            current = Integer.parseInt((String) binding.tvSelect.getTag());
        } catch (Exception e) {
            e.printStackTrace();
        }
        request.put("currentFloor", current);
        request.put("address", userCallElevatorAddress);
        vibrate(1);
        // tMode is non-null here because initView's getData created it.
        tMode.innerCall(request, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverLocation(BDLocation location) {
        if (location != null) {
            // Address and coordinates are stored even before an elevator is loaded, so later inner
            // calls and nearby searches can use them.
            userCallElevatorAddress = location.getAddrStr();
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            if (latitude == 0 || longitude == 0) {
                return;
            }
            LatLng location1 = new LatLng(latitude, longitude);
            if (elevatorBean == null) {
                return;
            }
            // Only the first usable fix while no request is outstanding asks for nearby elevators,
            // without showing the list.
            if (!requestNearElevator)
                getNearElevator(false);
            LatLng location2 = new LatLng(elevatorBean.getLatitude(), elevatorBean.getLongitude());
            double distance = DistanceUtil.getDistance(location1, location2);
            //获取推广设置上的安全距离参数
            //开启了安全距离范围
            Params participable = null;
            try {
                String params = (String) SPTool.get(this, "Call_Params_authority", "");
                // An empty or unparseable stored value leaves participable null. In that case a
                // limit of 100 is applied, with the same isShowdialog check.
                participable = new Gson().fromJson(params, Params.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // With settings present, the limit is checked only when isApply is set; otherwise no
            // distance check is made.
            if (participable != null) {
                if (participable.isIsApply()) {
                    int limit = participable.getDistance();
                    // isShowdialog is only ever set to true, so the relocation screen opens at
                    // most once for this activity.
                    if (distance > limit && !isShowdialog) {
                        showLimit(limit);
                    }
                }
            } else if (distance > 100 && !isShowdialog) {
                showLimit(100);
            }
        }
    }

    public void showLimit(int limit) {
        isShowdialog = true;
        // Opens RelocationActivity with the elevator's coordinates; the limit argument is not
        // passed on.
        Intent intent = new Intent(this, RelocationActivity.class);
        intent.putExtra("lat", elevatorBean.getLatitude());
        intent.putExtra("lng", elevatorBean.getLongitude());
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void monitorData(JSONObject jsonObject) {
        // A01 is ignored. A03, A04 and A05 become progress text that marks the elevator as
        // connected. A02, A06, A08, A10 and A11 become failures, each with its own message. A09
        // and Z1 carry their payload under "d".
        String ts = jsonObject.optString("t");
        if ("A01".equals(ts)) {//连接成功
        } else if ("A02".equals(ts)) {//连接失败
            connectSocketFailed(getString(R.string.disconnect));
            dismissDialog();
        } else if ("A03".equals(ts)) {//成功建立连接
            setRemindTextView(1, getString(R.string.success));
        } else if ("A04".equals(ts)) {
            setRemindTextView(2, getString(R.string.accept_data));
        } else if ("A05".equals(ts)) {
            setRemindTextView(4, getString(R.string.waiting));
        } else if ("A08".equals(ts)) {//读取超时
            connectSocketFailed(getString(R.string.monitor_timeout));
            dismissDialog();
        } else if ("A10".equals(ts) || "A11".equals(ts)) {//连接断开连接
            connectSocketFailed(getString(R.string.outline));
            dismissDialog();
        } else if ("A09".equals(ts)) {//读取成功
            JSONObject d = jsonObject.optJSONObject("d");
            String data = d.toString();
            acceptSocket(data);
            dismissDialog();
        } else if ("A06".equals(ts)) {
            connectSocketFailed(getString(R.string.un_find));
            dismissDialog();
        } else if ("Z1".equals(ts)) {
            Gson gson = new Gson();
            JSONObject d = jsonObject.optJSONObject("d");
            String data = d.toString();
            GroupZ groupZ = gson.fromJson(data, GroupZ.class);
            acceptGroupZ1(groupZ);
            dismissDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateNear(UpdateNearElevator updateNearElevator) {
        Handler handler = new Handler(Looper.getMainLooper());
        // Posted on the main looper with a 200 ms delay, then closes the screen.
        handler.postDelayed(this::onBackPressed, 200);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateNear(ElevatorBean elevatorBean) {
        if (elevatorBean != null) {
            int id = elevatorBean.getId();
            // Picking the elevator already shown does nothing. Otherwise, the connection is closed
            // and marked down, and the new id is loaded after one second.
            if (id == this.elevatorBean.getId()) return;
            if (socketModel != null) {
                socketModel.onDestory();
            }
            elevatorIsconnect = false;
            this.eleId = elevatorBean.getId();
            Handler handler = new Handler();
            handler.postDelayed(this::getData, 1000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the connection, stops receiving events and stops the LocationService started in
        // initView.
        if (socketModel != null)
            socketModel.onDestory();
        EventBus.getDefault().unregister(this);
        stopService(new Intent(this, LocationService.class));
    }


    @Override
    public void getSuccess(ElevatorBean elevatorBean) {
        // A bean flagged as requested by DTU is not adopted directly; the user is first asked
        // about transferring, using groupDirect and the elevator name.
        if (elevatorBean.isRequestByDtu()) {
            TransformElevator transformElevator = new TransformElevator(this, groupDirect, elevatorBean.getName());
            transformElevator.setListener(isSure -> {
                if (isSure) {
                    // On confirmation, the flag is cleared, the old connection is closed and
                    // groupDirect is reset to 0. One second later the same bean re-enters
                    // getSuccess and takes the normal branch; declining keeps the current
                    // elevator.
                    elevatorBean.setRequestByDtu(false);
                    if (socketModel != null) {
                        socketModel.onDestory();
                    }
                    elevatorIsconnect = false;
                    groupDirect = 0;
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        getSuccess(elevatorBean);
                    }, 1000);
                }
            });
            transformElevator.create().show();
        } else {
            this.elevatorBean = elevatorBean;
            String title = elevatorBean.getName();
            binding.topBar.setTitle(title);
            regCo = elevatorBean.getRegisterNo();
            // The previous selection is reset so a floor of the old elevator is never reused.
            binding.tvSelect.setTag(null);
            binding.tvSelect.setText("");
            List<ElevatorFloor> floors = elevatorBean.getElevatorFloors();
            if (floors != null && curFloor != null) {
                // The loop does not stop at a match, so with duplicate display names the last one
                // wins. A match at index 0 hides the down button, and a match at the last index
                // hides the up button.
                for (int i = 0; i < floors.size(); i++) {
                    ElevatorFloor floor = floors.get(i);
                    String showName = floor.getDisplayValue();
                    if (curFloor.equals(showName)) {
                        binding.tvSelect.setTag(floor.getValue());
                        binding.tvSelect.setText(showName);
                        if (i == 0) {
                            binding.downCall.setVisibility(View.GONE);
                        } else {
                            binding.downCall.setVisibility(View.VISIBLE);
                        }
                        if (i == floors.size() - 1) {
                            binding.upCall.setVisibility(View.GONE);
                        } else {
                            binding.upCall.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            // The connection is opened and the pages are built before the chooser opens, so the
            // screen is ready when the user returns.
            connectSocket(regCo);
            initViews();
            if (binding.tvSelect.getTag() == null) {
                selectFloor();
            }
        }
    }

    @Override
    public void getFailed(String msg) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this);
        builder.setMessage(getString(R.string.read_message_faile, msg));
        // Cancel closes the screen, and confirm retries the same elevator id.
        builder.addAction(R.string.cancel_btn, (dialog, index) -> {
            dialog.dismiss();
            finish();
        })
                .addAction(R.string.queding, (dialog, index) -> {
                    getData();
                    dialog.dismiss();
                });
        builder.create().show();
    }

    @Override
    public void callSuccess(String msg) {

    }

    @Override
    public void callFailed(String msg) {
        // Shows the failure text of a call request as a toast.
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void showDialog(String msg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10 && resultCode == 10 && data != null) {
            ElevatorFloor bean = (ElevatorFloor) data.getSerializableExtra("bean");
            //判断顶楼底楼
            String bf = floors.get(0).getDisplayValue();
            String ef = bean.getDisplayValue();
            if (bf.equals(ef)) {//底楼
                binding.downCall.setVisibility(View.GONE);
            } else {
                binding.downCall.setVisibility(View.VISIBLE);
            }
            String bef = floors.get(floors.size() - 1).getDisplayValue();
            if (bef.equals(ef)) {//楼顶
                binding.upCall.setVisibility(View.GONE);
            } else {
                binding.upCall.setVisibility(View.VISIBLE);
            }
            binding.tvSelect.setText(bean.getDisplayValue());
            binding.tvSelect.setTag(bean.getValue());
        }
    }

    @Override
    public void getNearSuccess(boolean isShowList, List<ElevatorBean> elevatorBeans) {
        // Marks the search as done even when no list is shown, so location fixes stop triggering
        // requests.
        this.elevatorBeans = elevatorBeans;
        requestNearElevator = true;
        if (isShowList) {
            // With isShowList set, an empty result shows near_unable; otherwise the list opens in
            // ChoiceElevatorActivity.
            if (this.elevatorBeans.size() == 0) {
                new QMUIDialog.MessageDialogBuilder(this)
                        .setMessage(R.string.near_unable)
                        .addAction(R.string.queding, (dialog, index) -> dialog.dismiss()).create().show();
            } else {
                Intent intent = new Intent(this, ChoiceElevatorActivity.class);
                intent.putExtra("elevators", (Serializable) this.elevatorBeans);
                startActivity(intent);
            }
        }
    }

    @Override
    public void getNearFailed(boolean isShowList, String msg) {
        // Clears the flag so the next location fix retries the nearby search.
        requestNearElevator = false;
    }
}
