/*
 * Drives a live elevator monitoring screen from JSON messages that arrive over EventBus, each
 * tagged by its "t" field. Connection tags update the reminder text or show a failure. A status
 * payload goes through acceptSocket: it refreshes the status checkboxes and fault blinking,
 * republishes the a4 map, the run counters and the ibe object as their own events, then drives the
 * car, door and speed-dial animations. The fields direction, isStart and doorStatus remember what
 * is on screen, so images and animations restart only when the state changes. newInstance sets the
 * bean and version strings, and onCreate restores them from the arguments when the system
 * recreates the fragment.
 */
package com.elrivel.netofthings.view.fragment.monitor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.RadioButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.LiftMonitorViewBinding;
import com.elrivel.netofthings.event.RunParamsEvent;
import com.elrivel.netofthings.model.TMode;
import com.elrivel.netofthings.model.bean.ElevatorBean;
import com.elrivel.netofthings.model.bean.GroupZ;
import com.elrivel.netofthings.model.bean.MonitorBean;
import com.elrivel.netofthings.view.activity.MyApplication;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class LiftMonitorFragment extends BaseMonitorFragment<LiftMonitorViewBinding> {

    /**
     * Filled in initView with every child of the fault grid, in layout order. Each child is cast
     * to CheckBox, so any other view type placed in that grid throws ClassCastException at
     * startup.
     */
    private final List<CheckBox> checkBoxList = new ArrayList<>();
    /**
     * True while a fault is being shown, so repeated fault messages do not post the blink runnable
     * again. A second post would start a second self-repeating chain and make the image toggle
     * twice as often.
     */
    private boolean hasSetImage = false;
    /**
     * Bound to the main looper because the runnable changes view visibility, which must happen on
     * the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Blinks the fault image by flipping its visibility and re-posting itself every 500 ms, giving
     * one full on-off cycle per second. The chain keeps going until removeCallbacks in
     * setElevatorBean(String) or onDestroy stops it.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if(binding.errorImg.getVisibility() == View.VISIBLE){
                binding.errorImg.setVisibility(View.GONE);
            }else {
                binding.errorImg.setVisibility(View.VISIBLE);
            }
            handler.postDelayed(this,500);
        }
    };

    /**
     * The bean and version strings are stored on fields and, for a fragment the system recreates,
     * in the arguments that onCreate reads back.
     */
    public static LiftMonitorFragment newInstance(ElevatorBean bean, String software, String hardware){
        LiftMonitorFragment fragment = new LiftMonitorFragment();
        fragment.elevatorBean = bean;
        fragment.software = software;
        fragment.hardware = hardware;
        Bundle args = new Bundle();
        args.putString("bean", new Gson().toJson(bean));
        args.putString("software", software);
        args.putString("hardware", hardware);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Version strings that setSoftware reads to decide whether the third tab exists.
     */
    private String software;
    private String hardware;

    @Override
    protected int contentView() {
        return R.layout.lift_monitor_view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read back before onCreateView, whose connectSocket sends the bean's register number.
        Bundle args = getArguments();
        if (args != null) {
            // Values set directly by newInstance win. Only fields still null, as after the system
            // recreated the fragment through its no-argument constructor, are filled from the
            // Bundle, with the bean parsed back from its Gson JSON.
            if (elevatorBean == null) elevatorBean = new Gson().fromJson(args.getString("bean"), ElevatorBean.class);
            if (software == null) software = args.getString("software");
            if (hardware == null) hardware = args.getString("hardware");
        }
    }

    @Override
    protected void initView() {
        // The offset is the screen width minus the float button's width, and the panel starts
        // shifted right by it; for a 1080 px screen and a 120 px button it is 960. btnAnimationX
        // slides the panel between this offset and zero.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int buttonWidth = binding.btnFloat.getLayoutParams().width;
        translationX = dm.widthPixels - buttonWidth;
        binding.rlElv.setTranslationX(translationX);
        int ratedSpeed;
        try {
            // The rated speed is scaled by 100 and truncated toward zero, so 1.75 gives a dial
            // maximum of 175. Any exception while reading it, for example with no bean set, falls
            // back to 100.
            ratedSpeed = new Double(elevatorBean.getRatedSpeed() * 100).intValue();

        }catch (Exception e){
            e.printStackTrace();
            ratedSpeed = 100;
        }
        // A scaled speed below 10 hides the dial and leaves its previous maximum untouched;
        // speedAnim still reads that maximum.
        if(ratedSpeed<10){
            binding.dashSpeed.setVisibility(View.GONE);
        }else {
            binding.dashSpeed.setVisibility(View.VISIBLE);
            binding.dashSpeed.setMax(ratedSpeed);//最大速度
        }
        // Both tabs are added, with the first selected, before the listener is attached. This
        // initial selection therefore does not reach the listener, and the panels start with their
        // layout visibility. setSoftware may then append a third tab.
        binding.eleStatue.tabIndicator.addTab(binding.eleStatue.tabIndicator.newTab().setText("电梯状态"),true);
        binding.eleStatue.tabIndicator.addTab(binding.eleStatue.tabIndicator.newTab().setText("故障"),false);
        setSoftware(software,hardware);
        binding.eleStatue.tabIndicator.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Each tab position shows exactly one of the three panels. INVISIBLE rather than
                // GONE keeps each hidden panel's space in the layout. Position 2 is reachable only
                // after setSoftware has added the third tab.
                binding.eleStatue.rlElvStatus.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
                binding.eleStatue.gridFault.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
                binding.eleStatue.rlLock.setVisibility(position == 2 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
        int childCount = binding.eleStatue.gridFault.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = binding.eleStatue.gridFault.getChildAt(i);
            CheckBox checkBox = (CheckBox) child;
            checkBoxList.add(checkBox);
        }

        setIconfont();

        initCheckDrawableButton(binding.eleStatue.rbOpen);
        initCheckDrawableButton(binding.eleStatue.rbOff);

        // The float button always passes picSlide false, so the same tap both opens and closes the
        // panel.
        binding.btnFloat.setOnClickListener(v -> btnAnimationX(false));
        binding.eleStatue.tvSet.setOnClickListener(v -> setRemoteLock());
    }

    /**
     * 根据软硬件版本显示或移除指令参数页
     */
    public void setSoftware(String software,String hardware){
        // Returns early only when both strings are empty. One non-empty string is enough to go on,
        // and the exact pair check below then fails and removes the third tab if it is present.
        if(TextUtils.isEmpty(software) && TextUtils.isEmpty(hardware)){
            return;
        }
        if(binding.eleStatue.tabIndicator == null){
            return;
        }
        // The third tab belongs only to the exact pair of software "2.2.2" with hardware
        // "11.1.48". The count checks make repeated calls harmless: the tab is added only when
        // exactly two tabs exist and removed only when exactly three do. Calling twice with the
        // matching pair still leaves three tabs.
        boolean contains = "2.2.2".equals(software) && "11.1.48".equals(hardware);
        int tabCount = binding.eleStatue.tabIndicator.getTabCount();
        if(contains){
            if(tabCount == 2){
                binding.eleStatue.tabIndicator.addTab(binding.eleStatue.tabIndicator.newTab().setText("指令参数"),false);
            }
        }else {
            if(binding.eleStatue.tabIndicator.getTabCount() == 3){
                binding.eleStatue.tabIndicator.removeTabAt(2);
            }
        }
    }

    @Override
    protected void setElevatorBean(String json) {
        // Parses the payload, refreshes all indicators through the MonitorBean overload, then
        // handles fault blinking. The image is chosen only when a fault starts, by passenger
        // status. While hasSetImage stays true, a later change of passenger status does not swap
        // the picture.
        MonitorBean monitorBean = new Gson().fromJson(json, MonitorBean.class);
        setElevatorBean(monitorBean);

        boolean fault_status = monitorBean.isFault_Status();
        boolean passenger_status = monitorBean.isPassenger_Status();
        if (fault_status) {
            if (!hasSetImage) {
                if (passenger_status) {//故障&&有人使用情况下
                    binding.errorImg.setImageResource(R.mipmap.ebox_insbrted);
                } else {
                    binding.errorImg.setImageResource(R.mipmap.ebox_alarmrd);
                }
                handler.post(runnable);
            }
            hasSetImage = true;
        } else {
            // Clearing the fault hides the image, removes its drawable and stops the blink chain.
            // It also resets hasSetImage, so the next fault picks an image again.
            hasSetImage = false;
            binding.errorImg.setVisibility(View.GONE);
            binding.errorImg.setImageResource(0);
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the blink chain so it no longer touches the binding after the fragment is gone.
        handler.removeCallbacks(runnable);
    }

    public void setElevatorBean(MonitorBean monitorBean){
        // A null bean leaves every indicator as it was.
        if(monitorBean == null){
            return;
        }
        // Each mode box is compared against its own service mode value, so at most one of them is
        // checked at a time, and a value matched by none clears them all.
        int service_Mode = monitorBean.getService_Mode();
        binding.eleStatue.tvAuto.setChecked(service_Mode == 1);

        binding.eleStatue.tvRepair.setChecked(service_Mode == 2);
        binding.eleStatue.ckEarthquake.setChecked(service_Mode == 6);
        binding.eleStatue.ckEmPower.setChecked(service_Mode == 5);
        binding.eleStatue.tvXiaofang.setChecked(service_Mode == 3);
        binding.eleStatue.tvFireReturn.setChecked(monitorBean.getFire_Return() == 1);
        binding.eleStatue.ckMansNum.setChecked(monitorBean.isPassenger_Status());
        binding.eleStatue.tvSuoti.setChecked(service_Mode == 10);//锁梯
        //安全回路
        int safety_Circuit_Status = monitorBean.getSafety_Circuit_Status();
        // Any safety circuit value other than 1 checks this box, including values outside the
        // expected range.
        binding.eleStatue.tvSafeCircuit.setChecked(safety_Circuit_Status != 1);//安全回路
        boolean fault_Status = monitorBean.isFault_Status();
        binding.eleStatue.tvError.setChecked(fault_Status);//故障
        boolean group_Control = monitorBean.isGroup_Control();
        binding.eleStatue.tvUnit.setChecked(group_Control);//联组
        //载重
        int load_Status = monitorBean.getLoad_Status();
        // Load status 1 and 2 each check one box; any other value clears both.
        binding.eleStatue.tvChaozai.setChecked(load_Status == 1);//超载
        binding.eleStatue.tvManzai.setChecked(load_Status == 2);//满载
        int service_Mode_case = monitorBean.getService_Mode();
        binding.eleStatue.tvSiji.setChecked(service_Mode_case == 12);//司机
        binding.eleStatue.tvIndependence.setChecked(service_Mode_case == 11);//独立

        binding.eleStatue.normalService.setChecked(monitorBean.getServiceable() == 1);//正常服务
        binding.eleStatue.ckOpenArea.setChecked(monitorBean.isDoor_Zone());
        binding.eleStatue.ckClosePlace.setChecked(monitorBean.isDoor_Status());

        monitorBean.getFault_Code();

        binding.eleStatue.ckOpenBt.setChecked(monitorBean.getOpen_Button() == 1);//开门按钮
        binding.eleStatue.ckNetCtr.setChecked(monitorBean.getNet_Ctrl() == 1);//网络控制

        // Door switch status drives four views. A value of 3 checks ckDoorArea; 0 turns doorClose
        // red and checks ckClockLoopOpen; 1 turns openDoor red. Any other value leaves both labels
        // black.
        binding.eleStatue.ckDoorArea.setChecked(monitorBean.getDoor_Switch_Status() == 3);
        binding.eleStatue.ckUnknowServer.setChecked(service_Mode == 7);
        int door_switch_status = monitorBean.getDoor_Switch_Status();
        if(door_switch_status == 0){//关门
            binding.eleStatue.doorClose.setTextColor(Color.RED);
        }else {
            binding.eleStatue.doorClose.setTextColor(Color.BLACK);
        }

        if(door_switch_status == 1){//开门
            binding.eleStatue.openDoor.setTextColor(Color.RED);
        }else {
            binding.eleStatue.openDoor.setTextColor(Color.BLACK);
        }
        binding.eleStatue.ckClockLoopOpen.setChecked(monitorBean.getDoor_Switch_Status() == 0);

        // Each order list becomes its entries joined by spaces with a trailing space, so ["3","7"]
        // shows "3 7 ". A null list shows empty text.
        List<String> inner_orders = monitorBean.getInner_Orders();
        if(inner_orders == null){
            inner_orders = new ArrayList<>();
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < inner_orders.size(); i++) {
            stringBuilder.append(inner_orders.get(i)+" ");
        }
        binding.eleStatue.inner.setText(stringBuilder.toString());

        List<String> outer_up_orders = monitorBean.getOuter_Up_Orders();
        if(outer_up_orders == null){
            outer_up_orders = new ArrayList<>();
        }

        stringBuilder = new StringBuilder();
        for (int i = 0; i < outer_up_orders.size(); i++) {
            stringBuilder.append(outer_up_orders.get(i)+" ");
        }
        binding.eleStatue.up.setText(stringBuilder.toString());

        List<String> outer_down_orders = monitorBean.getOuter_Down_Orders();
        if(outer_down_orders == null){
            outer_down_orders = new ArrayList<>();
        }
        stringBuilder = new StringBuilder();
        for (int i = 0; i < outer_down_orders.size(); i++) {
            stringBuilder.append(outer_down_orders.get(i)+" ");
        }
        binding.eleStatue.down.setText(stringBuilder.toString());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void monitorData(JSONObject jsonObject) {
        String t = jsonObject.optString("t");
        Log.e("TAGGG", "t === " + t);

        if ("A01".equals(t)) {

        } else if ("A02".equals(t)) {
            connectSocketFailed(getString(R.string.disconnect));
            dismissDialog();
        } else if ("A03".equals(t)) {
            setRemindTextView(1, getString(R.string.success));
        } else if ("A04".equals(t)) {
            setRemindTextView(2, getString(R.string.accept_data));
        } else if ("A05".equals(t)) {
            setRemindTextView(4, getString(R.string.waiting));
        } else if ("A08".equals(t)) {
            connectSocketFailed(getString(R.string.monitor_timeout));
            dismissDialog();
        } else if ("A10".equals(t) || "A11".equals(t)) {
            connectSocketFailed(getString(R.string.outline));
            dismissDialog();
        } else if ("A09".equals(t)) {
            // The "d" object is turned back into a string because acceptSocket and setElevatorBean
            // parse JSON text with Gson.
            String d = jsonObject.optJSONObject("d").toString();
            acceptSocket(d);
            dismissDialog();
        } else if ("A06".equals(t)) {
            connectSocketFailed(getString(R.string.un_find));
            dismissDialog();
        } else if ("Z1".equals(t)) {
            String d = jsonObject.optJSONObject("d").toString();
            // Z1 payloads are parsed into GroupZ and handed to acceptGroupZ1.
            GroupZ fromJson = new Gson().fromJson(d, GroupZ.class);
            acceptGroupZ1(fromJson);
            dismissDialog();
        }
    }

    @Override
    public void acceptSocket(String json) {
        // setElevatorBean(json) runs first and parses the same text; this method then parses it
        // again for the fields it forwards. The a4 booleans are copied into a LinkedHashMap as 1
        // or 0, keeping the source map's iteration order, so {"x":true,"y":false} is posted as
        // {x=1, y=0}. A missing a4 posts nothing.
        setElevatorBean(json);
        MonitorBean monitorBean = new Gson().fromJson(json, MonitorBean.class);
        Map<String, Boolean> a4 = monitorBean.getA4();
        if(a4 != null){
            Map<String,Integer> map = new LinkedHashMap<>();
            for (Map.Entry<String,Boolean> entry : a4.entrySet()){
                map.put(entry.getKey(),entry.getValue() ? 1 : 0);
            }
            EventBus.getDefault().post(map);
        }
        // RunParamsEvent is posted for every status message, whether or not its counters changed.
        RunParamsEvent event = new RunParamsEvent(
                monitorBean.getTotal_Running_Time(),
                monitorBean.getPresent_Counter_Value(),
                monitorBean.getWirerope_Bending_Times(),
                monitorBean.getDoor_Open_Close_Times(),
                monitorBean.getTotal_Run_Distance()
        );
        EventBus.getDefault().post(event);

        if(monitorBean.getIbe() != null){
            EventBus.getDefault().post(monitorBean.getIbe());
        }

        String car_position = monitorBean.getCar_Position();

        binding.tvEboxFloor.setText(car_position+"");
        // Car status 0 leads to stopGif and the door handling; 1 leads to startGif. Any other
        // value changes neither the car images nor the door.
        int car_status = monitorBean.getCar_Status();
        if (car_status == 0) {//停止
            stopGif(monitorBean.getCar_Direction());
            int door_status = monitorBean.getDoor_Switch_Status();
            if (door_status == 0) {//关门
                // doorStatus true means the door was last drawn closed. The close animation plays
                // only on a change from open to closed, and the open animation only on a change
                // from closed to open, so steady door states do not restart them. doorStatus
                // starts false, so a first closed status plays the closing animation, while a
                // first open status plays nothing. Each animation drawable is loaded once and
                // reused.
                if (!doorStatus) {
                    if (close_drawable == null) {
                        close_drawable = (AnimationDrawable) getResources().getDrawable(R.drawable.close_door);
                    }
                    binding.imgElevatopDoor.setBackground(close_drawable);
                    close_drawable.start();
                }
                doorStatus = true;
            } else if (door_status == 1) {//开门
                if (doorStatus) {
                    if (open_drawable == null) {
                        open_drawable = (AnimationDrawable) getResources().getDrawable(R.drawable.open_door);
                    }
                    binding.imgElevatopDoor.setBackground(open_drawable);
                    open_drawable.start();
                }
                doorStatus = false;
            }
        } else if (car_status == 1) {
            startGif(monitorBean.getCar_Direction());
        }
    }

    boolean doorStatus;
    /**
     * Glide targets of the current arrow and wave loads; stopGif calls onStop on them before
     * replacing them.
     */
    ViewTarget ele_arrow;
    ViewTarget ele_wave;

    public void stopGif(int direction) {
        // Acts only on a direction change or when the car was last shown moving, so a stream of
        // identical stop messages leaves the images and dial alone. The wave becomes a static
        // picture, and directions 1 and 2 get a static up or down arrow. The dial then sweeps back
        // to zero.
        if (this.direction != direction || isStart) {
            this.direction = direction;
            isStart = false;
            if(ele_wave != null) ele_wave.onStop();
            ele_wave = Glide.with(this)
                    .asBitmap()
                    .load(R.mipmap.elv_default)
                    .placeholder(R.mipmap.elv_default)
                    .into(binding.imgElevatorUp);

            if (ele_arrow != null) {
                ele_arrow.onStop();
            }
            if(direction == 0){
                ele_arrow = Glide.with(this)
                        .asBitmap()
                        .load(0)
                        .into(binding.imgElevatorArrow);
            }else if(direction == 1){
                ele_arrow = Glide.with(this)
                        .asBitmap()
                        .load(R.mipmap.up_arrow)
                        .into(binding.imgElevatorArrow);
            }else if(direction == 2){
                ele_arrow = Glide.with(this)
                        .asBitmap()
                        .load(R.mipmap.down_arrow)
                        .into(binding.imgElevatorArrow);
            }

            speedAnim(false);
        }
    }

    /**
     * Starts at -1 so that the first stopGif runs for any real direction. The first startGif runs
     * anyway, because isStart starts false.
     */
    private int direction = -1;
    /**
     * True from the start of a dial sweep until it ends or is cancelled.
     */
    private boolean isAnim = false;
    boolean isStart = false;

    public void startGif(int direction) {
        // Acts on a direction change or on the switch from stopped to moving. It marks the door
        // closed and shows a static door picture, so the next stop with an open door plays the
        // opening animation. The wave gets the same animated picture whatever the direction, and
        // the dial sweeps to its maximum.
        if (this.direction != direction || !isStart) {
            this.direction = direction;
            isStart = true;
            doorStatus = true;

            binding.imgElevatopDoor.setBackground(getResources().getDrawable(R.drawable.door1));

            ele_wave = Glide.with(this)
                    .asGif()
                    .load(R.mipmap.elv_down)
                    .centerCrop()
                    .placeholder(R.mipmap.elv_default)
                    .into(binding.imgElevatorUp);

            // Directions other than 1 and 2 clear the arrow, as stopGif does for 0.
            if(direction == 1){
                ele_arrow = Glide.with(this)
                        .asGif()
                        .load(R.mipmap.arrow_up)
                        .centerCrop()
                        .into(binding.imgElevatorArrow);
            }else if(direction == 2){
                ele_arrow = Glide.with(this)
                        .asGif()
                        .load(R.mipmap.arrow_down)
                        .centerCrop()
                        .into(binding.imgElevatorArrow);
            }else {
                ele_arrow = Glide.with(this)
                        .asBitmap()
                        .load(0)
                        .into(binding.imgElevatorArrow);
            }

            speedAnim(true);
        }
    }

    AnimationDrawable close_drawable;
    AnimationDrawable open_drawable;
    private ObjectAnimator speedAnimator;

    private void speedAnim(boolean isStart) {
        // A request that arrives while the dial is animating cancels the running sweep.
        if(speedAnimator != null) speedAnimator.cancel();
        // The target is the dial maximum when moving and 0 when stopped. If the dial already shows
        // the target, no sweep starts.
        int max = isStart ? binding.dashSpeed.getMax() : 0;
        if (binding.dashSpeed.getVelocity() == max) {
            return;
        }
        // Each sweep starts from the current velocity and runs linearly for 3000 ms, so an
        // interrupted sweep resumes from where it stopped. For example, a stop that arrives at 90
        // on the way to 175 sweeps from 90 to 0 over a full 3 s. The update listener writes every
        // animated value through setVelocity.
        ObjectAnimator anim = ObjectAnimator.ofInt(binding.dashSpeed, "speedAnim", binding.dashSpeed.getVelocity(), max);
        speedAnimator = anim;
        anim.setDuration(3000).setInterpolator(new LinearInterpolator());
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                isAnim = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isAnim = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                isAnim = false;
            }
        });
        anim.addUpdateListener(animation -> {
            try {
                int currentValue = (Integer) animation.getAnimatedValue();
                binding.dashSpeed.setVelocity(currentValue);
            }catch (Exception e){
                e.printStackTrace();
            }
        });
        anim.start();
    }

    /**
     * Offset set once in initView; btnAnimationX uses it both as the hidden position and as the
     * slide distance.
     */
    float translationX;

    public void btnAnimationX(boolean picSlide) {
        // A positive translation means the panel is pushed aside. The three values are spaced
        // evenly over 500 ms, so the panel moves in the first 250 ms and then holds. Hidden at
        // 960, it animates 960 to 0 to 0; shown at 0, it animates 0 to 960 to 960. picSlide true
        // only blocks opening, and closing ignores it.
        float x = binding.rlElv.getTranslationX();
        ObjectAnimator anim = null;
        if (x > 0) {
            if (!picSlide) {
                anim = ObjectAnimator.ofFloat(binding.rlElv, "translationX", x, 0, x - translationX);
            }
        } else {
            anim = ObjectAnimator.ofFloat(binding.rlElv, "translationX", x, translationX, x + translationX);
        }
        if (anim != null) {
            anim.setDuration(500);
            anim.start();
        }
    }

    public void setIconfont(){
        // Gives every status label the shared typeface from MyApplication; a label added to the
        // layout without a line here keeps the default font.
        binding.eleStatue.tvAuto.setTypeface(MyApplication.getTypeface());
        binding.eleStatue.tvUnit.setTypeface(MyApplication.getTypeface());
        binding.eleStatue.tvError.setTypeface(MyApplication.getTypeface());
        binding.eleStatue.tvRepair.setTypeface(MyApplication.getTypeface());
        binding.eleStatue.tvChaozai.setTypeface(MyApplication.getTypeface());
        binding.eleStatue.tvManzai.setTypeface(MyApplication.getTypeface());
        binding.eleStatue.tvSafeCircuit.setTypeface(MyApplication.getTypeface());
        binding.eleStatue.tvXiaofang.setTypeface(MyApplication.getTypeface());
        binding.eleStatue.tvIndependence.setTypeface(MyApplication.getTypeface());
        binding.eleStatue.tvSuoti.setTypeface(MyApplication.getTypeface());
        binding.eleStatue.tvSiji.setTypeface(MyApplication.getTypeface());

        binding.eleStatue.doorClose.setTypeface(MyApplication.getTypeface());
        binding.eleStatue.openDoor.setTypeface(MyApplication.getTypeface());
        binding.eleStatue.tvFireReturn.setTypeface(MyApplication.getTypeface());
        binding.eleStatue.ckEarthquake.setTypeface(MyApplication.getTypeface());
        binding.eleStatue.ckEmPower.setTypeface(MyApplication.getTypeface());
        binding.eleStatue.normalService.setTypeface(MyApplication.getTypeface());

        binding.eleStatue.ckOpenArea.setTypeface(MyApplication.getTypeface());
        binding.eleStatue.ckClockLoopOpen.setTypeface(MyApplication.getTypeface());
        binding.eleStatue.ckDoorArea.setTypeface(MyApplication.getTypeface());
        binding.eleStatue.ckUnknowServer.setTypeface(MyApplication.getTypeface());
        binding.eleStatue.ckMansNum.setTypeface(MyApplication.getTypeface());
        binding.eleStatue.ckClosePlace.setTypeface(MyApplication.getTypeface());
        binding.eleStatue.ckOpenBt.setTypeface(MyApplication.getTypeface());
        binding.eleStatue.ckNetCtr.setTypeface(MyApplication.getTypeface());
    }

    private void initCheckDrawableButton(RadioButton button) {
        // setCompoundDrawables uses the drawable's bounds as they are, so the bounds are set first
        // to a size20 square. getDimension returns pixels and the cast truncates them. The
        // drawable sits on the right side of the button.
        int size = (int) getResources().getDimension(R.dimen.size20);
        Drawable drawable = getResources().getDrawable(R.drawable.checkbox_bg);
        drawable.setBounds(0, 0, size, size);
        button.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Created on the first setRemoteLock call made while a bean is loaded, then kept for later
     * calls.
     */
    private TMode tMode;
    private void setRemoteLock() {
        if (elevatorBean == null) return;
        binding.eleStatue.rbOpen.isChecked();
        if (tMode == null) {
            tMode = new TMode();
        }
    }

}
