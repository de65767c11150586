/*
 * Pairs a gateway status object with a gateway input-parameter object. Both are created eagerly,
 * and each getter recreates its object if a setter stored null. A caller can therefore chain calls
 * on either getter without a null check.
 */
package com.elrivel.netofthings.model.bean;

import java.io.Serializable;

public class GateWayVos implements Serializable {
    GatewayBean deviceGatewayStepVo = new GatewayBean();
    GateWayInshBean deviceGatewayInshVo = new GateWayInshBean();

    public GatewayBean getDeviceGatewayStepVo() {
        // Guards against a null set through the setter or by a deserializer that writes null. It
        // replaces the value with a new blank object and keeps it for later reads.
        if (deviceGatewayStepVo == null) {
            deviceGatewayStepVo = new GatewayBean();
        }
        return deviceGatewayStepVo;
    }

    public void setDeviceGatewayStepVo(GatewayBean deviceGatewayStepVo) {
        this.deviceGatewayStepVo = deviceGatewayStepVo;
    }

    public GateWayInshBean getDeviceGatewayInshVo() {
        if (deviceGatewayInshVo == null) {
            deviceGatewayInshVo = new GateWayInshBean();
        }
        return deviceGatewayInshVo;
    }

    public void setDeviceGatewayInshVo(GateWayInshBean deviceGatewayInshVo) {
        this.deviceGatewayInshVo = deviceGatewayInshVo;
    }
}
