// Stand-in for the Wholeally QY SDK's player: no stream can be reached, so Connect answers with an error code on the main thread.
package com.wholeally.qysdk.implement;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.wholeally.qysdk.QyPlayer;
import com.wholeally.qysdk.QySession;
import com.wholeally.qysdk.event.QyPlayerEvent;
import com.wholeally.yuv.GLFrameRenderer;

public class QyPlayerImplement implements QyPlayer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private GLFrameRenderer canvas;
    private QyPlayerEvent event;
    private boolean talking, audioOn;

    public QyPlayerImplement(Context context) { }

    @Override
    public void SetCanvas(GLFrameRenderer renderer) { canvas = renderer; }

    @Override
    public void SetPlayerEvent(QyPlayerEvent event) { this.event = event; }

    @Override
    public void Connect(String context, QySession.OnCommonCallBack callBack) {
        if (callBack != null) main.post(() -> callBack.on(QySessionImplement.ERR_NO_SERVER));
    }

    @Override
    public void Talk(boolean talk) { talking = talk; }

    @Override
    public void CtrlAudio(boolean on) { audioOn = on; }

    @Override
    public void Close() {
        talking = false;
        audioOn = false;
        event = null;
        canvas = null;
    }
}
