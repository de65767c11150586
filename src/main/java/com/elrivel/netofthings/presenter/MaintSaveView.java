/*
 * Callbacks for loading, saving and submitting a maintenance record: loading yields a
 * MainDetailBean, save success and failure carry nothing, and submit success returns an id string.
 * saveLoading with a message and saveHide form a second show and hide pair besides the base
 * dialog.
 */
package com.elrivel.netofthings.presenter;

import com.elrivel.netofthings.model.bean.MainDetailBean;

public interface MaintSaveView extends BasePresenter {

    public void getMaintDetail(MainDetailBean bean);

    public void getMaintDetailerror();

    public void saveMaintSuccess();

    public void saveMaintFailed();

    public void saveLoading(String message);

    public void submitSuccess(String id);

    public void submitFailed(String message);

    public void saveHide();
}
