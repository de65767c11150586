/*
 * Runs Baidu positioning for as long as the service exists and republishes each result over
 * EventBus. onCreate configures and starts a LocationClient with a 3000 ms scan span, high
 * accuracy, GNSS and address lookup, with MyLocationListener registered for results. A result
 * whose locType is one of four listed codes is posted as the BDLocation itself to the default
 * EventBus; any other result posts a TimeOutEvent instead. onDestroy stops the client.
 */
package com.elrivel.netofthings.sevice;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.elrivel.netofthings.event.TimeOutEvent;
import com.elrivel.netofthings.tool.SPTool;

import org.greenrobot.eventbus.EventBus;

public class LocationService extends Service {
    /**
     * Assigned in initLocationOption and stays null if setup throws before construction, which is
     * why onDestroy checks it before stopping.
     */
    LocationClient locationClient ;

    @Override
    public void onCreate() {
        super.onCreate();
        initLocationOption();
    }


    /**
     * Any exception here is caught and only logged, so the service stays alive but the client may
     * never be started, and subscribers then receive neither locations nor TimeOutEvents.
     */
    private void initLocationOption() {
        Log.e("TAGGG","开启定位");
        try {
            // The Baidu SDK requires privacy consent to be set before a LocationClient is
            // constructed.
            LocationClient.setAgreePrivacy(true);
            //声明LocationClient类实例并配置定位参数
            locationClient = new LocationClient(getApplicationContext());
            //声明LocationClientOption对象
            LocationClientOption locationOption = new LocationClientOption();
            //注册监听函数
            MyLocationListener myLocationListener = new MyLocationListener();
            //注册监听
            locationClient.registerLocationListener(myLocationListener);
            //可选，设置定位模式，默认高精度
            locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            //百度类型的转换
            locationOption.setCoorType("bd09ll");
            //可选，设置发起定位请求的间隔，int类型，单位ms，如果设置为0，则代表单次定位，即仅定位一次，默认为0
            locationOption.setScanSpan(3000); //3000ms （三秒返回一次）
            //如果设置非仅定位模式，则需要设置LocationClientOption.LocationMode.Hight_Accuracy（高精度定位模式）后，该接口设置才能生效。
            locationOption.setIsNeedAddress(true);//是否启用地址解析服务，默认不启用（我们开启）。
            locationOption.setIsNeedLocationDescribe(true);
            //可选，设置是否需要设备方向结果，默认不需要
            locationOption.setNeedDeviceDirect(false);
            //可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false
            locationOption.setLocationNotify(true);
            //可选，定位SDK内部是一个service，并放到了独立进程。设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)。
            locationOption.setIgnoreKillProcess(true);
            locationOption.setIsNeedLocationDescribe(true);
            //可选，默认false，设置是否收集POI信息，打开后可查看详细地点
            locationOption.setIsNeedLocationPoiList(true);
            //如果开发者需要进行调试，可通过打开系统错误退出信息的输出。
            locationOption.SetIgnoreCacheException(false);
            //可选，默认false，设置是否开启gps定位
            locationOption.setOpenGnss(true);
            //可选，默认false，设置定位时是否需要海拔信息，默认不需要，除基础定位版本都可用
            locationOption.setIsNeedAltitude(false);
            //开启位置变化时的自动回调
            locationOption.setOpenAutoNotifyMode();
            // Called again with explicit arguments after the no-argument form; the first value is
            // kept equal to the 3000 ms scan span set above.
            locationOption.setOpenAutoNotifyMode(
                    3000, // 3000 setScanSpan 保持一致
                    1, //1次
                    1
            );
            locationClient.setLocOption(locationOption);
            locationClient.start();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TAGGG","error === "+e.getCause());
            Log.e("TAGGG","error === "+e.getMessage());
        }
    }
    //定位结果回调
    public class MyLocationListener extends BDAbstractLocationListener {
        //定位成功的locType
        int[] codeArr = new int[]{61,65,66,161};
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            Log.e("TAGGG"," ==== onReceiveLocation ==== ");
            double latitude = bdLocation.getLatitude();
            //获取纬度信息
            double longitude = bdLocation.getLongitude();
            //获取经度信息
            float radius = bdLocation.getRadius();//获取定位精度，默认值为0.0f
            String coorType = bdLocation.getCoorType();
            int errorCode = bdLocation.getLocType();
            // Only the four codes in codeArr count as a usable result; for example a locType of 62
            // matches none of them and goes to the else branch.
            if(errorCode == codeArr[0] || errorCode == codeArr[1] || errorCode == codeArr[2]|| errorCode == codeArr[3]){
                // Looks up isMaintWorker with -1 as the default; both branches post the same
                // BDLocation object.
                Integer isMaintWorker = (Integer) SPTool.get(LocationService.this, "isMaintWorker", -1);
                if(isMaintWorker == 1){
                    EventBus.getDefault().post(bdLocation);
                }else{
                    EventBus.getDefault().post(bdLocation);
                }
            }else{
                // A fresh TimeOutEvent is posted for each failed result, so subscribers tell
                // failures from locations by event type.
                EventBus.getDefault().post(new TimeOutEvent());
            }
        }
    }

    /**
     * Keeps Service's default restart behaviour; setup runs only in onCreate, so repeated starts
     * do not create another client.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            //停止或者关闭定位
            if(locationClient!=null){
                locationClient.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returning null means the service can only be started, not bound.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
