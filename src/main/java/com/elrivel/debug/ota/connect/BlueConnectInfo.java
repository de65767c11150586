/*
 * Data-binding model for the Bluetooth connection panel. The constructor snapshots the current
 * BaseBtService's connection state and device name, or placeholder texts when not connected. The
 * setters update the fields and notify bound views.
 */
package com.elrivel.debug.ota.connect;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.elrivel.baselib.bluetooth.BaseBtService;
import com.elrivel.baselib.tools.CommonUtil;
import com.elrivel.debug.BR;
import com.elrivel.debug.R;

public class BlueConnectInfo extends BaseObservable {
    /**
     * 是 否连接上蓝牙
     */
    private boolean connect;
    /**
     * 蓝牙名
     */
    private String btName;
    /**
     * 连接或者断开的文本提示
     */
    private String btnMessage;

    public BlueConnectInfo() {
        BaseBtService btService = CommonUtil.instance.getBtService();
        // Reads state once at construction; later changes only arrive through the setters.
        connect=btService.isConnected();
        Context context=CommonUtil.getInstance().getApp();
        if (connect){
           String name= btService.getBtName();
            btName=name;
            btnMessage=context.getString(R.string.step_blue_disconnect);
        }else {
            btName=context.getString(R.string.step_connect_not);
            btnMessage=context.getString(R.string.step_blue_search);
        }
    }

    @Bindable
    public boolean isConnect() {
        return connect;
    }

    /**
     * Switches the button label between the disconnect and search strings to match the new state.
     * It then notifies the connect property, so two change events fire.
     */
    public void setConnect(boolean connect) {
        this.connect = connect;
        Context context=CommonUtil.getInstance().getApp().getApplicationContext();
        if (connect){
            setBtnMessage(context.getString(R.string.step_blue_disconnect));
        }else {
            setBtnMessage(context.getString(R.string.step_blue_search));
        }
        notifyPropertyChanged(BR.connect);
    }

    @Bindable
    public String getBtName() {
        // When connected, the stored name is wrapped in the step_connect_info format string;
        // otherwise the raw text is returned as is.
        Context context=CommonUtil.getInstance().getApp().getApplicationContext();
        if (connect){
            return context.getString(R.string.step_connect_info,btName);
        }
        return btName;
    }

    public void setBtName(String btName) {
        this.btName = btName;
        notifyPropertyChanged(BR.btName);
    }

    @Bindable
    public String getBtnMessage() {
        return btnMessage;
    }

    public void setBtnMessage(String btnMessage) {
        this.btnMessage = btnMessage;
        notifyPropertyChanged(BR.btnMessage);
    }
}
