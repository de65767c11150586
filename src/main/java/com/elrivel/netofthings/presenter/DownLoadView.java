package com.elrivel.netofthings.presenter;

import com.ljd.retrofit.progress.ProgressBean;

/**
 * Download of the update APK: progress, the file to install, and a failure code.
 */
public interface DownLoadView {
    public void downloadSuccess(ProgressBean progressBean);

    public void startInstall(String apkFile);

    public void downlaodFailed(int code);
}
