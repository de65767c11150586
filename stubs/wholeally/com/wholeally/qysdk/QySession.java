// Stand-in for the Wholeally QY SDK's QySession: a login session to a video server.
package com.wholeally.qysdk;

import com.wholeally.qysdk.event.QySessionEvent;

public interface QySession {
    /** Result of login/connect: 0 is success. */
    interface OnCommonCallBack {
        void on(int code);
    }

    /** Result of a request: 0 and the JSON reply on success. */
    interface OnCallCallBack {
        void on(int code, String reply);
    }

    void SetSessionEvent(QySessionEvent event);

    void SessionLogin(String ip, int port, String account, String password, int type, int flag, OnCommonCallBack callBack);

    void Call(String path, String json, OnCallCallBack callBack);

    void Close();
}
