// Stand-in for the Wholeally QY SDK's QyPlayer: a preview/talk channel.
package com.wholeally.qysdk;

import com.wholeally.qysdk.event.QyPlayerEvent;
import com.wholeally.yuv.GLFrameRenderer;

public interface QyPlayer {
    void SetCanvas(GLFrameRenderer renderer);

    void SetPlayerEvent(QyPlayerEvent event);

    void Connect(String context, QySession.OnCommonCallBack callBack);

    void Talk(boolean talk);

    void CtrlAudio(boolean on);

    void Close();
}
