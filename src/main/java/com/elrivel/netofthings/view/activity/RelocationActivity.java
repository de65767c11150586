/*
 * Shows the user's position on a Baidu map and, when the caller passes a target "lat"/"lng",
 * checks whether the user is within 100 of that point. Location fixes arrive through EventBus in
 * receiverLocation, which stores the latest BDLocation and moves the map's location layer. The
 * recalculate buttons later measure the distance from that stored fix. Without a target the screen
 * only offers relocation, and both close paths post an UpdateNearElevator event before finishing.
 * Registration in onCreate is paired with unregistration in onDestroy, and the map view follows
 * the activity lifecycle.
 */
package com.elrivel.netofthings.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.RelocViewBinding;
import com.elrivel.netofthings.event.UpdateNearElevator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RelocationActivity extends AppCompatActivity {
    private RelocViewBinding binding;
    private BaiduMap baiduMap;
    /**
     * -1 is the "no target" value and matches the intent default; only lat is ever tested, so lng
     * is read only when lat was supplied.
     */
    private double lat = -1;
    private double lng = -1;
    /**
     * Latest fix from EventBus; it stays null until the first one arrives, and the delayed check
     * treats null as out of range.
     */
    private BDLocation location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.reloc_view);
        EventBus.getDefault().register(this);
        baiduMap = binding.bmapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomBy(6));
        //设置定位数据配置,这个包含了定位模式，是否打开方向和自定义定位图标等属性
        baiduMap.setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, true, null));

        Intent intent = getIntent();
        lat = intent.getDoubleExtra("lat", -1);
        lng = intent.getDoubleExtra("lng", -1);

        // With a target, the screen starts in the out-of-range state and shows the recalculate
        // control.
        if (lat != -1) {
            binding.reCalculate.setVisibility(View.VISIBLE);
            binding.tvMessage.setText(getString(R.string.out_range));
        } else {
            binding.reCalculate.setVisibility(View.GONE);
        }

        binding.tvReclok.setOnClickListener(this::onViewClicked);
        binding.tvRelock.setOnClickListener(this::onViewClicked);
        binding.imgClose.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.bmapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行bmapView.onPause()
        binding.bmapView.onPause();
    }

    /**
     * Runs on the main thread, so the map and the stored fix are only touched there; a null event
     * is ignored and the previous fix stays in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverLocation(BDLocation location) {
        if (location != null) {
            this.location = location;
            //定位数据建造器
            MyLocationData myLocationData =
                    new MyLocationData.Builder()
                            .accuracy(location.getRadius())//设置定位精度
                            .direction(location.getDirection())//设置方向信息
                            .latitude(location.getLatitude())//设置圆心纬度
                            .longitude(location.getLongitude())//设置圆心经度
                            .build();//创建定位数据
            //将配置好的定位数据设置到百度地图的定位图层并显示
            baiduMap.setMyLocationData(myLocationData);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        baiduMap.setMyLocationEnabled(false);
        binding.bmapView.onDestroy();
        super.onDestroy();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tells listeners with true before closing.
            case R.id.img_close:
                EventBus.getDefault().post(new UpdateNearElevator(true));
                finish();
                break;
            case R.id.tv_reclok://重新定位
            case R.id.tv_relock://重新计算
                // Both buttons share this branch. With a target it rechecks the distance after a
                // one-second pause; without one it posts false and closes.
                if (lat != -1) { //重新计算
                    binding.tvMessage.setText(getString(R.string.re_calcue));
                    binding.loading.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(() -> {
                        binding.loading.setVisibility(View.GONE);
                        if (location == null) {
                            binding.tvMessage.setText(getString(R.string.out_range));
                        } else {
                            double distance = DistanceUtil.getDistance(
                                    new LatLng(location.getLatitude(), location.getLongitude()),
                                    new LatLng(lat, lng));
                            // DistanceUtil gives metres, so a fix 150 m away keeps the
                            // out-of-range message, while one 80 m away shows in-range and
                            // finishes; exactly 100 counts as in range.
                            if (distance > 100) {
                                binding.tvMessage.setText(getString(R.string.out_range));
                            } else {
                                binding.tvMessage.setText(getString(R.string.in_range));
                                finish();
                            }
                        }
                    }, 1000);
                } else {
                    EventBus.getDefault().post(new UpdateNearElevator(false));
                    finish();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // While a target is set, back is swallowed, so the user must leave through close or a
        // successful in-range check.
        if (lat != -1) return;
        super.onBackPressed();
    }
}
