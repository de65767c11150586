/*
 * Loads a maintenance order and saves, submits or confirms it, reporting to the MaintSaveView
 * given at construction. Saving and submitting can run as a chain: saveSubmit starts submitMaint
 * only after the save succeeds. Save, submit and confirm use saveLoading and saveHide for
 * progress, while loading the detail uses showDialog and dismissDialog. Every subscription is
 * added to compositeDisposable, so onDestory cancels what is still pending.
 */
package com.elrivel.netofthings.model;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.api.Api;
import com.elrivel.netofthings.api.ApiManager;
import com.elrivel.netofthings.model.bean.MainDetailBean;
import com.elrivel.netofthings.presenter.MaintSaveView;
import com.elrivel.netofthings.tool.ThreadTransform;

import io.reactivex.disposables.Disposable;

public class MaintSaveModel extends BaseModel {
    MaintSaveView maintSaveView;
    Api api;

    public MaintSaveModel(MaintSaveView maintSaveView) {
        this.maintSaveView = maintSaveView;
        api = ApiManager.getService(Api.class);
    }

    /**
     * 获取无维保单 详情
     *
     * @param id
     */
    public void getMaintainDetail(int id) {
        // A failed load tells the view only that it failed, with no error text.
        Disposable disposable = api.getMaintainDetail(id)
                .compose(ThreadTransform.toMain())
                .doOnSubscribe(subscription -> {
                    maintSaveView.showDialog("");
                })
                .subscribe(bean -> {
                    maintSaveView.dismissDialog();
                    maintSaveView.getMaintDetail(bean);
                }, throwable -> {
                    maintSaveView.dismissDialog();
                    maintSaveView.getMaintDetailerror();
                });
        compositeDisposable.add(disposable);
    }

    /**
     * 保存维保单
     *
     * @param id
     * @param bean
     */
    public void saveSubmit(int id, MainDetailBean bean, boolean isSubmit) {
        // The bean alone is saved; id is used only for the follow-up submit, and only when
        // isSubmit is true.
        Disposable disposable = api.saveMaint(bean)
                .compose(toMain())
                .doOnSubscribe(subscription -> {
                    maintSaveView.saveLoading(getContext().getString(R.string.saving));
                })
                .subscribe(body -> {
                    // saveMaintSuccess is reported before any submit starts, so a later submit
                    // failure still follows a successful save.
                    maintSaveView.saveHide();
                    maintSaveView.saveMaintSuccess();
                    if (isSubmit)
                        submitMaint(id);
                }, throwable -> {
                    maintSaveView.saveHide();
                    maintSaveView.saveMaintFailed();
                });

        compositeDisposable.add(disposable);
    }


    /**
     * 提交维保
     *
     * @param id
     */
    private void submitMaint(int id) {
        // Called only from saveSubmit after a successful save; errors reach the view as
        // getErrorMessage text.
        Disposable disposable = api.submitMaint(id)
                .compose(toMain())
                .doOnSubscribe(subscription -> {
                    maintSaveView.saveLoading(getContext().getString(R.string.saving));
                })
                .subscribe(body -> {
                    maintSaveView.saveHide();
                    maintSaveView.submitSuccess(getContext().getString(R.string.orderSubmit));
                }, throwable -> {
                    maintSaveView.saveHide();
                    maintSaveView.submitFailed(getErrorMessage(throwable));
                });

        compositeDisposable.add(disposable);
    }


    public void sureSubmit(int id) {
        // Reports a fixed confirm-failed string instead of the server's error text.
        Disposable disposable = api.sureMaint(id)
                .compose(ThreadTransform.toMain())
                .doOnSubscribe(subscription -> {
                    maintSaveView.saveLoading(getContext().getString(R.string.submitting));
                })
                .subscribe(body -> {
                    maintSaveView.saveHide();
                    maintSaveView.submitSuccess(getContext().getString(R.string.confirmOder));
                }, throwable -> {
                    maintSaveView.saveHide();
                    maintSaveView.submitFailed(getContext().getString(R.string.failedConfirm));
                });

        compositeDisposable.add(disposable);
    }

}
