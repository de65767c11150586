/*
 * Drives one new-style maintenance order through its life cycle: loading it with its elevator
 * events, submitting, editing, accepting, checking in, completing, invalidating and delaying it,
 * plus loading its devices. The action methods show saveLoading with a string resource on
 * subscribe and call saveHide in both branches. They then report either success text or the
 * message from getErrorMessage. getById chains two requests, and getMaintainDevice reports to a
 * caller-supplied presenter instead of the view. Every subscription is added to the inherited
 * compositeDisposable.
 */
package com.elrivel.netofthings.model;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.api.Api;
import com.elrivel.netofthings.api.ApiManager;
import com.elrivel.netofthings.model.bean.ElevatorEventBean;
import com.elrivel.netofthings.model.bean.FaultMaintainBean;
import com.elrivel.netofthings.model.bean.MaintLifeCycleBean;
import com.elrivel.netofthings.model.bean.NewMaintainBean;
import com.elrivel.netofthings.presenter.NewMaintSaveView;
import com.elrivel.netofthings.presenter.TPresenter;
import com.elrivel.netofthings.tool.ThreadTransform;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class NewMaintSaveModel extends BaseModel{
    Api api;
    NewMaintSaveView maintSaveView;
    public NewMaintSaveModel(NewMaintSaveView maintSaveView) {
        this.maintSaveView = maintSaveView;
        api = ApiManager.getService(Api.class);
    }

    public void getById(int id) {
        // A one-element array lets the lambdas below share the order fetched by the first request,
        // since a plain local could not be reassigned inside a lambda.
        NewMaintainBean[] mainBeans=new NewMaintainBean[1];
        Disposable disposable=api.getNewMaintById(id)
                .compose(ThreadTransform.toMain())
                .doOnSubscribe(subscription -> {

                })
                .doOnNext(bean->{
                    // The order is stored before flatMap so that the later map can attach events
                    // to this same object.
                    mainBeans[0] =bean;
                })
                .flatMap(bean -> api.getMaintainEvent(bean.getElevatorId(),bean.getCreateTime(),""))
                .compose(toMain())

                .map(elevatorEventBeans -> {

                    // Each event is copied into a new MaintLifeCycleBean and appended to the
                    // order's existing life-cycle list, so the order's own entries come first and
                    // the events follow in received order. For example, 2 entries plus 3 events
                    // give 5.
                    NewMaintainBean maintainBean=mainBeans[0];
                    List<MaintLifeCycleBean> maintLifeCycleBeans=maintainBean.getMaintLifeCycles();
                    for(ElevatorEventBean eventBean:elevatorEventBeans){
                        MaintLifeCycleBean bean=new MaintLifeCycleBean();
                        bean.copy(eventBean);
                        maintLifeCycleBeans.add(bean);
                    }
                    return maintainBean;
                })
                .subscribe(bean -> {
                    maintSaveView.dismissDialog();
                    // The view receives the same order object fetched first, now with the events
                    // appended.
                    maintSaveView.getMaintDetail(bean);
                },throwable -> {
                    maintSaveView.dismissDialog();
                    String msg = getErrorMessage(throwable);
                    maintSaveView.getMaintDetailerror(msg);
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Submitting reports the fixed orderSubmit string as success text, unlike edit, which reports
     * the caller's msg.
     */
    public void submit(NewMaintainBean maintainBean) {
        Disposable disposable=api.submitNewMaint(maintainBean)
                .compose(toMain())
                .doOnSubscribe(subscription -> {
                    maintSaveView.saveLoading(getContext().getString(R.string.submitting));
                })
                .subscribe(responseBody -> {
                    maintSaveView.saveHide();
                    maintSaveView.submitSuccess(getContext().getString(R.string.orderSubmit));
                },throwable -> {
                    maintSaveView.saveHide();
                    String msg = getErrorMessage(throwable);
                    maintSaveView.operateFailed(msg);
                });
        compositeDisposable.add(disposable);
    }

    /**
     * The success text is whatever msg the caller passes, so one method can serve different edit
     * outcomes; the loading text is the saving string.
     */
    public void edit(NewMaintainBean maintainBean,String msg) {
        Disposable disposable=api.editNewMaint(maintainBean)
                .compose(toMain())
                .doOnSubscribe(subscription -> {
                    maintSaveView.saveLoading(getContext().getString(R.string.saving));
                })
                .subscribe(responseBody -> {
                    maintSaveView.saveHide();
                    maintSaveView.submitSuccess(msg);
                },throwable -> {
                    maintSaveView.saveHide();
                    maintSaveView.operateFailed(getErrorMessage(throwable));
                });
        compositeDisposable.add(disposable);
    }



    /**
     * Accept, check-in, complete, invalidate and delay share one shape: saveLoading with an action
     * string, then saveHide followed by operateSuccess or operateFailed. Only the Api call, its
     * arguments and the strings differ.
     */
    public void accept(int id) {
        Disposable disposable=api.acceptNewMaint(id)
                .compose(toMain())
                .doOnSubscribe(subscription -> {
                    maintSaveView.saveLoading(getContext().getString(R.string.orderAccpet));
                })
                .subscribe(responseBody -> {
                    maintSaveView.saveHide();
                    maintSaveView.operateSuccess(getContext().getString(R.string.successOperation));
                },throwable -> {
                    maintSaveView.saveHide();
                    String msg = getErrorMessage(throwable);
                    maintSaveView.operateFailed(msg);
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Check-in reports success with the sign_success string instead of the successOperation string
     * used by the other actions.
     */
    public void checkIn(int id) {
        Disposable disposable=api.checkInNewMaint(id)
                .compose(toMain())
                .doOnSubscribe(subscription -> {
                    maintSaveView.saveLoading(getContext().getString(R.string.checkIn));
                })
                .subscribe(responseBody -> {
                    maintSaveView.saveHide();
                    maintSaveView.operateSuccess(getContext().getString(R.string.sign_success));
                },throwable -> {
                    maintSaveView.saveHide();
                    String msg = getErrorMessage(throwable);
                    maintSaveView.operateFailed(msg);
                });
        compositeDisposable.add(disposable);
    }

    public void complete(int id) {
        Disposable disposable=api.completeNewMaint(id)
                .compose(toMain())
                .doOnSubscribe(subscription -> {
                    maintSaveView.saveLoading(getContext().getString(R.string.yiwancheng));
                })
                .subscribe(responseBody -> {
                    maintSaveView.saveHide();
                    maintSaveView.operateSuccess(getContext().getString(R.string.successOperation));
                },throwable -> {
                    maintSaveView.saveHide();
                    String msg = getErrorMessage(throwable);
                    maintSaveView.operateFailed(msg);
                });
        compositeDisposable.add(disposable);
    }

    /**
     * The reason is passed to invalidNewMaint as given, with no check made here.
     */
    public void invalid(int id, String reason) {
        Disposable disposable=api.invalidNewMaint(id,reason)
                .compose(toMain())
                .doOnSubscribe(subscription -> {
                    maintSaveView.saveLoading(getContext().getString(R.string.invalid));
                })
                .subscribe(responseBody -> {
                    maintSaveView.saveHide();
                    maintSaveView.operateSuccess(getContext().getString(R.string.successOperation));
                },throwable -> {
                    maintSaveView.saveHide();
                    String msg = getErrorMessage(throwable);
                    maintSaveView.operateFailed(msg);
                });
        compositeDisposable.add(disposable);
    }

    /**
     * toTime and reason are forwarded unchanged to delayNewMaint; their format is not checked
     * here.
     */
    public void delay(int id, String toTime, String reason) {
        Disposable disposable=api.delayNewMaint(id,toTime,reason)
                .compose(toMain())
                .doOnSubscribe(subscription -> {
                    maintSaveView.saveLoading(getContext().getString(R.string.delay));
                })
                .subscribe(responseBody -> {
                    maintSaveView.saveHide();
                    maintSaveView.operateSuccess(getContext().getString(R.string.successOperation));
                },throwable -> {
                    maintSaveView.saveHide();
                    String msg = getErrorMessage(throwable);
                    maintSaveView.operateFailed(msg);
                });
        compositeDisposable.add(disposable);
    }

    /**
     * The dialog and the results go to the passed presenter, not to maintSaveView, so this can
     * serve a caller other than the order view.
     */
    public void getMaintainDevice(int orderId, TPresenter<List<FaultMaintainBean>> presenter) {
        Disposable disposable=api.getMaintainDevice(orderId)
                .compose(toMain())
                .doOnSubscribe(subscription -> {
                    presenter.showDialog("");
                })
                .subscribe(bean -> {
                    presenter.dismissDialog();
                    presenter.getSuccess(bean);
                },throwable -> {
                    presenter.dismissDialog();
                    String msg = getErrorMessage(throwable);
                    presenter.getFailed(msg);
                });
        compositeDisposable.add(disposable);
    }
}
