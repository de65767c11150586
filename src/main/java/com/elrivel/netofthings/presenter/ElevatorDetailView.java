/*
 * Dialog callbacks plus two request outcomes: loading an elevator's detail, which yields an
 * ElevatorDetail, and accepting an alarm; each failure reports a message.
 */
package com.elrivel.netofthings.presenter;

import com.elrivel.netofthings.model.bean.ElevatorDetail;

public interface ElevatorDetailView extends BasePresenter {
    public void getEdevatorDetailSucess(ElevatorDetail detail);

    public void getElevatorFailed(String failed);

    public void acceptAlarmSuccess();

    public void acceptAlarmFailed(String failed);
}
