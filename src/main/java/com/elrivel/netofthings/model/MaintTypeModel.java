/*
 * Fetches maintenance types and maintenance settings through the Api service and reports the
 * results to a MaintTypeView. Each request is an Rx chain passed through toMain(), and its
 * subscription is added to the inherited compositeDisposable. On failure, getErrorMessage turns
 * the throwable into text and the view shows it with showDialog.
 */
package com.elrivel.netofthings.model;

import com.elrivel.netofthings.api.Api;
import com.elrivel.netofthings.api.ApiManager;
import com.elrivel.netofthings.presenter.MaintTypeView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class MaintTypeModel extends BaseModel{
    Api api;
    MaintTypeView maintTypeView;
    public MaintTypeModel(MaintTypeView maintTypeView) {
        this.maintTypeView=maintTypeView;
        api = ApiManager.getService(Api.class);
    }
    public void listAll() {
        Disposable disposable=api.listAllMaintType()
                .compose(toMain())
                .doOnSubscribe(subscription -> {

                })
                .subscribe(maintTypeBeans -> {
                    // A null list is replaced with an empty one, so getMaintTypeSuccess never
                    // receives null.
                    if(null==maintTypeBeans){
                        maintTypeBeans=new ArrayList<>();
                    }
                    maintTypeView.getMaintTypeSuccess(maintTypeBeans);

                },throwable -> {
                    String msg = getErrorMessage(throwable);
                    maintTypeView.showDialog(msg);
                });
        compositeDisposable.add(disposable);
    }


    public void getMaintSetting() {

        Disposable disposable=api.getMaintSetting()
                .compose(toMain())
                .doOnSubscribe(subscription -> {

                })
                .subscribe(returnBean -> {
                   maintTypeView.getMaintSettingSuccess(returnBean);

                },throwable -> {
                    String msg = getErrorMessage(throwable);
                    maintTypeView.showDialog(msg);
                });
        compositeDisposable.add(disposable);
    }

}
