/*
 * List outcome for NewMaintainBean records: the full list on success, a message on failure, plus
 * the dialog pair.
 */
package com.elrivel.netofthings.presenter;

import com.elrivel.netofthings.model.bean.NewMaintainBean;

import java.util.List;

public interface NewMaintainView extends BasePresenter {

    public void getMaintainSuccess(List<NewMaintainBean> maintainBeans);

    public void getMaintainFailed(String failed);
}
