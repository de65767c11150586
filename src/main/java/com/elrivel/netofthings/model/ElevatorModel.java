/*
 * Loads the elevator list and sets an elevator's map position, reporting each result to the
 * ElevatorView given at construction. Both requests show a dialog on subscribe and pass errors
 * through getErrorMessage. Each subscription goes into compositeDisposable, so onDestory cancels
 * pending calls.
 */
package com.elrivel.netofthings.model;

import android.util.Log;

import com.google.gson.Gson;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.api.Api;
import com.elrivel.netofthings.api.ApiManager;
import com.elrivel.netofthings.model.bean.ElevatorBean;
import com.elrivel.netofthings.model.bean.Request;
import com.elrivel.netofthings.model.bean.Result;
import com.elrivel.netofthings.presenter.ElevatorView;
import com.elrivel.netofthings.tool.ThreadTransform;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.List;

public class ElevatorModel extends BaseModel {

    ElevatorView elevatorView;
    Api api;

    public ElevatorModel(ElevatorView elevatorView) {
        this.elevatorView = elevatorView;
        api = ApiManager.getService(Api.class);
    }

    /**
     * Unwraps the Result wrapper into its list, so the view receives List<ElevatorBean> and never
     * the wrapper.
     */
    public void getElevator(Request request) {
        Disposable disposable = api.getElevatorsList(request)
                .compose(ThreadTransform.toMain())
                .doOnSubscribe(subscription -> {
                    elevatorView.showDialog("");
                })
                .map(new Function<Result<List<ElevatorBean>>, List<ElevatorBean>>() {
                    @Override
                    public List<ElevatorBean> apply(Result<List<ElevatorBean>> result) throws Exception {
                        // Logs the whole response as JSON before unwrapping; if getList returned
                        // null, RxJava would signal an error, so the view would get
                        // getElevatorFailed instead of a list.
                        Log.e("TAGGG","json ==== "+new Gson().toJson(result));
                        return result.getList();
                    }
                })
                .subscribe(elevatorList -> {
                    elevatorView.dismissDialog();
                    elevatorView.getElevatorLists(elevatorList);
                }, (Throwable throwable) -> {
                    elevatorView.dismissDialog();
                    String error = getErrorMessage(throwable);
                   elevatorView.getElevatorFailed(error);
                });
        compositeDisposable.add(disposable);
    }

    /**
     * 设置电梯设备位置
     *
     * @param elevatorId
     * @param lng
     * @param lat
     */
    public void setElevatorLocation(int elevatorId, double lng, double lat) {
        // Uses BaseModel.toMain, which subscribes on io and observes on the main thread; lng comes
        // before lat in the call.
        Disposable disposable = api.setElevatorLocation(elevatorId, lng, lat)
                .compose(toMain())
                .doOnSubscribe(subscription -> {
                    elevatorView.showDialog(getContext().getString(R.string.submitting));
                })
                .subscribe(body -> {
                    elevatorView.setLocationSuccess();
                }, throwable -> {
                    elevatorView.setLocationFailed(getErrorMessage(throwable));
                });
        compositeDisposable.add(disposable);
    }
}
