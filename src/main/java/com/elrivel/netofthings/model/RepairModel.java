/*
 * Fetches one page of repair work orders, filtered by status, time range, elevator name, device
 * code and order code, and gives the list to a RepairView with a dialog shown during the call.
 */
package com.elrivel.netofthings.model;

import com.elrivel.netofthings.api.Api;
import com.elrivel.netofthings.api.ApiManager;
import com.elrivel.netofthings.model.bean.Result;
import com.elrivel.netofthings.presenter.RepairView;
import com.elrivel.netofthings.tool.ThreadTransform;

import io.reactivex.disposables.Disposable;

public class RepairModel  extends BaseModel {
    Api api;
    RepairView repairView;
    public RepairModel(RepairView repairView) {
        this.repairView=repairView;
        api = ApiManager.getService(Api.class);
    }
    public void getWorkOrder(int currentPage, String orderStatuses, String startTime, String endTime, String elevatorName, String deviceCode, String workOrderCode){
        // The page size is fixed at 10, and map(Result::getList) unwraps the page so the view gets
        // just the list; the filter strings are passed on unchanged.
        Disposable disposable=api.getWorkOrder(currentPage,10,orderStatuses,startTime, endTime, elevatorName, deviceCode, workOrderCode)
                .compose(ThreadTransform.toMain())
                .doOnSubscribe(subscription -> repairView.showDialog("")).map(Result::getList)
                .subscribe(beans -> {
                    repairView.dismissDialog();
                    repairView.getRepairSuccess(beans);
                },throwable -> {
                    repairView.dismissDialog();
                    String msg=getErrorMessage(throwable);
                    repairView.getRepairFailed(msg);
                });
        compositeDisposable.add(disposable);
    }

}
