/*
 * Requests a list of new-style maintenance orders with a caller-built Request and passes the
 * records to a NewMaintainView, showing a dialog during the call.
 */
package com.elrivel.netofthings.model;

import com.elrivel.netofthings.api.Api;
import com.elrivel.netofthings.api.ApiManager;
import com.elrivel.netofthings.model.bean.NewMaintainBean;
import com.elrivel.netofthings.model.bean.Request;
import com.elrivel.netofthings.presenter.NewMaintainView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class NewMaintainModel extends BaseModel{
    Api api;
    NewMaintainView maintainView;
    public NewMaintainModel(NewMaintainView maintainView) {
        this.maintainView=maintainView;
        api = ApiManager.getService(Api.class);
    }
    public void getMaintainList(Request request) {
       // All filtering and paging come from the Request object; this method adds nothing to it.
       Disposable disposable=api.getNewMaintainLists(request)
                .compose(toMain())
                .doOnSubscribe(subscription -> maintainView.showDialog(""))
                .subscribe(result -> {
                    // A null records list is replaced by an empty one so the view never gets null,
                    // and the dialog is dismissed before the view is told.
                    List<NewMaintainBean> maintainBeans=result.getRecords();
                    if(null==maintainBeans){
                        maintainBeans=new ArrayList<>();
                    }
                    maintainView.dismissDialog();
                    maintainView.getMaintainSuccess(maintainBeans);
                },throwable -> {
                    maintainView.dismissDialog();
                    String msg =getErrorMessage(throwable);
                    maintainView.getMaintainFailed(msg);
                });
        compositeDisposable.add(disposable);
    }
}
