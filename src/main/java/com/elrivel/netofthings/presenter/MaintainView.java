/*
 * Maintenance list outcome: success hands over the whole List of MaintainBean, failure a message,
 * with the dialog calls inherited.
 */
package com.elrivel.netofthings.presenter;

import com.elrivel.netofthings.model.bean.MaintainBean;

import java.util.List;

public interface MaintainView extends BasePresenter {

    public void getMaintainSuccess(List<MaintainBean> maintainBeans);

    public void getMaintainFailed(String failed);
}
