// Stand-in for com.ljd.retrofit progress (com.ljd.retrofit.progress.ProgressBean): bytes read, total length and done flag of a download.
package com.ljd.retrofit.progress;

public class ProgressBean {
    private long bytesRead;
    private long contentLength;
    private boolean done;

    public long getBytesRead() {
        return bytesRead;
    }

    public void setBytesRead(long bytesRead) {
        this.bytesRead = bytesRead;
    }

    public long getContentLength() {
        return contentLength;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }
}
