/*
 * Sends sign pictures as one multipart request and deletes pictures by id. postPic reports to a
 * PostFileView with a dialog around the call. deletePic only writes the result or the error to the
 * log.
 */
package com.elrivel.netofthings.model;

import android.util.Log;

import com.elrivel.netofthings.api.Api;
import com.elrivel.netofthings.api.ApiManager;
import com.elrivel.netofthings.presenter.PostFileView;
import com.elrivel.netofthings.tool.ThreadTransform;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostFileModel extends BaseModel {
    Api api;
    PostFileView postFileView;
    public PostFileModel(PostFileView postFileView) {
        this.postFileView = postFileView;
        api = ApiManager.getService(Api.class);
    }

    /**
     * Each file becomes its own part under the same field name files, in list order; for three
     * files, the request carries three parts named files.
     */
    public void postPic(int id, int type, List<File> files) {
        List<MultipartBody.Part> parts=new ArrayList<>();
        for(int i=0;i<files.size();i++){
            File file=files.get(i);
            RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(), body);
            parts.add(part);
        }
        Disposable disposable=api.postSignPic(id,type,parts)
                .compose(ThreadTransform.toMain())
                .doOnSubscribe(subscription -> {
                    postFileView.showDialog("");
                })
                .subscribe(results -> {
                    postFileView.dismissDialog();
                    postFileView.postFileSuccess(results);
                },throwable -> {
                    postFileView.dismissDialog();
                    // postFileFailed takes no argument, so the cause of the failure is not passed
                    // on to the view.
                    postFileView.postFileFailed();
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Nothing is shown to the user either way, and the view is not told about the outcome.
     */
    public void deletePic(int id){
        Disposable disposable=api.deletePic(id)
                .compose(ThreadTransform.toMain())
                .doOnSubscribe(subscription -> {
                })
                .subscribe(responseBody -> {
                    // The response body is read as text only to be logged.
                    String result=responseBody.string();
                    Log.e("TAGGG","result="+result);
                },throwable -> {
                    Log.e("TAGGG","error="+throwable.getMessage());
                });
        compositeDisposable.add(disposable);
    }
}
