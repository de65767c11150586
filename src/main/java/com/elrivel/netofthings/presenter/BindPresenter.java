/*
 * Callbacks for a bind flow: one failure carrying a message, and three successes each paired with
 * an int id.
 */
package com.elrivel.netofthings.presenter;

import com.elrivel.netofthings.model.bean.MakePkBean;

public interface BindPresenter {
    public void requestFailed(String failed);

    public void saveSuccess(String rzm,int id);

    public void decrySuccess(String json,int id);

    public void makePkSuccess(MakePkBean bean,int id);
}
