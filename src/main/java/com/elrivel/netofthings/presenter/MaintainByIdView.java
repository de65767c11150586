/*
 * Three request outcomes for one maintenance item: its detail as a MainDetailBean, the elevator
 * location as an ElevatorlocationBean, and a sign action with no payload. Each success has a
 * matching failure carrying a message, and the dialog pair is inherited.
 */
package com.elrivel.netofthings.presenter;

import com.elrivel.netofthings.model.bean.ElevatorlocationBean;
import com.elrivel.netofthings.model.bean.MainDetailBean;

public interface MaintainByIdView extends BasePresenter{
    public void getMaintainDetailSuccess(MainDetailBean detailBean);

    public void getMaintainDetailFiled(String failed);


    public void getElevatorLocationSuccess(ElevatorlocationBean elevatorlocationBean);

    public void getElevatorLocationFailed(String failed);

    public void signSuccess();

    public void signFailed(String failed);
}
