/*
 * Fetches maintenance item lists for the MaintItemView given at construction, either by
 * maintenance order id or by model name. Both queries show an empty-text dialog, dismiss it on
 * either outcome and report through the same success and failure callbacks. Subscriptions go into
 * compositeDisposable so onDestory cancels them.
 */
package com.elrivel.netofthings.model;

import com.elrivel.netofthings.api.Api;
import com.elrivel.netofthings.api.ApiManager;
import com.elrivel.netofthings.presenter.MaintItemView;
import com.elrivel.netofthings.tool.ThreadTransform;

import io.reactivex.disposables.Disposable;

public class MaintItemModel extends BaseModel {

    MaintItemView maintItemView;
    Api api;

    public MaintItemModel(MaintItemView maintItemView) {
        this.maintItemView = maintItemView;
        api = ApiManager.getService(Api.class);
    }

    /**
     * 获取维保项详情
     * @param maintainId
     */
    public void listMaintItemDetail(int maintainId) {
        // The result list is passed to the view unchanged.
        Disposable disposable = api.listMaintItemDetail(maintainId)
                .compose(ThreadTransform.toMain())
                .doOnSubscribe(subscription -> {
                    maintItemView.showDialog("");
                })
                .subscribe(itemList -> {
                    maintItemView.dismissDialog();
                    maintItemView.getMaintItemSuccess(itemList);
                }, throwable -> {
                    maintItemView.dismissDialog();
                    maintItemView.getMaintItemFailed(getErrorMessage(throwable));
                });

        compositeDisposable.add(disposable);
    }

    /**
     * Feeds the same getMaintItemSuccess callback as listMaintItemDetail, so the view treats a
     * model's item list like an order's item list.
     */
    public void listMaintTypeItems(String modelName) {
        Disposable disposable = api.listMaintTypeItem(modelName)
                .compose(ThreadTransform.toMain())
                .doOnSubscribe(subscription -> {
                    maintItemView.showDialog("");
                })
                .subscribe(itemList -> {
                    maintItemView.dismissDialog();
                    maintItemView.getMaintItemSuccess(itemList);
                }, throwable -> {
                    maintItemView.dismissDialog();
                    maintItemView.getMaintItemFailed(getErrorMessage(throwable));
                });

        compositeDisposable.add(disposable);

    }
}
