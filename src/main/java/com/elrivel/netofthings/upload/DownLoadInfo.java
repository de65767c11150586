package com.elrivel.netofthings.upload;

import java.io.File;

/** Progress of a download: bytes received of the total, and the file written. */
public class DownLoadInfo {
    private final long progress;
    private final long total;
    private final File file;

    public DownLoadInfo(long progress, long total, File file) {
        this.progress = progress;
        this.total = total;
        this.file = file;
    }

    public long getProgress() {
        return progress;
    }

    public long getTotal() {
        return total;
    }

    public File getFile() {
        return file;
    }
}
