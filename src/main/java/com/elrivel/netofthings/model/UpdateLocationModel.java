/*
 * Sends the user's longitude and latitude to the server through the shared Api service and does
 * nothing with the reply. The request's callbacks are moved with ThreadTransform.toMain, and its
 * subscription is kept in compositeDisposable from BaseModel.
 */
package com.elrivel.netofthings.model;

import com.elrivel.netofthings.api.Api;
import com.elrivel.netofthings.api.ApiManager;
import com.elrivel.netofthings.tool.ThreadTransform;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import okhttp3.ResponseBody;

public class UpdateLocationModel extends BaseModel {

    Api api = ApiManager.getService(Api.class);


    public void updateLocation(double longitude, double latitude) {
        // Arguments go to updateUserLocation in the same order, longitude first and then latitude,
        // so swapping them here swaps them on the server.
        Disposable disposable = api.updateUserLocation(longitude,latitude)
                .compose(ThreadTransform.toMain())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody data) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    // This empty error handler is required: RxJava 2 reports a failed request with
                    // no error consumer as OnErrorNotImplementedException through its global
                    // handler.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
        compositeDisposable.add(disposable);

    }
}
