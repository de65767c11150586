/*
 * Reports two outcomes to a view: fetching elevators, delivered whole as a List of ElevatorBean,
 * and setting a location; each failure passes a message string.
 */
package com.elrivel.netofthings.presenter;

import com.elrivel.netofthings.model.bean.ElevatorBean;

import java.util.List;

public interface ElevatorView extends BasePresenter {
    public void getElevatorLists(List<ElevatorBean> lists);

    public void getElevatorFailed(String failed);

    public void setLocationSuccess();

    public void setLocationFailed(String failed);

}
