/*
 * Shows an elevator's position on a map and either routes to it or lets the user pick and save a
 * new one, depending on the "type" extra read in initData. In ROUTE mode the passed position is
 * centred and marked, and the submit button opens a dialog that hands the position to an external
 * navigation app. In POS mode a map tap or the position button places a single marker and updates
 * elePosition. The first location fix received over EventBus also centres the map. Submit then
 * sends elePosition through ElevatorModel, whose success callback returns it to the caller and
 * finishes the activity.
 */
package com.elrivel.netofthings.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.ActivityBaidumapEleposBinding;
import com.elrivel.netofthings.model.ElevatorModel;
import com.elrivel.netofthings.model.bean.ElevatorBean;
import com.elrivel.netofthings.presenter.ElevatorView;
import com.elrivel.netofthings.tool.LatLonTransform;
import com.elrivel.netofthings.tool.ToastUtils;
import com.elrivel.netofthings.view.dialog.GuidDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaiduElePosActivity extends BaseTActivity<ActivityBaidumapEleposBinding> implements ElevatorView {
    /** 查看电梯位置 **/
    public static final int ROUTE = 0;
    /** 设置电梯位置 **/
    public static final int POS = 1;
    /**
     * Read once in initData and never changed afterwards; every click and location handler
     * branches on it, so it must be set before initMap runs.
     */
    int type;//0-电梯位置，1-设置电梯位置
    BaiduMap baiduMap;
    /**
     * Shared marker icon, created in initView before initMap so every marker added later has an
     * icon.
     */
    BitmapDescriptor bitmap;

    /**
     * Holds the one movable marker in POS mode; each handler that places a new marker removes this
     * one first, so at most one movable marker stays visible.
     */
    Marker eleMarker;
    /**
     * In ROUTE mode this comes from the intent and may be null. In POS mode it starts null and is
     * set only by a map tap or the position button.
     */
    LatLng elePosition;//电梯位置
    boolean firstFlg;//第一次打开
    /**
     * Last non-null location delivered by changLocation; null until the first event arrives.
     */
    private BDLocation location;//定位位置
    ElevatorModel eleModel;
    int elevatorID;

    @Override
    protected void initView() {
        // initData must run before the map is read and the submit label chosen, because both
        // depend on type.
        binding.topBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        EventBus.getDefault().register(this);
        initData();
        baiduMap = binding.mapview.getMap();
        bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.map_point);
        if (type == ROUTE) {
            binding.submit.setText(R.string.route);
        }
        initMap();
        binding.btnPosition.setOnClickListener(this::onViewClicked);
        binding.submit.setOnClickListener(this::onViewClicked);
    }


    public void initData() {
        Intent intent1 = getIntent();
        // A missing "type" extra falls back to ROUTE, so the screen opens read-only unless the
        // caller asks for POS.
        type = intent1.getIntExtra("type", ROUTE);
        if (type == ROUTE) {
            elePosition = intent1.getParcelableExtra("eleLat");
        } else {
            // A missing "id" gives 0, which is still sent unchanged on submit.
            elevatorID = intent1.getIntExtra("id", 0);
        }
        // Lets changLocation centre the map only on the first fix, so later fixes do not pull the
        // view away from a marker the user placed.
        firstFlg = true;
        // The activity is passed in as the ElevatorView, so results come back through
        // setLocationSuccess and setLocationFailed.
        eleModel = new ElevatorModel(this);
    }

    public void initMap() {
        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (type == ROUTE) {
                    return;
                }
                // Taps in POS mode replace the old marker instead of adding another, and the
                // tapped point becomes the position that submit will send.
                if (eleMarker != null) {
                    eleMarker.remove();
                }
                OverlayOptions markerOptions;
                markerOptions = new MarkerOptions().position(latLng).icon(bitmap);
                eleMarker = (Marker) (baiduMap.addOverlay(markerOptions));
                elePosition = latLng;
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }
        });
        // Zoom 18 centres closely on the elevator. This marker is not stored in eleMarker, so
        // nothing here removes it.
        if (type == ROUTE && null != elePosition) {
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(elePosition).zoom(18.0f);
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            OverlayOptions markerOptions;
            markerOptions = new MarkerOptions().position(elePosition).icon(bitmap);
            baiduMap.addOverlay(markerOptions);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        binding.mapview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapview.onPause();
    }

    @Override
    public void showDialog(String message) {
        ToastUtils.showToast(this, message);
    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public void getElevatorFailed(String error) {
    }

    @Override
    public void getElevatorLists(List<ElevatorBean> elevatorBeans) {
    }

    @Override
    protected int resId() {
        return R.layout.activity_baidumap_elepos;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_position:
                if (type == ROUTE) {
                    // With no position from the intent, the button does nothing in ROUTE mode.
                    if (elePosition == null) {
                        return;
                    }
                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.target(elePosition).zoom(18.0f);
                    baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                } else {
                    // POS mode needs at least one fix from changLocation; until then the user only
                    // gets a toast.
                    if (location == null) {
                        ToastUtils.showToast(this, getString(R.string.cannotGetLocation));
                        return;
                    }
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    OverlayOptions markerOptions;
                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.target(latLng).zoom(18.0f);
                    baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                    if (eleMarker != null) {
                        eleMarker.remove();
                    }
                    markerOptions = new MarkerOptions().position(latLng).icon(bitmap);
                    eleMarker = (Marker) (baiduMap.addOverlay(markerOptions));
                    // The current location becomes the elevator position, so submitting right
                    // after this saves the device's spot.
                    elePosition = latLng;
                }
                break;
            case R.id.submit:
                if (type == ROUTE) {
                    GuidDialog guidDialog = new GuidDialog(this);
                    // The lambda parameter hides the type field: 1 starts the Baidu map app, 2
                    // starts the Gaode app, and any other value does nothing.
                    guidDialog.setListener(type -> {
                        if (type == 1) {
                            startBaidu();
                        } else if (type == 2) {
                            openGaoDeNavi();
                        }
                    });
                    guidDialog.create().show();
                } else {
                    if (elePosition == null) {
                        ToastUtils.showToast(this, getString(R.string.pleaseEleLoaction));
                        return;
                    }
                    // Longitude is passed before latitude. The result arrives later through
                    // setLocationSuccess or setLocationFailed.
                    eleModel.setElevatorLocation(elevatorID, elePosition.longitude, elePosition.latitude);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Runs on the main thread, so the map can be changed directly. A null event keeps the last
     * known location.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changLocation(BDLocation location) {
        if (location != null) {
            this.location = location;
        }
        //第一次自动定位移动到当前位置
        if (this.location != null && firstFlg && type == POS) {
            LatLng latLng = new LatLng(this.location.getLatitude(), this.location.getLongitude());
            OverlayOptions markerOptions;
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(latLng).zoom(18.0f);
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            markerOptions = new MarkerOptions().position(latLng).icon(bitmap);
            eleMarker = (Marker) (baiduMap.addOverlay(markerOptions));
            firstFlg = false;
        }
    }


    @Override
    protected void onDestroy() {
        //在activity执行onDestroy时执行mapview.onDestroy()，实现地图生命周期管理
        binding.mapview.onDestroy();
        if (eleModel != null) {
            eleModel.onDestory();
        }
        // Matches the register call in initView, so events stop reaching this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Reached only after submit's null check has passed, so elePosition is set. The caller
     * receives longitude and latitude extras with result code 20.
     */
    @Override
    public void setLocationSuccess() {
        Intent intent = new Intent();
        intent.putExtra("longitude", elePosition.longitude);
        intent.putExtra("latitude", elePosition.latitude);
        setResult(20, intent);
        finish();
    }

    @Override
    public void setLocationFailed(String error) {
        ToastUtils.showToast(this, error);
    }

    public void startBaidu() {
        if (elePosition == null) {
            return;
        }
        // When the app is missing, a toast is shown instead of starting an intent that nothing
        // could handle.
        if (!LatLonTransform.isInstallPackage("com.baidu.BaiduMap")) {
            ToastUtils.showToast(this, getString(R.string.setBaidu));
            return;
        }
        Intent i1 = new Intent(Intent.ACTION_VIEW);
        // The position is sent as bd09ll coordinates with latitude before longitude, for example
        // "destination=30.5,114.3".
        i1.setData(Uri.parse("baidumap://map/direction?" + "coord_type=bd09ll"
                + "&origin=我的位置" + "&destination=" + elePosition.latitude + "," + elePosition.longitude));
        startActivity(i1);
    }

    public void openGaoDeNavi(){
        if (elePosition == null) {
            return;
        }
        if (!LatLonTransform.isInstallPackage("com.autonavi.minimap")) {
            ToastUtils.showToast(this, getString(R.string.setGaode));
            return;
        }
        // The converted array is read as [0] latitude and [1] longitude.
        double[] latLonArr = new LatLonTransform().baidu2AMap(elePosition.latitude,elePosition.longitude);
        String uriString = "amapuri://route/plan?" +
                "sourceApplication=" + "stepelectric" +
                "&dlat=" + latLonArr[0] +   //百度地图和高德地图坐标系统不同，转换后再传给高德地图
                "&dlon=" + latLonArr[1] +
                "&dev=0" +
                "&t=0";
        Log.e("TAGGG", "uriString=" + uriString);
        Intent i1 = new Intent(Intent.ACTION_VIEW);
        // Limiting the intent to this package stops other apps from handling the route URI.
        i1.setPackage("com.autonavi.minimap");
        Uri uri = Uri.parse(uriString);
        if (null == uri) {
            Log.e("TAGGG", "uri is null");
        } else {
            Log.e("TAGGG", "uri ok");
        }
        i1.setData(uri);
        startActivity(i1);
    }

}
