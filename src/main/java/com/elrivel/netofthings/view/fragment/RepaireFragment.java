/*
 * Hosts the repair work-order screen as a nine-tab pager, with one InternetFragment per order
 * state. onCreate sets a light status bar and fills the shared static titles from string resources
 * in the same order as TITLE_IDS. initView builds the pages with 0-based indexes and links the
 * tabs. It also wires the back button, which finishes the activity, and a button that opens
 * RepairAlarmActivity.
 */
package com.elrivel.netofthings.view.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.FragmentRepaireBinding;
import com.elrivel.netofthings.view.activity.RepairAlarmActivity;
import com.elrivel.netofthings.view.adapter.VipFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class RepaireFragment extends TBaseFragment<FragmentRepaireBinding> {

    VipFragmentAdapter adapter;
    List<Fragment> fragments;

    public static RepaireFragment newInstance() {
        RepaireFragment af = new RepaireFragment();
        return af;
    }

    /**
     * The array is static and shared, and its length of nine sets the page count. onCreate must
     * fill it before initView runs.
     */
    public final static String[] titles = new String[9];

    /** The tab titles' string ids, one per work-order state; other screens name a state with them. */
    public final static int[] TITLE_IDS = {R.string.alarm, R.string.accept, R.string.show_up, R.string.Completed,
            R.string.restore, R.string.alarm_again, R.string.sure, R.string.auto_sure, R.string.cancel};

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.translucent(requireActivity());        // 沉浸式状态栏
        // Light mode gives the status bar dark icons to suit a light background.
        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity());
        // The order must match TITLE_IDS, so that tab i and TITLE_IDS[i] name the same state.
        titles[0] = getResources().getString(R.string.alarm);
        titles[1] = getResources().getString(R.string.accept);
        titles[2] = getResources().getString(R.string.show_up);
        titles[3] = getResources().getString(R.string.Completed);
        titles[4] = getResources().getString(R.string.restore);
        titles[5] = getResources().getString(R.string.alarm_again);
        titles[6] = getResources().getString(R.string.sure);
        titles[7] = getResources().getString(R.string.auto_sure);
        titles[8] = getResources().getString(R.string.cancel);
    }

    @Override
    protected int resId() {
        return R.layout.fragment_repaire;
    }

    @Override
    protected void initView() {
        fragments = new ArrayList<>();
        // Pages receive indexes 0 to 8, which match the tab positions directly.
        for (int i = 0; i < titles.length; i++) {
            InternetFragment fragment = InternetFragment.newInstance(i);
            fragments.add(fragment);
        }

        adapter = new VipFragmentAdapter<>(getChildFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(adapter);
        // Only the current tab's neighbours are kept built, so other pages may be torn down and
        // rebuilt when revisited.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.tabs.setTabTextColors(getResources().getColor(R.color.black), getResources().getColor(R.color.rbselect));
        binding.topBar.setTitle(R.string.urgentrepair);
        // Back finishes the whole activity rather than popping back-stack entries.
        binding.topBar.addLeftBackImageButton().setOnClickListener(v -> requireActivity().finish());
        binding.createAlarm.setOnClickListener(v -> startActivity(new Intent(getActivity(), RepairAlarmActivity.class)));
    }
}
