/*
 * Uploads one picture for a maintenance item as a multipart request and reports the server's
 * response text to a NewMaintUploadView, together with the infoId it belongs to.
 */
package com.elrivel.netofthings.model;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.api.Api;
import com.elrivel.netofthings.api.ApiManager;
import com.elrivel.netofthings.presenter.NewMaintUploadView;
import com.elrivel.netofthings.tool.ThreadTransform;

import io.reactivex.disposables.Disposable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NewMaintUploadModel extends BaseModel {
    Api api;
    NewMaintUploadView maintUploadView;
    public NewMaintUploadModel(NewMaintUploadView maintUploadView) {
        this.maintUploadView = maintUploadView;
        api = ApiManager.getService(Api.class);
    }


    public void uploadMaintPicture(int itemId,int infoId,File file) {
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("file", file.getName(), body);
        Disposable disposable=api.uploadMaintPicture(itemId,infoId,multipartBody)
                .compose(ThreadTransform.toMain())
                .doOnSubscribe(subscription -> maintUploadView.showDialog(getContext().getString(R.string.upload)))
                .subscribe(responseBody -> {
                    maintUploadView.dismissDialog();
                    // The body is read as a string in the subscriber and passed on with infoId, so
                    // the view can match the response to the item it uploaded.
                    String result=responseBody.string();
                    maintUploadView.uploadSuccess(result,infoId);
                },throwable -> {
                    maintUploadView.dismissDialog();
                    String msg = getErrorMessage(throwable);
                    maintUploadView.uploadFailed(msg);
                });
        compositeDisposable.add(disposable);

    }
}
