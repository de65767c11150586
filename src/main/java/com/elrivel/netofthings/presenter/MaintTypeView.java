/*
 * Success-only callbacks: one delivers the list of maintenance types, the other a
 * MaintSettingBean; no failure callback is declared beyond the inherited dialog pair.
 */
package com.elrivel.netofthings.presenter;

import com.elrivel.netofthings.model.bean.MaintSettingBean;
import com.elrivel.netofthings.model.bean.MaintTypeBean;

import java.util.List;

public interface MaintTypeView extends BasePresenter {

    public void getMaintTypeSuccess(List<MaintTypeBean> typeBeans);

    public void getMaintSettingSuccess(MaintSettingBean settingBean);
}
