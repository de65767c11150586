/*
 * Holds the newest version's number, name and download address, each with a plain getter and
 * setter.
 */
package com.elrivel.netofthings.model.bean;

/** Newest app version on the update server. */
public class UpdateBean {
    /**
     * Primitive int, so a missing value reads 0. Unlike the text in versionName, it can be
     * compared numerically.
     */
    private int versionCode;
    private String versionName;
    private String downloadUrl;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
