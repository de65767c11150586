/*
 * Nearby elevator results, where both the success list and the failure message come with an
 * isFirst flag; no dialog calls are inherited.
 */
package com.elrivel.netofthings.presenter;

import com.elrivel.netofthings.model.bean.ElevatorBean;

import java.util.List;

public interface NearElevatorView {

    public void getNearSuccess(boolean isFirst,List<ElevatorBean> elevatorBeans);

    public void getNearFailed(boolean isFirst,String failed);

}
