/*
 * Builds a five-tab pager of maintenance pages. onCreate fills the shared static titles array from
 * string resources. initView then creates one ChildMaintainFragment per title and hands the pages
 * and titles to a VipFragmentAdapter. It links the tab layout to the pager, and the toolbar's back
 * icon hands off to the activity's back handling.
 */
package com.elrivel.netofthings.view.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.FragmentMaintainBinding;
import com.elrivel.netofthings.view.adapter.VipFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class MaintainFragment extends TBaseFragment<FragmentMaintainBinding> {

    VipFragmentAdapter adapter;
    List<Fragment> fragments;

    public static MaintainFragment newInstance() {
        MaintainFragment mf = new MaintainFragment();
        return mf;
    }

    /**
     * The array is static, so every instance shares it. onCreate must fill it before initView
     * reads it. Its length of five decides how many pages and tabs exist.
     */
    public final static String[] titles = new String[5];

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titles[0] = getResources().getString(R.string.jihuazhong);
        titles[1] = getResources().getString(R.string.zhixingzhong);
        titles[2] = getResources().getString(R.string.yiwancheng);
        titles[3] = getResources().getString(R.string.yiqueren);
        titles[4] = getResources().getString(R.string.yichaoqi);

    }

    @Override
    protected int resId() {
        return R.layout.fragment_maintain;
    }

    public void initToolBar() {
        binding.toolBar.setNavigationIcon(R.mipmap.back_img);
        binding.toolBar.setNavigationOnClickListener(v -> {
            getActivity().onBackPressed();
        });
    }

    @Override
    protected void initView() {
        initToolBar();
        fragments = new ArrayList<>();
        // Children are numbered from 1. Tab index 0 gets page number 1, and tab index 4 gets page
        // number 5.
        for (int i = 0; i < titles.length; i++) {
            ChildMaintainFragment fragment = ChildMaintainFragment.newInstance(i + 1);
            fragments.add(fragment);
        }

        adapter = new VipFragmentAdapter<>(getChildFragmentManager(), fragments, titles);
        binding.vipMaintain.setAdapter(adapter);
        // A limit of 5 covers every neighbour of any tab in a five-page pager, so once a page is
        // built it stays built.
        binding.vipMaintain.setOffscreenPageLimit(5);
        binding.tabsMaintain.setupWithViewPager(binding.vipMaintain);
        // The first color is for unselected tab text and the second for the selected tab.
        binding.tabsMaintain.setTabTextColors(getResources().getColor(R.color.black), getResources().getColor(R.color.rbselect));
    }
}
