/*
 * Adds server-switch outcomes to the dialog callbacks: success delivers a ServerBean, and failure
 * carries no message.
 */
package com.elrivel.netofthings.presenter;

import com.elrivel.netofthings.model.bean.ServerBean;

public interface ChangeServer extends BasePresenter {
    public void chengeServer(ServerBean serverBean);

    public void changeFailed();
}
