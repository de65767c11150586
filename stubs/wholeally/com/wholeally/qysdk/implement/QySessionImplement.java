// Stand-in for the Wholeally QY SDK's session: there is no video server to reach, so login and requests answer with an error code on the main thread.
package com.wholeally.qysdk.implement;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.wholeally.qysdk.QySession;
import com.wholeally.qysdk.event.QySessionEvent;

public class QySessionImplement implements QySession {
    /** Code given when no server answers. */
    public static final int ERR_NO_SERVER = -1;

    private final Handler main = new Handler(Looper.getMainLooper());
    private QySessionEvent event;

    public QySessionImplement(Context context) { }

    @Override
    public void SetSessionEvent(QySessionEvent event) { this.event = event; }

    @Override
    public void SessionLogin(String ip, int port, String account, String password, int type, int flag, OnCommonCallBack callBack) {
        if (callBack != null) main.post(() -> callBack.on(ERR_NO_SERVER));
    }

    @Override
    public void Call(String path, String json, OnCallCallBack callBack) {
        if (callBack != null) main.post(() -> callBack.on(ERR_NO_SERVER, null));
    }

    @Override
    public void Close() {
        event = null;
    }
}
