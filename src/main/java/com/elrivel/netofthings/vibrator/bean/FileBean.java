/*
 * Pairs a File with a long tag. DateListAdapter passes the tag to ToastUtils.parseTime to choose
 * each row's status icon.
 */
package com.elrivel.netofthings.vibrator.bean;

import java.io.File;

/**
 * 文件封装类
 */
public class FileBean {

    private File file;

    private long tag;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public long getTag() {
        return tag;
    }

    public void setTag(long tag) {
        this.tag = tag;
    }
}
