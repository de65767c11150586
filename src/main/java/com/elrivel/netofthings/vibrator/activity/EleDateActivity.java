/*
 * Hosts two tabbed pages, vibration data and hidden-trouble faults, and routes the screen's
 * buttons either to other activities or into the vibration page. The fragments list is built once
 * in initView, and its order matters: index 0 is cast to EocdVibrationFragment wherever the
 * compare button or a returned configuration needs it. ConfigActivity is opened for a result, and
 * a ConfigBean it sends back with code 10 is passed into that same fragment.
 */
package com.elrivel.netofthings.vibrator.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.EledateViewBinding;
import com.elrivel.netofthings.vibrator.bean.ConfigBean;
import com.elrivel.netofthings.view.activity.BaseTActivity;
import com.elrivel.netofthings.view.activity.EOCDFaultFragment;
import com.elrivel.netofthings.view.adapter.VipFragmentAdapter;
import com.elrivel.netofthings.view.fragment.EocdVibrationFragment;

import java.util.ArrayList;
import java.util.List;

public class EleDateActivity extends BaseTActivity<EledateViewBinding> {


    VipFragmentAdapter VipAdapter;
    List<Fragment> fragments;

    @Override
    protected void initView() {
        binding.topBar.addLeftBackImageButton()
                .setOnClickListener(view -> onBackPressed());
        // 在传入字符串时直接传入资源文件中的字符串即可，方便多语言的设置
        String[] tabTxt = {getResources().getString(R.string.eocd_vibration_data),
                getResources().getString(R.string.eocd_hidden_trouble)};
        fragments = new ArrayList<>();
        fragments.add(EocdVibrationFragment.newInstance());
        fragments.add(EOCDFaultFragment.newInstance());
        VipAdapter = new VipFragmentAdapter(getSupportFragmentManager(), fragments, tabTxt);
        binding.viewPager.setAdapter(VipAdapter);
        // With only two pages, this limit keeps both fragments attached whichever tab is shown.
        binding.viewPager.setOffscreenPageLimit(2);// 左右各缓存两页
        binding.tabs.setupWithViewPager(binding.viewPager);

        binding.tabs.setTabTextColors(getResources().getColor(R.color.graya), getResources().getColor(R.color.white));
        //指示器宽度与文字内容一致
        binding.tabs.setTabIndicatorFullWidth(false);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Comparing curves only applies to the vibration page, so the button is hidden on
                // the fault page at index 1.
                binding.btnCompare.setVisibility(position == 1 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.eocdCollect.setOnClickListener(this::onViewClicked);

        binding.btnCompare.setOnClickListener(this::onViewClicked);
        binding.tvConfig.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected int resId() {
        return R.layout.eledate_view;
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.eocd_collect) {
            // The node and DTU codes are forwarded unchanged from this activity's own intent; a
            // missing one arrives as null.
            Intent eocdIntent = new Intent(this, IntegratedActivity.class);
            eocdIntent.putExtra("nodeCode", getIntent().getStringExtra("nodeCode"));
            eocdIntent.putExtra("dtuCode", getIntent().getStringExtra("dtuCode"));
            startActivity(eocdIntent);
        } else if (id == R.id.btn_compare) {
            EocdVibrationFragment vibrationFragment = (EocdVibrationFragment) fragments.get(0);
            // compareCurve receives the current button label and returns the label to show next,
            // so the fragment decides the toggle text.
            String text = vibrationFragment.compareCurve(binding.btnCompare.getText().toString().trim());
            binding.btnCompare.setText(text);
        } else if (id == R.id.tvConfig) {
            Intent intent = new Intent(this, ConfigActivity.class);
            // The elevator id comes from this activity's "id" extra, or is 0 when that extra is
            // absent. It tells ConfigActivity whether to save locally and whether to return a
            // bean.
            int elevatorId = 0;
            try {
                elevatorId = getIntent().getIntExtra("id", 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            intent.putExtra("elevatorId", elevatorId);
            startActivityForResult(intent, 10);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 10: 10 is the request code used above, and ConfigActivity sets result
        // code 10 only for a non-zero elevator id.
        if (requestCode == 10 && resultCode == 10 && data != null) {
            ConfigBean configBean = data.getParcelableExtra("configBean");
            EocdVibrationFragment vibrationFragment = (EocdVibrationFragment) fragments.get(0);
            if (configBean != null) {
                vibrationFragment.setConfigBean(configBean);
            }
        }
    }
}
