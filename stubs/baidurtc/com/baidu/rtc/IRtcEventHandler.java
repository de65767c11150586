// Stand-in for the Baidu RTC SDK's IRtcEventHandler: room events, each with an empty default.
package com.baidu.rtc;

import com.baidu.rtc.model.Constants;
import java.util.ArrayList;

public abstract class IRtcEventHandler {
    public void onLoginSuccess(long roomId, long userId, int elapsed) { }

    public void onRemoteUserJoinRoom(long uid, String userName) { }

    public void onRemoteUserLeaveRoom(long uid, String userName) { }

    public void onStreamChangedState(long uid, String state, int seqId, ArrayList<Constants.RtcStream> streams) { }
}
