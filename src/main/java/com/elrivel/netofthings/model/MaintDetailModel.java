/*
 * Saves maintenance item details and uploads a picture or sound file per item, reporting back to
 * the MaintDetailView given at construction. Single-item saves and uploads carry a pos that is
 * handed back unchanged on success, so the view knows which row to update. All requests show a
 * dialog on subscribe and share one failure callback fed by getErrorMessage. Each subscription
 * goes into compositeDisposable, so onDestory cancels pending calls.
 */
package com.elrivel.netofthings.model;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.api.Api;
import com.elrivel.netofthings.api.ApiManager;
import com.elrivel.netofthings.model.bean.MaintItemBean;
import com.elrivel.netofthings.presenter.MaintDetailView;
import com.elrivel.netofthings.tool.ThreadTransform;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MaintDetailModel extends BaseModel {

    MaintDetailView maintDetailView;
    Api api;

    public MaintDetailModel(MaintDetailView maintDetailView) {
        this.maintDetailView = maintDetailView;
        api = ApiManager.getService(Api.class);
    }


    /**
     * 保存 维保详情
     *
     * @param bean 要保存的 维保项
     * @param pos  保存的 维保项 列表进展
     */
    public void saveMaintItemDetail(MaintItemBean bean, int pos) {

        // The save endpoint takes a list, so one item is wrapped in a one-element list.
        List<MaintItemBean> beanList = new ArrayList<>();
        beanList.add(bean);

        Disposable disposable = api.saveMaintItemDetail(beanList)
                .compose(ThreadTransform.toMain())
                .doOnSubscribe(subscription -> {
                    maintDetailView.showDialog(getContext().getString(R.string.saving));
                })
                .subscribe(body -> {
                    // pos is echoed back untouched, e.g. saving the third row with pos 2 yields
                    // updMaintDetailSuccess(2).
                    maintDetailView.updMaintDetailSuccess(pos);
                }, throwable -> {
                    maintDetailView.updMaintDetailFailure(getErrorMessage(throwable));

                });

        compositeDisposable.add(disposable);

    }

    /**
     * 保存 维保详情 列表
     *
     * @param beanList 要保存的 维保项
     */
    public void saveMaintItemDetailList(List<MaintItemBean> beanList) {
        // Same endpoint as the single-item save, but success has no position because the whole
        // list was sent.
        Disposable disposable = api.saveMaintItemDetail(beanList)
                .compose(ThreadTransform.toMain())
                .doOnSubscribe(subscription -> {
                    maintDetailView.showDialog(getContext().getString(R.string.saving));
                })
                .subscribe(body -> {
                    maintDetailView.updMaintDetailListSuccess();
                }, throwable -> {
                    maintDetailView.updMaintDetailFailure(getErrorMessage(throwable));
                });

        compositeDisposable.add(disposable);
    }

    /**
     * Sends the file as a multipart part named "file" with its own file name, while id picks the
     * item on the server.
     */
    public void uploadMaintItemDetailPicture(int id, File file, int pos) {

        // create RequestBody instance from file
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("image/*"),
                        file
                );

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part image =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        Disposable disposable = api.uploadMaintItemDetailPicture(id, image)
                .compose(ThreadTransform.toMain())
                .doOnSubscribe(subscription -> {
                    maintDetailView.showDialog(getContext().getString(R.string.upload));
                })
                .subscribe(body -> {
                    // The response body text is taken as the stored picture's URL and handed to
                    // the view with the row position.
                    String url = body.string();
                    maintDetailView.updMaintDetailPicSuccess(pos, url);
                }, throwable -> {
                    maintDetailView.updMaintDetailFailure(getErrorMessage(throwable));
                });

        compositeDisposable.add(disposable);

    }

    /**
     * Built the same way as the picture upload, with the same part name "file"; only the endpoint
     * and the success callback differ.
     */
    public void uploadMaintItemDetailSound(int id, File file, int pos) {
        // create RequestBody instance from file
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("image/*"),
                        file
                );

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part sound =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        Disposable disposable = api.uploadMaintItemDetailSound(id, sound)
                .compose(ThreadTransform.toMain())
                .doOnSubscribe(subscription -> {
                    maintDetailView.showDialog(getContext().getString(R.string.upload));
                })
                .subscribe(body -> {
                    // The response text is passed on as the sound file's URL for row pos.
                    String url = body.string();
                    maintDetailView.updMaintDetailSoundSuccess(pos, url);
                }, throwable -> {

                    // Shares the failure callback with saves and picture uploads, so the view
                    // cannot tell which action failed from the callback alone.
                    maintDetailView.updMaintDetailFailure(getErrorMessage(throwable));

                });

        compositeDisposable.add(disposable);
    }

}
