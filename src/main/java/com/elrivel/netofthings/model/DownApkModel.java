/*
 * Downloads an APK into a fixed external-storage path and reports progress and the result to a
 * DownLoadView. downLoadFile registers a progress handler with ProgressHelper and builds a
 * separate Retrofit Api for the given base URL through getAPI. It then streams the response body
 * to disk in writeResponseBodyToDisk, and on success asks the view to install the file. The
 * subscription is added to the inherited compositeDisposable.
 */
package com.elrivel.netofthings.model;

import android.os.Environment;
import android.util.Log;

import com.ljd.retrofit.progress.DownloadProgressHandler;
import com.ljd.retrofit.progress.ProgressBean;
import com.ljd.retrofit.progress.ProgressHelper;
import com.elrivel.netofthings.api.Api;
import com.elrivel.netofthings.presenter.DownLoadView;
import com.elrivel.netofthings.tool.SPTool;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class DownApkModel extends BaseModel {

    /**
     * Every download writes to this one path under iotApkUpdate, so each new download overwrites
     * the previous iot.apk.
     */
    private static final String apkFile= Environment.getExternalStorageDirectory().getAbsolutePath()+"/iotApkUpdate/iot.apk";

    DownLoadView downLoadView;

    public DownApkModel(DownLoadView downLoadView){
        this.downLoadView=downLoadView;
    }

    /**
     * A new Retrofit and OkHttp client is built on every call. It has 20-second connect and read
     * timeouts and logs full bodies, and it is bound to the given base URL.
     */
    public Api getAPI(String url) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.baseUrl(url);

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(message -> {
            Log.e("TAG", "message=" + message);
        });
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        Interceptor interceptor = chain -> {
            // The token is read when each request is sent, not when the client is built, so a
            // token saved later is still used.
            String token = SPTool.getToken();
            Request request = chain.request().newBuilder()
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Authorization", "bearer " + token)
                    .build();
            return chain.proceed(request);
        };

        // Interceptors run in the order they are added, so the logging interceptor sees the
        // request before the Authorization and Content-Type headers are added. The builder comes
        // from ProgressHelper so download progress can reach the handler set in downLoadFile.
        OkHttpClient client = ProgressHelper
                .addProgress(null)
                .readTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(interceptor).build();
        builder.client(client);
        return builder.build().create(Api.class);
    }

    public void downLoadFile(String url,String downUrl){
        // One ProgressBean is reused for every callback, so the view receives the same object each
        // time with updated byte counts and done flag.
        ProgressBean progressBean=new ProgressBean();
        ProgressHelper.setProgressHandler(new DownloadProgressHandler() {
            @Override
            protected void onProgress(long bytesRead, long contentLength, boolean done) {
                progressBean.setBytesRead(bytesRead);
                progressBean.setContentLength(contentLength);
                progressBean.setDone(done);
                downLoadView.downloadSuccess(progressBean);
            }
        });

        Disposable disposable=getAPI(url)
                .downApk(downUrl)
                .map(body->writeResponseBodyToDisk(body))
                .compose(toMain())
                .subscribe(is->{
                    Log.e("TAGGG","is="+is);
                    // true starts installation from apkFile. Both a false result and any stream
                    // error report downlaodFailed with code 0.
                    if(is){
                        downLoadView.startInstall(apkFile);
                    }else{
                        downLoadView.downlaodFailed(0);
                    }
                },error->downLoadView.downlaodFailed(0));
        compositeDisposable.add(disposable);
    }

    /**
     * Returns true only after every byte has been copied and flushed. Any IOException along the
     * way returns false instead of being thrown.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body) {
        try {
            File futureStudioIconFile = new File(apkFile);
            File parentFile=futureStudioIconFile.getParentFile();
            // mkdirs creates the whole iotApkUpdate folder chain on first use, so FileOutputStream
            // has a directory to create the file in.
            if(!parentFile.exists()){
                parentFile.mkdirs();
            }

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                // Each read copies at most 4096 bytes. For example, a 10,000-byte APK needs at
                // least three reads, of 4096, 4096 and 1808 bytes.
                byte[] fileReader = new byte[4096];

                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);

                while (true) {
                    int read = inputStream.read(fileReader);

                    // read returns -1 only at the end of the stream. A count of 0 would just loop
                    // again.
                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;

                    // contentLength can be -1 when the server sends no length. fileSize is only
                    // used in this log line, so that does not affect the copy.
                    Log.e("TAGGG","file download: " + fileSizeDownloaded + " of " + fileSize);
                }

                outputStream.flush();

                return true;
            } catch (IOException e) {
                Log.e("TAGGG","error="+e.getMessage());
                return false;
            } finally {
                // If a close throws here, that exception replaces the pending return and is caught
                // by the outer catch. The method then returns false even after a complete copy.
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            Log.e("TAGGG","error1111="+e.getMessage());
            return false;
        }
    }

}
