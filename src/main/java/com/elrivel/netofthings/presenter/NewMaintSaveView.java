/*
 * Callbacks for a maintenance record held as NewMaintainBean: loading yields the bean or an error
 * message, operateSuccess names the finished operation as a string, and submit returns an id.
 * saveLoading and saveHide form a second show and hide pair.
 */
package com.elrivel.netofthings.presenter;

import com.elrivel.netofthings.model.bean.NewMaintainBean;

public interface NewMaintSaveView extends BasePresenter {

    public void getMaintDetail(NewMaintainBean maintainBean);

    public void getMaintDetailerror(String message);

    public void operateSuccess(String way);

    public void operateFailed(String message);

    public void saveLoading(String message);

    public void saveHide();

    public void submitSuccess(String id);
}
