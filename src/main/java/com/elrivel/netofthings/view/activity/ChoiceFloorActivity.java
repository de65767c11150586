/*
 * Shows the floors passed in the launching intent's "floors" extra as swipeable pages of at most
 * 15 floor-button fragments, with one radio indicator per page under a ViewPager. onCreate binds
 * the layout and hands the list to initViews, which rebuilds fragments, indicators and adapter
 * from scratch on every call. A page-change listener keeps only the selected page's indicator
 * checked, and the close image finishes the activity.
 */
package com.elrivel.netofthings.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.ActivityChoiceFloorBinding;
import com.elrivel.netofthings.model.ElevatorFloor;
import com.elrivel.netofthings.view.adapter.VipFragmentAdapter;
import com.elrivel.netofthings.view.fragment.ElevatorFloorBtnFragment;
import com.elrivel.netofthings.view.view.RadioButtonIndicator;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 选择楼层的页面activity
 */
public class ChoiceFloorActivity extends AppCompatActivity {
    private ActivityChoiceFloorBinding binding;
    private VipFragmentAdapter adapter;
    private List<Fragment> fragments;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choice_floor);
        Intent intent = getIntent();
        if (intent!=null) {
            // Unchecked cast to a List of ElevatorFloor; initViews reads its size directly, so the
            // list must not be null.
            List<ElevatorFloor> floorList = (List<ElevatorFloor>) intent.getSerializableExtra("floors");
            initViews(floorList);
        }
    }

    /**
     * 初始化视图的方法 pageViewer
     * @param floorList 楼层
     */
    public void initViews(List<ElevatorFloor> floorList) {
        // fragments and adapter are both assigned only in this method, so when fragments already
        // exists, the adapter from the previous call also exists and its pages are cleared first.
        if (fragments == null) {
            fragments = new ArrayList<>();
        } else {
            fragments.clear();
            adapter.clear(binding.viewPager);
            adapter.notifyDataSetChanged();
        }
        binding.viewPager.removeAllViews();
        binding.radioIndicator.removeAllViews();
        // Page count is the ceiling of floors / 15. For 32 floors, 32 / 15 = 2 and 2 * 15 = 30 <
        // 32, so there are 3 pages. For 30 floors it stays 2, and an empty list makes no pages.
        int pageSize = 15;
        int pageIndex = floorList.size() / pageSize;
        if ((pageIndex * pageSize) < floorList.size()) {
            pageIndex++;
        }
        for (int i = 0; i < pageIndex; i++) {
            // Each fragment receives the whole floor list together with its page index i and the
            // page size.
            fragments.add(ElevatorFloorBtnFragment.newInstance(floorList, i, pageSize, true));
            RadioButtonIndicator radioButtonIndicator = new RadioButtonIndicator(this);
            // Indicator ids equal page indexes, and only page 0 starts checked, to match the
            // pager's first page.
            radioButtonIndicator.setId(i);
            radioButtonIndicator.setChecked(i == 0);
            binding.radioIndicator.addView(radioButtonIndicator);
        }
        adapter = new VipFragmentAdapter(getSupportFragmentManager(), fragments, null);
        adapter.notifyDataSetChanged();
        // If the pager already had an adapter, the fragment manager's private mAdded list and
        // mActive map are emptied by reflection first. getDeclaredField looks only at the
        // manager's own runtime class, and any exception is printed while the new adapter is still
        // set.
        if (binding.viewPager.getAdapter() != null) {
            Class classz = getSupportFragmentManager().getClass();
            try {
                Field filed = classz.getDeclaredField("mAdded");
                filed.setAccessible(true);
                ArrayList<Fragment> mAdded = (ArrayList<Fragment>) filed.get(getSupportFragmentManager());
                mAdded.clear();
                Field filed2 = classz.getDeclaredField("mActive");
                filed2.setAccessible(true);
                SparseArray<Fragment> mActive = (SparseArray<Fragment>) filed2.get(getSupportFragmentManager());
                mActive.clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        binding.viewPager.setAdapter(adapter);
        //vp  滑动  边界的监听   指示器的改变
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Child index equals page index, so only the indicator at the selected position
                // stays checked.
                int radioButtonCount = binding.radioIndicator.getChildCount();
                for (int i = 0; i < radioButtonCount; i++) {
                    RadioButtonIndicator indicator = (RadioButtonIndicator) binding.radioIndicator.getChildAt(i);
                    indicator.setChecked(i == position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        binding.imgClose.setOnClickListener(v -> {
            finish();
        });
    }


}
