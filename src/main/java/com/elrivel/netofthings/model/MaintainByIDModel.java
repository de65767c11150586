/*
 * Loads one maintenance record and its elevator location by id, and submits sign actions,
 * reporting each outcome to a MaintainByIdView. Every call subscribes to an Api request passed
 * through ThreadTransform.toMain() and registers the subscription in the inherited
 * compositeDisposable. Detail loading and signing show a dialog on subscribe and dismiss it in
 * both the success and the error branch. The location request runs without any dialog.
 */
package com.elrivel.netofthings.model;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.api.Api;
import com.elrivel.netofthings.api.ApiManager;
import com.elrivel.netofthings.presenter.MaintainByIdView;
import com.elrivel.netofthings.presenter.TPresenter;
import com.elrivel.netofthings.tool.ThreadTransform;

import io.reactivex.disposables.Disposable;

public class MaintainByIDModel extends BaseModel {
    Api api;
    MaintainByIdView maintainView;
    public MaintainByIDModel(MaintainByIdView maintainView) {
        this.maintainView=maintainView;
        api = ApiManager.getService(Api.class);
    }
    public void getMaintainDetail(int itemId) {
        Disposable disposable=api.getMaintainDetail(itemId)
                .compose(ThreadTransform.toMain())
                .doOnSubscribe(subscription -> {
                    // The dialog opens on subscribe, before any result arrives, and both branches
                    // below close it, so neither outcome leaves it on screen.
                    maintainView.showDialog("");
                })
                .subscribe(bean -> {
                    maintainView.dismissDialog();
                    maintainView.getMaintainDetailSuccess(bean);
                },throwable -> {
                    maintainView.dismissDialog();
                    String msg = getErrorMessage(throwable);
                    maintainView.getMaintainDetailFiled(msg);
                });
        compositeDisposable.add(disposable);

    }

    /**
     * No dialog here; success and failure go straight to the view's location callbacks.
     */
    public void getElevatorLocation(int itemId) {
        Disposable disposable=api.getElevatorLocation(itemId)
                .compose(ThreadTransform.toMain())
                .doOnSubscribe(subscription -> {
                })
                .subscribe(bean -> {
                    maintainView.getElevatorLocationSuccess(bean);
                },throwable -> {
                    String msg = getErrorMessage(throwable);
                    maintainView.getElevatorLocationFailed(msg);
                });
        compositeDisposable.add(disposable);
    }
    /**
     * The dialog is shown and dismissed through the passed presenter, while the sign outcome goes
     * to maintainView from the constructor.
     */
    public void signMaint(int maintId, int signType, TPresenter<String> presenter) {

        Disposable disposable=api.signMaint(maintId,signType)
                .compose(ThreadTransform.toMain())
                .doOnSubscribe(subscription -> {
                    presenter.showDialog(getContext().getString(R.string.submitting));
                })
                .subscribe(responseBody -> {
                    presenter.dismissDialog();
                    maintainView.signSuccess();
                },throwable -> {
                    presenter.dismissDialog();
                    String msg = getErrorMessage(throwable);
                    maintainView.signFailed(msg);
                });
        compositeDisposable.add(disposable);;

    }
}
