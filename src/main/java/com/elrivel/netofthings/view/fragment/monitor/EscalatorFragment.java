/*
 * Shows the live state of one escalator. Socket events arrive from EventBus in accept(JSONObject)
 * on the main thread. Each is routed by its "t" code to the base class's failure, status and
 * dialog handlers. "A09" payloads go to acceptSocket, which parses an EscalatorMonitor and sets
 * the indicator checkboxes, a direction or state image for the current language, the speed text
 * and the fault code. In the normal state startAnimation plays a frame animation that matches
 * direction and speed. A floating button slides the rlElv panel between two positions.
 */
package com.elrivel.netofthings.view.fragment.monitor;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.EscalatorViewBinding;
import com.elrivel.netofthings.model.bean.ElevatorBean;
import com.elrivel.netofthings.model.bean.EscalatorMonitor;
import com.elrivel.netofthings.model.bean.EscatorlatorB4;
import com.elrivel.netofthings.model.bean.GroupZ;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 扶梯监控Fragment
 */
public class EscalatorFragment extends BaseMonitorFragment<EscalatorViewBinding> {

    /**
     * Last direction and speed passed to startAnimation. -1 matches no real code, so the first
     * message always starts an animation. stopAnimation resets both to -1.
     */
    private int currentDirect = -1;
    private int curSpeed = -1;
    AnimationDrawable animationDrawable;


    public static EscalatorFragment newInstance(ElevatorBean elevatorBean) {

        EscalatorFragment fragment = new EscalatorFragment();
        // Set before the view is created because connectSocket reads it in onCreateView; kept in
        // the arguments too, which onCreate reads back when the system recreates the fragment.
        fragment.elevatorBean = elevatorBean;
        Bundle args = new Bundle();
        // The bean is stored as JSON text under "bean" and parsed back with Gson in onCreate.
        args.putString("bean", new Gson().toJson(elevatorBean));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // A fragment from newInstance already holds the bean. After the system recreates the
        // fragment the field is null, and the bean is rebuilt from the arguments.
        if (args != null && elevatorBean == null) {
            elevatorBean = new Gson().fromJson(args.getString("bean"), ElevatorBean.class);
        }
    }

    /**
     * Distance that rlElv is shifted to the right at rest. With a 1080 px screen and a 120 px
     * button it is 960.
     */
    float translationX;

    @Override
    protected void initView() {
        DisplayMetrics metric = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;  // 屏幕宽度（像素）
        // Needs a fixed pixel width in the layout; MATCH_PARENT or WRAP_CONTENT would give -1 or
        // -2 here.
        int btnWidth = binding.btnFloat.getLayoutParams().width;
        translationX = width - btnWidth;
        binding.rlElv.setTranslationX(translationX);
        LinearLayoutManager manager1 = new LinearLayoutManager(getContext());
        manager1.setOrientation(RecyclerView.VERTICAL);
        binding.btnFloat.setOnClickListener(v -> btnAnimationX());
    }


    /**
     * Direction codes are 0 idle, 1 up and 2 down. The run box is checked for either moving
     * direction, and stop-service mirrors the fault flag.
     */
    @Override
    public void acceptSocket(String message) {
        Gson gson = new Gson();
        EscalatorMonitor escalatorMonitor = gson.fromJson(message, EscalatorMonitor.class);
        binding.escRunUp.setChecked(escalatorMonitor.getOperation_Direction() == 1);
        binding.escRunDown.setChecked(escalatorMonitor.getOperation_Direction() == 2);
        binding.escRun.setChecked(escalatorMonitor.getOperation_Direction() == 1 || escalatorMonitor.getOperation_Direction() == 2);
        binding.escFault.setChecked(escalatorMonitor.getFault() == 1);
        binding.escRespect.setChecked(escalatorMonitor.getRepair() == 1);
        // Stop is checked when the status is not 1, when direction is 0, or when leisureStop is 1.
        // For example, status 1, direction 1 and leisureStop 0 leave it unchecked.
        binding.escStop.setChecked(escalatorMonitor.getOperation_Status() != 1 || escalatorMonitor.getOperation_Direction() == 0 || escalatorMonitor.getLeisureStop() == 1);
        binding.escRunSave.setChecked(escalatorMonitor.getLeisureSlow() == 1);
        binding.escFire.setChecked(escalatorMonitor.getFire() == 1);
        binding.escBrake.setChecked(escalatorMonitor.getBraking() == 1);
        binding.escStopService.setChecked(escalatorMonitor.getFault() == 1);
        // "it" selects the Italian images, "en" the English ones, and any other language the
        // Chinese set.
        String language = Locale.getDefault().getLanguage();
        // Fault takes priority over repair, and repair over fire. With fault=1 and fire=1, only
        // the fault image and code are shown. These three branches do not call startAnimation, so
        // the frame animation and its remembered state stay as they were.
        if (escalatorMonitor.getFault() == 1) {//故障代码显示条件 上下行指示按故障转换
            if (language.equals("it")) {
                binding.imgDirect.setImageResource(R.mipmap.esc_fault_italy);
            } else if (language.equals("en")) {
                binding.imgDirect.setImageResource(R.mipmap.esc_fault_en);
            } else {
                binding.imgDirect.setImageResource(R.mipmap.esc_fault_zh);
            }
            binding.tvSpeed.setText(this.getString(R.string.stop));
            binding.faultCode.setText(this.getString(R.string.fault_code) + ":" + escalatorMonitor.getFault_Code());
            binding.faultCode.setVisibility(View.VISIBLE);
        } else if (escalatorMonitor.getRepair() == 1) {
            if (language.equals("it")) {
                binding.imgDirect.setImageResource(R.mipmap.esc_inspect_italy);
            } else if (language.equals("en")) {
                binding.imgDirect.setImageResource(R.mipmap.esc_inspect_en);
            } else {
                binding.imgDirect.setImageResource(R.mipmap.esc_inspect_zh);
            }
            binding.tvSpeed.setText(this.getString(R.string.stop));
            binding.faultCode.setVisibility(View.GONE);
        } else if (escalatorMonitor.getFire() == 1) {
            if (language.equals("it")) {
                binding.imgDirect.setImageResource(R.mipmap.esc_fire_italy);
            } else if (language.equals("en")) {
                binding.imgDirect.setImageResource(R.mipmap.esc_fire_en);
            } else {
                binding.imgDirect.setImageResource(R.mipmap.esc_fire_zh);
            }
            binding.tvSpeed.setText(this.getString(R.string.stop));
            binding.faultCode.setVisibility(View.GONE);
        } else {
            binding.faultCode.setVisibility(View.GONE);
            // While moving, leisureSlow 0 shows the fast text and any other value the slow text.
            // Idle shows stop.
            if (escalatorMonitor.getOperation_Direction() == 2 || escalatorMonitor.getOperation_Direction() == 1) {
                if (escalatorMonitor.getLeisureSlow() == 0) {
                    binding.tvSpeed.setText(this.getString(R.string.hurry));
                } else {
                    binding.tvSpeed.setText(this.getString(R.string.slow));
                }
            } else {
                binding.tvSpeed.setText(this.getString(R.string.stop));
            }
            if (escalatorMonitor.getOperation_Direction() == 2) {
                if (language.equals("it")) {
                    binding.imgDirect.setImageResource(R.mipmap.down_italy);
                } else if (language.equals("en")) {
                    binding.imgDirect.setImageResource(R.mipmap.down_en);
                } else {
                    binding.imgDirect.setImageResource(R.mipmap.down_zh);
                }
                binding.escRunDown.setChecked(true);
            } else if (escalatorMonitor.getOperation_Direction() == 1) {
                if (language.equals("it")) {
                    binding.imgDirect.setImageResource(R.mipmap.up_italy);
                } else if (language.equals("en")) {
                    binding.imgDirect.setImageResource(R.mipmap.up_en);
                } else {
                    binding.imgDirect.setImageResource(R.mipmap.up_zh);
                }
            } else {
                if (language.equals("it")) {
                    binding.imgDirect.setImageResource(R.mipmap.normal_italy);
                } else if (language.equals("en")) {
                    binding.imgDirect.setImageResource(R.mipmap.normal_en);
                } else {
                    binding.imgDirect.setImageResource(R.mipmap.normal_zh);
                }
            }
            startAnimation(escalatorMonitor.getOperation_Direction(), escalatorMonitor.getLeisureSlow());
        }
    }


    /**
     * Returns early when neither value changed. Otherwise it stops the current animation and
     * records the new pair. For direction 1 or 2 it picks the up or down drawable, using speed 0
     * for the fast one and anything else for the slow one, then starts it.
     */
    public void startAnimation(int currentDirect, int curSpeed) {
        // Example: two messages with direction 1 and speed 0 in a row. The second returns here and
        // the running animation continues without restarting.
        if (this.currentDirect == currentDirect && this.curSpeed == curSpeed) {
            return;
        }
        this.currentDirect = currentDirect;
        this.curSpeed = curSpeed;
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
        // Idle stops the animation and leaves the last frame shown. The fields are already
        // updated, so a repeated idle message returns early.
        if (this.currentDirect == 0) {
            return;
        }
        //0:空闲 1:上行 2:下行
        if (this.currentDirect == 1) {//0 急速 1 慢速
            if (curSpeed == 0) {
                binding.imgElevator.setImageResource(R.drawable.escator_up);
            } else {
                binding.imgElevator.setImageResource(R.drawable.escator_up_slow);
            }
        } else if (this.currentDirect == 2) {
            if (curSpeed == 0) {
                binding.imgElevator.setImageResource(R.drawable.escator_down);
            } else {
                binding.imgElevator.setImageResource(R.drawable.escator_down_slow);
            }
        }

        // The chosen drawables must be animation-list resources for this cast to succeed.
        animationDrawable = (AnimationDrawable) binding.imgElevator.getDrawable(); //获取AnimationDrawable
        animationDrawable.start();//启动animationDrawable动画
    }


    /**
     * Resetting to -1 makes the next startAnimation call proceed even with the same direction and
     * speed as before.
     */
    public void stopAnimation() {
        currentDirect = -1;
        curSpeed = -1;
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }

    /**
     * 接收eventbus 数据
     *
     * @param jsonObject
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void accept(JSONObject jsonObject) {
        String t = jsonObject.optString("t");
        Log.e("TAGGG", "json=" + jsonObject.toString());
        // A successful connection changes nothing here; the loading dialog stays until data or a
        // failure arrives.
        if ("A01".equals(t)) {// 连接成功
        } else if ("A02".equals(t)) {// 连接失败
            connectSocketFailed(getString(R.string.disconnect));
            dismissDialog();
        } else if ("A03".equals(t)) {// 已发送
            setRemindTextView(1, getString(R.string.success));
        } else if ("A04".equals(t)) {// 等待接收
            // The base setRemindTextView shows only the message text; the number is not used
            // there.
            setRemindTextView(2, getString(R.string.accept_data));//1：发送中                  2：等待指令                 3：指令接收
        } else if ("A05".equals(t)) {// 接收数据
            setRemindTextView(4, getString(R.string.waiting));
        } else if ("A08".equals(t)) {// 连接超时
            connectSocketFailed(getString(R.string.monitor_timeout));
            dismissDialog();
        } else if ("A10".equals(t) || "A11".equals(t)) {// 设备离线
            connectSocketFailed(getString(R.string.outline));//设备离线
            dismissDialog();
        } else if ("A09".equals(t)) {// 获取数据
            // Forwards the "d" object as a JSON string to acceptSocket, then hides the loading
            // dialog.
            acceptSocket(jsonObject.optJSONObject("d").toString());
            dismissDialog();
        } else if ("B4".equals(t)) {
            String data = jsonObject.optJSONObject("d").toString();
            EscatorlatorB4 escatorlatorB4 = new Gson().fromJson(data, EscatorlatorB4.class);
            accept(escatorlatorB4);
        } else if ("A06".equals(t)) {// 输入信息非法
            connectSocketFailed(getString(R.string.un_find));
            dismissDialog();
        } else if ("Z1".equals(t)) {// 分组指令发送成功，否则失败
            String data = jsonObject.optJSONObject("d").toString();
            GroupZ groupZ = new Gson().fromJson(data, GroupZ.class);
            // Goes to the base acceptGroupZ1, which is empty.
            acceptGroupZ1(groupZ);
            dismissDialog();
        }
    }

    @Override
    protected int contentView() {
        return R.layout.escalator_view;
    }

    /**
     * Receives parsed B4 payloads from the EventBus handler; it has no body.
     */
    public void accept(EscatorlatorB4 escatorlatorB4) {
    }

    @Override
    protected void setElevatorBean(String s) {

    }

    /**
     * Toggles the panel between the shifted and unshifted positions over 500 ms. From 960 it goes
     * 960 → 0 → 0, and from 0 it goes 0 → 960 → 960. The end is always 0 or translationX, so it
     * lands on a rest position even when started mid-slide. A tap at
     * 400 ends at 0.
     */
    public void btnAnimationX() {
        ObjectAnimator objectAnimator = null;
        float currentTranslationX = binding.rlElv.getTranslationX();
        // Any positive offset, including one partway through a slide, counts as shifted, so the
        // panel goes back to 0. Zero or negative offsets go to translationX.
        if (currentTranslationX > 0) {
            objectAnimator = ObjectAnimator.ofFloat(binding.rlElv, "translationX", currentTranslationX, 0, 0);
        } else {
            objectAnimator = ObjectAnimator.ofFloat(binding.rlElv, "translationX", currentTranslationX, translationX, translationX);
        }
        objectAnimator.setDuration(500);
        objectAnimator.start();
    }
}
