/*
 * Hosts two bottom tabs, a data list and a device view, in the fragment_main container, switching
 * between them by hiding and showing fragments. The screen is kept on while the activity lives.
 * initFragment reuses fragments the FragmentManager restored under their class-name tags, and
 * replace tracks the visible one in curFragment. A radio group change routes each tab to replace.
 */
package com.elrivel.netofthings.vibrator.activity;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.VibroterViewBinding;
import com.elrivel.netofthings.vibrator.fragment.DateChildFragment;
import com.elrivel.netofthings.vibrator.fragment.EocdDeviceFragment;
import com.elrivel.netofthings.vibrator.tools.ViewUtil;
import com.elrivel.netofthings.view.activity.BaseTActivity;

public class VibroterActivity extends BaseTActivity<VibroterViewBinding> {

    //Fragment管理类
    private FragmentManager manager;
    /**
     * Tagged with its class name so it can be found again after recreation.
     */
    private DateChildFragment dateChildFragment;
    private EocdDeviceFragment deviceFragment;

    /**
     * A placeholder that is never added, so the first replace has a fragment to hide.
     */
    private Fragment curFragment = new Fragment();
    /**
     * Bundle key for the class name of the visible fragment.
     */
    private final String STATE_SHOW = "SAVE_MAIN";

    @Override
    protected int resId() {
        return R.layout.vibroter_view;
    }

    @Override
    protected void initView() {
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ViewUtil.initRadio(R.string.data_img, R.string.data, binding.rbDate, this);
        ViewUtil.initRadio(R.string.device_img, R.string.device, binding.rbDevice, this);
        // The fragments are assigned by initFragment, which is called just below, before any tab
        // change by the user.
        binding.rgBottom.setOnCheckedChangeListener((radioGroup, it) -> {
            if (it == R.id.rb_date) {
                replace(dateChildFragment, dateChildFragment.getClass().getName());
            } else if (it == R.id.rb_device) {
                replace(deviceFragment, deviceFragment.getClass().getName());
            }
        });
        initFragment();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @Nullable PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        //保存当前Fragment到Bundle中
        outState.putString(STATE_SHOW, curFragment.getClass().getName());
    }

    public void initFragment() {
        manager = getSupportFragmentManager();
        // Lookups use the same class-name tags that replace adds the fragments with.
        dateChildFragment = (DateChildFragment) manager.findFragmentByTag(DateChildFragment.class.getName());
        if (dateChildFragment == null)
            dateChildFragment = DateChildFragment.newInstance();
        deviceFragment = (EocdDeviceFragment) manager.findFragmentByTag(EocdDeviceFragment.class.getName());
        // A restored device fragment becomes curFragment, so the replace below hides it and shows
        // the data tab.
        if (deviceFragment == null)
            deviceFragment = EocdDeviceFragment.newInstance();
        else
            curFragment = deviceFragment;
        // The data tab is shown first.
        replace(dateChildFragment, dateChildFragment.getClass().getName());
    }

    /**
     * 替换到显示的Fragment
     */

    public void replace(Fragment fragment, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        // 判断fragment是否已经添加
        if (!fragment.isAdded()) {
            // The first time a fragment is shown it is added under its tag, and the current one is
            // hidden.
            transaction.hide(curFragment).add(R.id.fragment_main, fragment, tag);
        } else {
            transaction.hide(curFragment).show(fragment);
            // The device fragment is removed when leaving it, so isAdded is false next time and it
            // is added anew. For example: date to device adds device; device to date shows date
            // and removes device.
            if (curFragment instanceof EocdDeviceFragment)
                transaction.remove(curFragment);
        }
        transaction.commit();
        // Updated after commit so the next switch hides this fragment.
        curFragment = fragment;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //关闭屏幕常亮
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
