/*
 * Shows live status for one elevator from socket messages that EventBus delivers as JSONObjects on
 * the main thread: monitorData routes status codes to banners, and "A09" payloads go to
 * acceptSocket. acceptSocket parses a MonitorInshBean, ticks the status checkboxes, reposts run
 * statistics as a RunParamsEvent and switches the car picture between a stopped view (stopGif) and
 * a moving view (startGif). The shared fields direction, isStart and doorStatus let repeated
 * payloads with the same state skip reloading images and replaying door animations. speedAnim
 * ramps the speed dial toward the rated maximum or zero, and addFault rebuilds the fault tab only
 * when the fault ids change.
 */
package com.elrivel.netofthings.view.fragment.monitor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.LiftInshMonitorViewBinding;
import com.elrivel.netofthings.event.RunParamsEvent;
import com.elrivel.netofthings.model.bean.ElevatorBean;
import com.elrivel.netofthings.model.bean.ElevatorInshFaultBean;
import com.elrivel.netofthings.model.bean.MonitorInshBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class LiftMonitorInshFragment extends BaseMonitorFragment<LiftInshMonitorViewBinding> {
    /**
     * Bound to the main looper so the blink runnable always touches views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Flips errorImg between VISIBLE and GONE and reposts itself, so once posted it blinks every
     * 500 ms until onDestroy removes it.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (binding.errorImg.getVisibility() == View.VISIBLE) {
                binding.errorImg.setVisibility(View.GONE);
            } else {
                binding.errorImg.setVisibility(View.VISIBLE);
            }
            handler.postDelayed(this, 500);
        }
    };
    /**
     * True while the moving view is shown; startGif and stopGif use it with direction to skip
     * requests that would redraw the same state.
     */
    boolean isStart = false;
    /**
     * Holds the arrow code 0 (no arrow), 1 (up) or 2 (down); it starts at -1, which matches none
     * of them, so the first startGif or stopGif call always draws.
     */
    private int direction = -1;
    /**
     * Set by the animator listener while a dial ramp runs, so speedAnim cancels only a ramp that
     * is still in progress.
     */
    private boolean isAnim = false;
    private ObjectAnimator speedAnimator;
    /**
     * Holds the faults last drawn, and addFault compares new lists against it by id.
     */
    private final List<ElevatorInshFaultBean> inshFaults = new ArrayList<>();

    /**
     * Keeps the bean on the instance for immediate use and also stores it as Gson JSON in the
     * arguments, because a fragment that the system recreates gets only its arguments back.
     */
    public static LiftMonitorInshFragment newInstance(ElevatorBean bean) {
        LiftMonitorInshFragment fragment = new LiftMonitorInshFragment();
        fragment.elevatorBean = bean;
        Bundle args = new Bundle();
        args.putString("bean", new Gson().toJson(bean));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read back before onCreateView, whose connectSocket sends the bean's register number.
        Bundle args = getArguments();
        // Decodes the JSON only when the field is empty, so an instance built by newInstance keeps
        // the object it was given.
        if (args != null && elevatorBean == null) {
            elevatorBean = new Gson().fromJson(args.getString("bean"), ElevatorBean.class);
        }
    }

    @Override
    protected int contentView() {
        return R.layout.lift_insh_monitor_view;
    }

    float translationX;

    @Override
    protected void initView() {
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float f = binding.btnFloat.getLayoutParams().width;
        // Parks the panel so its left edge sits at 90% of the screen width minus the button width.
        // For example, with a 1080 px width and a 120 px button: 972 - 120 = 852 px, which leaves
        // only the button area showing.
        translationX = (float) (metrics.widthPixels * 0.9) - f;
        binding.rlElv.setTranslationX(translationX);
        int max = 100;

        // The rated speed is scaled by 100 and truncated to an int, so 1.75 gives a dial maximum
        // of 175. If reading it throws, the default of 100 is kept.
        try {
            max = (int) (elevatorBean.getRatedSpeed() * 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A maximum under 10 (rated speed below 0.1, for example 0.05 gives 5) hides the dial. Any
        // later ramp still reads the dial's maximum.
        if (max < 10) {
            binding.dashSpeed.setVisibility(View.GONE);
        } else {
            binding.dashSpeed.setVisibility(View.VISIBLE);
            binding.dashSpeed.setMax(max);
        }
        // Tab 0 is selected at start and shows the status grid, and tab 1 shows the fault scroll
        // view. The listener swaps them with INVISIBLE, so both keep their layout space.
        binding.inshEleStatue.tabIndicator.addTab(binding.inshEleStatue.tabIndicator.newTab().setText("电梯状态"), true);
        binding.inshEleStatue.tabIndicator.addTab(binding.inshEleStatue.tabIndicator.newTab().setText("故障"), false);
        binding.inshEleStatue.tabIndicator.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                binding.inshEleStatue.inshEleStatue.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
                binding.inshEleStatue.scrollFault.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        iniCheckButton();

        // The float button toggles the panel in or out; btnAnimationX(true) would only ever slide
        // the panel out.
        binding.btnFloat.setOnClickListener(v -> btnAnimationX(false));
    }

    private void iniCheckButton() {
        setDrawableBtn(binding.inshEleStatue.eleStop);
        setDrawableBtn(binding.inshEleStatue.eleLockArea);
        setDrawableBtn(binding.inshEleStatue.eleRun);
        setDrawableBtn(binding.inshEleStatue.eleOpenDoor);
        setDrawableBtn(binding.inshEleStatue.eleRunUnknow);
        setDrawableBtn(binding.inshEleStatue.eleCloseDoor);
        setDrawableBtn(binding.inshEleStatue.carBoxLock);
        setDrawableBtn(binding.inshEleStatue.personInner);
        setDrawableBtn(binding.inshEleStatue.doorLockStop);
        setDrawableRb(binding.inshEleStatue.rbDoorOpen);
        setDrawableRb(binding.inshEleStatue.rbDoorClose);
        setDrawableRb(binding.inshEleStatue.rbPersonHas);
        setDrawableRb(binding.inshEleStatue.rbPersonNothing);
    }

    /**
     * setCompoundDrawables draws nothing unless bounds are set, so each checkbox gets a square
     * drawable, size16 on each side, placed left of its text.
     */
    private void setDrawableBtn(CheckBox checkBox) {
        int width = (int) getResources().getDimension(R.dimen.size16);
        Drawable drawable = getResources().getDrawable(R.drawable.elevator_statue_btn_bg);
        drawable.setBounds(0, 0, width, width);
        checkBox.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Puts the drawable above the radio text. It is size18 square, and its bounds start size16
     * down, which shifts it down inside its slot by that margin.
     */
    private void setDrawableRb(RadioButton radioButton) {
        int width = (int) getResources().getDimension(R.dimen.size18);
        int margin = (int) getResources().getDimension(R.dimen.size16);
        Drawable drawable = getResources().getDrawable(R.drawable.elevator_statue_btn_bg);
        drawable.setBounds(0, margin, width, width + margin);
        radioButton.setCompoundDrawables(null, drawable, null, null);
    }


    /**
     * Left empty; the shown code builds this screen's data from socket payloads through
     * acceptSocket.
     */
    @Override
    protected void setElevatorBean(String json) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending blink post, so the runnable cannot fire and touch binding after the
        // fragment is destroyed.
        handler.removeCallbacks(runnable);
    }

    /**
     * A null bean is ignored and leaves the checkboxes as they were. Each box is checked only for
     * its exact code, so a code not listed here leaves every box in its group unchecked.
     */
    public void setElevatorBean(MonitorInshBean bean) {
        if (bean == null) {
            return;
        }
        int eleRunState = bean.getEleRunState();
        // Run state 0, 1 and 2 each tick exactly one of the stop, run and unknown boxes; any other
        // value clears all three.
        binding.inshEleStatue.eleStop.setChecked(eleRunState == 0);
        binding.inshEleStatue.eleLockArea.setChecked(bean.getEleUnlock() == 0);
        binding.inshEleStatue.eleRun.setChecked(1 == eleRunState);
        // Door code 3 marks open and 1 marks closed, in both the checkbox and the radio group; any
        // other code leaves both unticked.
        binding.inshEleStatue.eleOpenDoor.setChecked(3 == bean.getEleDoor());
        binding.inshEleStatue.eleRunUnknow.setChecked(2 == eleRunState);
        binding.inshEleStatue.eleCloseDoor.setChecked(1 == bean.getEleDoor());
        binding.inshEleStatue.carBoxLock.setChecked(1 == bean.getEleCarStatus());
        binding.inshEleStatue.personInner.setChecked(1 == bean.getElePassenger());
        binding.inshEleStatue.doorLockStop.setChecked(1 == bean.getEleHallStatus());
        binding.inshEleStatue.rbDoorOpen.setChecked(3 == bean.getEleDoor());
        binding.inshEleStatue.rbDoorClose.setChecked(1 == bean.getEleDoor());
        binding.inshEleStatue.rbPersonHas.setChecked(1 == bean.getElePassenger());
        // Passenger 1 ticks "has" and 0 ticks "nothing", so any other value leaves both radio
        // buttons unchecked.
        binding.inshEleStatue.rbPersonNothing.setChecked(bean.getElePassenger() == 0);
    }


    /**
     * Receives every JSONObject posted on the default EventBus. The "t" field picks the branch; an
     * unknown code or a missing "t" (optString then gives an empty string) falls through with no
     * effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void monitorData(JSONObject json) {
        String t = json.optString("t");
        if ("A01".equals(t)) {//Socket Success
        } else if ("A02".equals(t)) {//Socket Failed
            connectSocketFailed(getString(R.string.disconnect));
            dismissDialog();
        } else if ("A03".equals(t)) {//订阅成功
            setRemindTextView(1, getString(R.string.success));
        } else if ("A04".equals(t)) {//接收数据
            setRemindTextView(2, getString(R.string.accept_data));
        } else if ("A05".equals(t)) {
            setRemindTextView(4, getString(R.string.waiting));
        } else if ("A08".equals(t)) {//订阅超时
            connectSocketFailed(getString(R.string.monitor_timeout));
            dismissDialog();
        } else if ("A10".equals(t) || "A11".equals(t)) {
            connectSocketFailed(getString(R.string.outline));
            dismissDialog();
        } else if ("A09".equals(t)) {
            // Only "A09" carries data, under "d"; the object is serialized back to a string so
            // acceptSocket can parse it with Gson.
            acceptSocket(json.optJSONObject("d").toString());
            dismissDialog();
        } else if ("A06".equals(t)) {
            connectSocketFailed(getString(R.string.un_find));
            dismissDialog();
        }
    }

    /**
     * Each payload is applied in the order it arrives: first the checkboxes, then the
     * run-statistics event for other subscribers, then the floor label, then the car animation.
     * Run states other than 0 and 1 change neither animation.
     */
    @Override
    public void acceptSocket(String json) {
        Gson gson = new Gson();
        MonitorInshBean monitorBean = gson.fromJson(json, MonitorInshBean.class);
        setElevatorBean(monitorBean);
        RunParamsEvent event = new RunParamsEvent(monitorBean.getRunTime(), monitorBean.getRunTimes(), monitorBean.getRunWireRope(), monitorBean.getRunDoor(), monitorBean.getRunDistance(), monitorBean.getRunFloor(), monitorBean.getCollectTime());
        EventBus.getDefault().post(event);
        String currFloor = monitorBean.getCurrFloor();
        binding.tvEboxFloor.setText("" + currFloor);
        int eleRunState = monitorBean.getEleRunState();
        if (eleRunState == 0) {//停梯
            stopGif(monitorBean.getEleRunTrend());
            int eleDoor = monitorBean.getEleDoorStatus();
            if (eleDoor == 0) {//关门
                // doorStatus true means the picture already shows a closed door. The close
                // animation plays only on a change from open to closed, and the open animation
                // only on a change from closed to open, so repeated identical payloads don't
                // restart them.
                if (!doorStatus) {
                    if (close_drawable == null) {
                        close_drawable = (AnimationDrawable) getResources().getDrawable(R.drawable.close_door);
                    }
                    binding.imgElevatopDoor.setBackground(close_drawable);
                    close_drawable.start();
                }
                doorStatus = true;
            } else if (eleDoor == 1) {//开门
                if (doorStatus) {
                    if (open_drawable == null) {
                        open_drawable = (AnimationDrawable) getResources().getDrawable(R.drawable.open_door);
                    }
                    binding.imgElevatopDoor.setBackground(open_drawable);
                    open_drawable.start();
                }
                doorStatus = false;
            }
        } else if (eleRunState == 1) {//非停梯
            // Converts the payload trend into the arrow code that startGif uses: 0 becomes 1 (up),
            // 1 becomes 2 (down), and 2 becomes 0 (no arrow). stopGif applies the same mapping to
            // its own argument.
            int eleRunTrend = monitorBean.getEleRunTrend();
            if (eleRunTrend == 0) {
                eleRunTrend = 1;
            } else if (eleRunTrend == 1) {
                eleRunTrend = 2;
            } else if (eleRunTrend == 2) {//未知
                eleRunTrend = 0;
            }
            startGif(eleRunTrend);
        }
    }

    /**
     * Each door animation is loaded on first use and reused after that.
     */
    AnimationDrawable open_drawable, close_drawable;
    /**
     * Starts false, so a first stopped payload with code 0 plays the close animation, while a
     * first payload with code 1 plays nothing.
     */
    boolean doorStatus;

    /**
     * Takes a raw trend value, not an arrow code. It returns early only when the arrow code is
     * unchanged and the car is already stopped; otherwise it stops the old image loads, shows the
     * still car with a matching static arrow and ramps the dial down to zero.
     */
    public void stopGif(int direction) {
        if (direction == 0) {
            direction = 1;
        } else if (direction == 1) {
            direction = 2;
        } else if (direction == 2) {
            direction = 0;
        }
        if (this.direction == direction && !isStart) {
            return;
        }
        this.direction = direction;
        isStart = false;
        if (ele_wave != null) {
            ele_wave.onStop();
        }
        ele_wave = Glide.with(this).asBitmap().load(R.mipmap.elv_default).placeholder(R.mipmap.elv_default).into(binding.imgElevatorUp);
        if (ele_arrow != null) {
            ele_arrow.onStop();
        }
        if (direction == 0) {
            // Code 0 loads resource id 0 into the arrow view, which shows no arrow image.
            ele_arrow = Glide.with(this).asBitmap().load(0).into(binding.imgElevatorArrow);
        } else if (direction == 1) {
            ele_arrow = Glide.with(this).asBitmap().load(R.mipmap.up_arrow).into(binding.imgElevatorArrow);
        } else if (direction == 2) {
            ele_arrow = Glide.with(this).asBitmap().load(R.mipmap.down_arrow).into(binding.imgElevatorArrow);
        }
        speedAnim(false);
    }


    /**
     * The last Glide targets for the car and the arrow; stopGif stops them before it loads the
     * still images.
     */
    ViewTarget ele_wave, ele_arrow;

    /**
     * Takes an arrow code that is already mapped. Repeated calls with the same direction while
     * already moving return at once, so the GIFs and the dial ramp don't restart on every payload.
     */
    public void startGif(int direction) {
        if (this.direction == direction && isStart) {
            return;
        }
        this.direction = direction;
        isStart = true;
        // Shows the static closed-door frame and marks the door as closed, so that when the car
        // stops with code 1 the open animation plays, and with code 0 the close animation is not
        // replayed.
        doorStatus = true;
        binding.imgElevatopDoor.setBackground(getResources().getDrawable(R.drawable.door1));
        ele_wave = Glide.with(this).asGif().load(R.mipmap.elv_down).placeholder(R.mipmap.elv_default)
                .centerCrop().into(binding.imgElevatorUp);
        if (direction == 1) {
            ele_arrow = Glide.with(this).asGif().load(R.mipmap.arrow_up).centerCrop().into(binding.imgElevatorArrow);
        } else if (direction == 2) {
            ele_arrow = Glide.with(this).asGif().load(R.mipmap.arrow_down).centerCrop().into(binding.imgElevatorArrow);
        } else {
            ele_arrow = Glide.with(this).asBitmap().load(0).into(binding.imgElevatorArrow);
        }
        speedAnim(true);
    }

    private void speedAnim(boolean start) {
        // A new request cancels a running ramp, and the new ramp starts from the current velocity.
        if (isAnim && speedAnimator != null) {
            speedAnimator.cancel();
        }
        // The target is 0 when stopping; when starting, it is the dial maximum that initView set
        // (for example 175).
        int maxSpeed = 0;

        if (start) {
            maxSpeed = binding.dashSpeed.getMax();
        }

        // Returns early when the dial already reads the target, so no zero-change animator is
        // created.
        if (binding.dashSpeed.getVelocity() == maxSpeed) return;

        // Ramps linearly from the current reading to the target over 3000 ms; for example 0 to 175
        // takes 3 s. Each frame's value is also pushed through setVelocity in the update listener.
        ObjectAnimator animator = ObjectAnimator.ofInt(binding.dashSpeed, "speedAnim", binding.dashSpeed.getVelocity(), maxSpeed);
        animator.setDuration(3000)
                .setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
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
        animator.addUpdateListener(animation -> {
                    try {
                        int velocity = (int) animation.getAnimatedValue();
                        binding.dashSpeed.setVelocity(velocity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
        speedAnimator = animator;
        animator.start();
    }

    /**
     * Slides the panel over 500 ms with a three-value animator, and flips the button between 0°
     * and 180° only when an animator is actually started.
     */
    public void btnAnimationX(boolean isClose) {
        ObjectAnimator objectAnimator = null;
        float translationX = binding.rlElv.getTranslationX();
        // A positive offset means the panel is parked. Parked at 852, it passes through 0 and ends
        // at 852 - 852 = 0, which is fully shown.
        if (translationX > 0) {
            if (!isClose) {
                objectAnimator = ObjectAnimator.ofFloat(binding.rlElv, "translationX", translationX, 0, translationX - this.translationX);
            }
        } else {
            // At offset 0 the panel passes through the parked offset and ends at 0 + 852 = 852,
            // back where initView put it.
            objectAnimator = ObjectAnimator.ofFloat(binding.rlElv, "translationX", translationX, this.translationX, translationX + this.translationX);
        }

        if (objectAnimator != null) {
            objectAnimator.setDuration(500).start();
            if (binding.btnFloat.getRotation() == 0) {
                binding.btnFloat.setRotation(180);
            } else {
                binding.btnFloat.setRotation(0);
            }
        }
    }

    /**
     * Two empty lists return at once. Lists of equal size are compared id by id at each index, so
     * the same faults in a different order still trigger a rebuild.
     */
    public void addFault(List<ElevatorInshFaultBean> inshFaults) {
        if (this.inshFaults.isEmpty() && inshFaults.isEmpty()) {
            return;
        }
        // Skip rebuilding when the list holds the same faults in the same order
        if (this.inshFaults.size() == inshFaults.size()) {
            boolean is0k = true;
            for (int i = 0; i < inshFaults.size(); i++) {
                ElevatorInshFaultBean beanOld = this.inshFaults.get(i);
                ElevatorInshFaultBean beanNew = inshFaults.get(i);
                if (beanOld.getId() != beanNew.getId()) {
                    is0k = false;
                    break;
                }
            }
            if (is0k) return;
        }
        // The list's contents are copied rather than the list kept, so later changes to the
        // caller's list don't change what is cached.
        this.inshFaults.clear();
        this.inshFaults.addAll(inshFaults);
        binding.inshEleStatue.lnFaultParent.removeAllViews();
        for (ElevatorInshFaultBean inshFault : this.inshFaults) {
            addFault(inshFault);
            // The check comes after each row is added, so at most five rows are shown even when
            // more faults are cached.
            if (binding.inshEleStatue.lnFaultParent.getChildCount() >= 5) {
                break;
            }
        }

    }

    /**
     * Inflating with attachToRoot false returns the row itself, which is then added to the parent
     * before its text fields are filled.
     */
    private void addFault(ElevatorInshFaultBean fault) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.insh_fault_item, binding.inshEleStatue.lnFaultParent, false);
        binding.inshEleStatue.lnFaultParent.addView(view);
        TextView tvNo = view.findViewById(R.id.fault_no);
        tvNo.setText("故障编号：" + fault.getFaultSn());
        TextView tvProj = view.findViewById(R.id.fault_proj);
        tvProj.setText("故障项目：" + fault.getFaultType());
        TextView tvDesc = view.findViewById(R.id.fault_desc);
        tvDesc.setText("故障名称：" + fault.getFaultName());
        TextView tvTrouble = view.findViewById(R.id.trouble_person);
        boolean isHasTrapped = 1 == fault.getFaultIsTrapped();
        tvTrouble.setText("是否有人：".concat(isHasTrapped ? "有" : "无"));
        TextView tvFloor = view.findViewById(R.id.fault_floor);
        tvFloor.setText("故障楼层:" + fault.getFaultFloor());
        TextView tvTime = view.findViewById(R.id.fault_time);
        tvTime.setText("发生时间:" + fault.getFaultStartTime());
        TextView tvExpand = view.findViewById(R.id.tv_fault_expand);
        // The toggle keys off the project line's visibility. It hides or shows the project,
        // trapped-person, floor and time lines together and swaps the button label, while the
        // number and name lines stay visible.
        tvExpand.setOnClickListener(v -> {
            if (tvProj.getVisibility() == View.VISIBLE) {
                tvProj.setVisibility(View.GONE);
                tvTrouble.setVisibility(View.GONE);
                tvFloor.setVisibility(View.GONE);
                tvTime.setVisibility(View.GONE);
                tvExpand.setText("展开");
            } else {
                tvProj.setVisibility(View.VISIBLE);
                tvTrouble.setVisibility(View.VISIBLE);
                tvFloor.setVisibility(View.VISIBLE);
                tvTime.setVisibility(View.VISIBLE);
                tvExpand.setText("关闭");
            }
        });
    }
}
