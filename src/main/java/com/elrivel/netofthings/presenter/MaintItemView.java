/*
 * Delivers maintenance items as a List of MaintItemAreaBean on success, or a failure message,
 * alongside the dialog callbacks.
 */
package com.elrivel.netofthings.presenter;

import com.elrivel.netofthings.model.bean.MaintItemAreaBean;

import java.util.List;

public interface MaintItemView extends BasePresenter {

    public void getMaintItemSuccess(List<MaintItemAreaBean> itemAreaBeans);

    public void getMaintItemFailed(String failed);
}
