/*
 * Downloads a flashing file for a given id over HTTP, writes it to a .bin file in the app's
 * private step_ota directory, and reports through DownloadPresenter. download builds a JSON body
 * with the id and stored credentials, calls presenter.start and posts the body through
 * getFileLength. Its callback may take the file name from Content-Disposition, streams the body
 * into the stream from getFos, then reports progress and success or failure. The client, output
 * stream, byte counter current and fileInfo are instance fields shared by these callbacks.
 * downloadRange instead requests the file piece by piece, appending each piece until current
 * reaches the stored length.
 */
package com.elrivel.debug.ota.tools;

import android.app.Application;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.elrivel.debug.ota.bean.Parameters;
import com.elrivel.flash.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class DownloadManager {
    private final String TAG = "DownloadManager";
    /**
     * Default endpoint, used when SPTool holds no OtaFileUrl value.
     */
    private final String downloadUrl = "https://ota.example/admin/ota/api/downloadfile";
    private final FileInfo fileInfo;
    private final DownloadPresenter presenter;
    private OkHttpClient okHttpClient;
    private FileOutputStream fos;
    /**
     * Bytes written so far; download resets it to 0 before reading, and downloadRange keeps adding
     * to it across requests.
     */
    private long current = 0;
    private final int length = 1024 * 1024;

    public DownloadManager(DownloadPresenter presenter) {
        this.presenter = presenter;
        fileInfo = new FileInfo();
    }

    /**
     * The client is built on first use and then reused, with 30-second connect, read and write
     * timeouts and basic logging of each request.
     */
    public OkHttpClient getOkHttpClient(){
        if (okHttpClient == null) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(message -> Log.e("TAGGG", message));
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(httpLoggingInterceptor)
                    .build();
        }
        return okHttpClient;
    }

    /**
     * 开始下载
     */
    public void download(int id, String fileName) {
        // The caller's name is only the default; a Content-Disposition header in the response can
        // replace it before the file is created.
        fileInfo.setFileName(fileName);
        Parameters params = new Parameters();
        params.put("requestsoftid", id);
        Application app = com.elrivel.baselib.tools.CommonUtil.getInstance().getApp();
        String userName = (String) SPTool.get(app, SPTool.userName, "");
        String pwd = (String) SPTool.get(app, SPTool.pwd, "");
        params.put("username", userName);
        params.put("password", pwd);
        // The body is JSON text with a null media type, so the Content-Type comes only from the
        // headers set in getFileLength.
        RequestBody requestBody = RequestBody.create(null, new Gson().toJson(params));
        presenter.start();
        new FileUtil().saveLog("开始下载烧录文件,获取烧录文件长度");
        getFileLength(requestBody, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Falls back to a fixed message when the exception has none, so presenter.failure
                // always receives non-null text.
                String error = null;
                try {
                    error = e.getMessage();
                } catch (Exception err){
                    err.printStackTrace();
                }
                if (error == null)
                    error = "下载失败";
                new FileUtil().saveLog("下载失败：" + error);
                presenter.failure(error);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // A non-success HTTP status reports the status message and closes the response
                // without creating a file.
                if (!response.isSuccessful()) {
                    presenter.failure(response.message());
                    response.close();
                    return;
                }
                String disposition = response.header("Content-Disposition");
                if (disposition != null) {
                    // Takes everything after the last '=', strips the quotes and keeps only the
                    // last path segment; for example filename="dir\fw.bin" becomes dir\fw.bin,
                    // then dir/fw.bin, then fw.bin.
                    int i = disposition.lastIndexOf("=");
                    if (i != -1) {
                        String substring = disposition.substring(i + 1);
                        substring = substring.replaceAll("\"", "");
                        substring = new File(substring.replace('\\', '/')).getName();
                        fileInfo.setFileName(substring);
                    }
                }
                InputStream is = response.body().byteStream();
                try {
                    current = 0;
                    // Clearing fos makes getFos create a new file for this download instead of
                    // reusing a stream from an earlier one.
                    fos = null;
                    fos = getFos();
                    byte[] buf = new byte[1024];
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        current += len;
                    }
                    // The whole body is read here, so its length is what was received.
                    fileInfo.setFileLength(current);
                    // The length was just set to current, so progress is 100 whenever any bytes
                    // arrived; for an empty body, 0f / 0 is NaN, which Math.round turns into 0,
                    // and the message is 0/0.
                    int progress = Math.round(current * 100f / fileInfo.getFileLength());
                    fileInfo.setProgress(progress);
                    String message = current + "/" + fileInfo.getFileLength();
                    presenter.progress(progress, message);
                    fos.flush();
                    // The finally block closes the stream again, so a failed close here is only
                    // logged.
                    try {
                        fos.close();
                    } catch (Exception err) {
                        err.printStackTrace();
                    }
                    new FileUtil().saveLog("下载成功：" + fileInfo.getFileName());
                    presenter.success(fileInfo.getFileName());
                } catch (IOException e) {
                    String error = e.getMessage();
                    if (error == null)
                        error = "下载失败";
                    new FileUtil().saveLog("下载失败：" + error);
                    presenter.failure(error);
                } finally {
                    // fos was reset to null before getFos, so it is non-null here only if a stream
                    // was actually opened.
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (Exception err) {
                            err.printStackTrace();
                        }
                    }
                    try {
                        is.close();
                    } catch (Exception err) {
                        err.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Posts the download request with the stored TOKEN as the authorization header and hands the
     * whole response to the callback; the URL is the stored OtaFileUrl or the default.
     */
    private void getFileLength(RequestBody requestBody, Callback callback) {
        Application app = com.elrivel.baselib.tools.CommonUtil.instance.getApp();
        String token = (String) SPTool.get(app, "TOKEN", "");
        Request request = new Request.Builder()
                .addHeader("authorization", token)
                .addHeader("Content-Type", "application/json")
                .addHeader("Content-Type", "application/octet-stream;charset=utf-8")
                .url((String) SPTool.get(app, "OtaFileUrl", downloadUrl))
                .post(requestBody)
                .build();
        getOkHttpClient().newCall(request).enqueue(callback);
    }

    // 按range分段获取文件，追加写入bin文件，未完成时500ms后继续获取
    private void downloadRange(long start, RequestBody body) {
        Application app = com.elrivel.baselib.tools.CommonUtil.instance.getApp();
        String token = (String) SPTool.get(app, "TOKEN", "");
        Request request = new Request.Builder()
                .url((String) SPTool.get(app, "OtaFileUrl", downloadUrl))
                .post(body)
                .addHeader("authorization", token)
                .addHeader("Content-Type", "application/octet-stream;charset=utf-8")
                .addHeader("range", "bytes=" + start + "-" + Math.min(start + 1024 * 1024, 1024))
                .build();
        getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                String error = e.getMessage();
                if (error == null) {
                    error = "下载失败！！！";
                }
                new FileUtil().saveLog("下载失败：" + error);
                presenter.failure(error);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // A non-success response ends the chain: there is no failure report and no further
                // request.
                if (!response.isSuccessful()) {
                    return;
                }
                // Reuses the open stream when there is one, so each piece is appended to the same
                // file; getFos creates the file only when fos is null.
                fos = getFos();
                InputStream is = response.body().byteStream();
                byte[] buf = new byte[1024];
                int len;
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                    current += len;
                }
                int progress = Math.round(current * 100f / fileInfo.getFileLength());
                fileInfo.setProgress(progress);
                String message = current + "/" + fileInfo.getFileLength();
                presenter.progress(progress, message);
                fos.flush();
                // Completion needs current to equal the stored length exactly, so fileInfo must
                // hold the full length before the chain starts.
                if (current == fileInfo.getFileLength()) {
                    try {
                        fos.close();
                    } catch (Exception err) {
                        err.printStackTrace();
                    }
                    new FileUtil().saveLog("下载成功：" + fileInfo.getFileName());
                    presenter.success(fileInfo.getFileName());
                } else {
                    new Handler().postDelayed(() -> {
                        downloadRange(current, body);
                    }, 500);
                }
                try {
                    is.close();
                } catch (Exception err) {
                    err.printStackTrace();
                }
            }
        });
    }

    /**
     * Returns the open stream, creating the file only when fos is null; callers set fos to null to
     * get a new file.
     */
    public FileOutputStream getFos() throws IOException {
        if (fos == null) {
            File baseDir = new File("/data/data/"
                    + com.elrivel.baselib.tools.CommonUtil.getInstance().getApp().getPackageName() + "/step_ota/");
            String name = fileInfo.getFileName();
            // .bin is appended only when missing: fw becomes fw.bin, while fw.bin stays as it is.
            File file = new File(baseDir, name.endsWith(".bin") ? name : name + ".bin");
            // The canonical path must lie inside step_ota, so a name such as ../x, which resolves
            // to the parent directory, is rejected with IOException before anything is created.
            if (!file.getCanonicalPath().startsWith(baseDir.getCanonicalPath() + File.separator)) {
                throw new IOException("Invalid file name: " + fileInfo.getFileName());
            }
            File parentFile = file.getParentFile();
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }
            // Deleting first means a new stream starts from an empty file rather than writing over
            // old content.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            Log.e(TAG, file.getAbsolutePath());
            fos = new FileOutputStream(file);
        }
        return fos;
    }
}
