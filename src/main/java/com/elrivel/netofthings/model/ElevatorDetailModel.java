/*
 * Drives the elevator detail screen by sending detail and alarm requests and reporting each
 * outcome to the ElevatorDetailView given at construction. Every method follows one pattern: build
 * a Flowable from the Api service, show a progress dialog on subscribe, dismiss it on success or
 * error, then call the matching view callback. Failures are turned into text by getErrorMessage
 * from BaseModel. Each subscription is added to compositeDisposable, so onDestory cancels any
 * request still running.
 */
package com.elrivel.netofthings.model;

import android.util.Log;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.api.Api;
import com.elrivel.netofthings.api.ApiManager;
import com.elrivel.netofthings.model.bean.Request;
import com.elrivel.netofthings.presenter.ElevatorDetailView;
import com.elrivel.netofthings.tool.ThreadTransform;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

public class ElevatorDetailModel extends BaseModel {

   ElevatorDetailView detailView;
   Api api;

    public ElevatorDetailModel(ElevatorDetailView detailView) {
        this.detailView = detailView;
        // The Api service comes from ApiManager once per model and is shared by all its requests.
        api = ApiManager.getService(Api.class);
    }

    /**
     * Shows an empty-text dialog while loading, then hands the fetched detail or the error text to
     * the view.
     */
    public void getElevator(int id) {
        Disposable disposable = api.getElevatorDetail(id)
                .compose(ThreadTransform.toMain())
                .doOnSubscribe(subscription -> {
                    detailView.showDialog("");
                })
                .subscribe(elevatorDetail -> {
                    detailView.dismissDialog();
                    detailView.getEdevatorDetailSucess(elevatorDetail);
                }, throwable -> {
                    // Logs the cause and message before the error is mapped to user text.
                    Log.e("TAGGG","erro === "+throwable.getCause());
                    Log.e("TAGGG","erro === "+throwable.getMessage());
                    detailView.dismissDialog();
                    detailView.getElevatorFailed(getErrorMessage(throwable));
                });

        compositeDisposable.add(disposable);
    }

    /**
     * 告警接收/到达
     *
     * @param incidenceId 告警任务ID
     * @param status      图层
     * @param type        1 接收 2 到达
     */

    public void alarmAcceptOrArrive(int incidenceId, int status, int type) {
        // type picks the endpoint: 1 sends an accept, 2 sends an arrival, both with the same
        // incident id and status.
        Flowable<ResponseBody> f = null;
        if (type == 1) {   // 接收告警
            f = api.acceptAlarm(incidenceId, status);
        } else if (type == 2) { //告警到达
            f = api.arrive(incidenceId, status);
        }


        Disposable disposable =f
                .compose(ThreadTransform.toMain())
                .doOnSubscribe(subscription -> detailView.showDialog(getContext().getString(R.string.pending)))
                .subscribe(body -> {
                    // The response text is read in full and discarded; only the arrival of a body
                    // counts as success.
                    body.string();
                    detailView.dismissDialog();
                    detailView.acceptAlarmSuccess();

                }, throwable -> {
                    detailView.dismissDialog();
                    detailView.acceptAlarmFailed(getErrorMessage(throwable));
                });

        compositeDisposable.add(disposable);

    }

    /**
     * 完成告警
     *
     * @param alarmId  告警ID
     * @param status   图层
     * @param comments 备注
     */
    public void alarmComplete(int alarmId, int status, String comments) {
        // Completion shares the acceptAlarmSuccess and acceptAlarmFailed callbacks, so the view
        // handles it like the other alarm actions.
        Disposable disposable = api.completeOrder(alarmId, status, comments)
                .compose(ThreadTransform.toMain())
                .doOnSubscribe(subscription -> detailView.showDialog(getContext().getString(R.string.pending)))
                .subscribe(body -> {
                    body.string();
                    detailView.dismissDialog();
                    detailView.acceptAlarmSuccess();
                }, throwable -> {
                    detailView.dismissDialog();
                    detailView.acceptAlarmFailed(getErrorMessage(throwable));
                });

        compositeDisposable.add(disposable);
    }


    /**
     * 告警摘要
     * @param request
     */
    public void confirmAlarm(Request request) {

        // The request object is passed as is, and the success handler ignores the response
        // content.
        Disposable disposable = api.confirmAlarm(request)
                .compose(ThreadTransform.toMain())
                .doOnSubscribe(subscription -> detailView.showDialog(getContext().getString(R.string.pending)))
                .subscribe(body -> {
                    detailView.dismissDialog();
                    detailView.acceptAlarmSuccess();
                }, throwable -> {
                    detailView.dismissDialog();
                    detailView.acceptAlarmFailed(getErrorMessage(throwable));
                });

        compositeDisposable.add(disposable);
    }
}
