/*
 * Loads one page of maintenance orders and hands the list to a MaintainView, with a dialog shown
 * while the request runs and failures reported through getErrorMessage.
 */
package com.elrivel.netofthings.model;

import com.elrivel.netofthings.api.Api;
import com.elrivel.netofthings.api.ApiManager;
import com.elrivel.netofthings.model.bean.MaintainBean;
import com.elrivel.netofthings.presenter.MaintainView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class MaintainModel extends BaseModel {
    Api api;
    MaintainView maintainView;
    public MaintainModel(MaintainView maintainView) {
        this.maintainView=maintainView;
        api = ApiManager.getService(Api.class);
    }
    public void getMaintainList(int currentPage,int orderStatus, String keyword) {
        // The page size is fixed at 10, and the false and 0 arguments are the same on every call,
        // so only the page, the status and the keyword vary.
        Disposable disposable=api.getMaintainLists(currentPage,10,orderStatus,false,keyword,0)
                .compose(toMain())
                .doOnSubscribe(subscription -> maintainView.showDialog(""))
                .map(result -> {
                    // A null result becomes an empty list, so getMaintainSuccess gets a list
                    // rather than null.
                    if(null!=result){
                        return result.getList();
                    }

                    return new ArrayList<MaintainBean>() ;
                }).subscribe(bean -> {
                    maintainView.dismissDialog();
                    maintainView.getMaintainSuccess(bean);
                },throwable -> {
                    maintainView.dismissDialog();
                    String msg = getErrorMessage(throwable);
                    maintainView.getMaintainFailed(msg);
                });
        compositeDisposable.add(disposable);;


    }

}
