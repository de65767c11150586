// Stand-in for the Baidu RTC SDK's BaiduRtcRoom: keeps the call settings and reports a room login to the event handler on the main thread (no media, no remote users).
package com.baidu.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import com.baidu.rtc.audio.BRTCAudioProfileType;
import com.baidu.rtc.audio.BRTCAudioScenario;
import java.util.HashSet;
import java.util.Set;

public class BaiduRtcRoom {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;
    private final String appId;
    private RtcParameterSettings settings = RtcParameterSettings.getDefaultSettings();
    private IRtcEventHandler handler;
    private RTCVideoView localDisplay;
    private final Set<Long> unsubscribed = new HashSet<>();
    private boolean aec, ans, agc, micOn = true, loudSpeaker = true, cameraMuted, frontCamera = true, destroyed;
    private BRTCAudioProfileType audioProfile;
    private BRTCAudioScenario audioScenario;
    private String roomName;
    private long userId;

    private BaiduRtcRoom(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    public static BaiduRtcRoom initWithAppID(Context context, String appId, String token) {
        return new BaiduRtcRoom(context, appId);
    }

    public void setParamSettings(RtcParameterSettings params, RtcParameterSettings.RtcParamSettingType type) {
        if (params != null) settings = params;
    }

    public void enableAec(boolean enable) { aec = enable; }

    public void enableAns(boolean enable) { ans = enable; }

    public void enableAgc(boolean enable) { agc = enable; }

    public void setAudioProfile(BRTCAudioProfileType profile, BRTCAudioScenario scenario) {
        audioProfile = profile;
        audioScenario = scenario;
    }

    public void setLocalDisplay(RTCVideoView view) { localDisplay = view; }

    public void setRemoteDisplay(RTCVideoView view, long uid) { unsubscribed.remove(uid); }

    public void setBaiduRtcEventHandler(IRtcEventHandler eventHandler) { handler = eventHandler; }

    /** Joins at once: onLoginSuccess(roomId, userId, elapsedMs) follows on the main thread. */
    public boolean loginRtcRoomWithRoomName(String room, long uid, String displayName) {
        if (destroyed || room == null || room.isEmpty()) return false;
        roomName = room;
        userId = uid;
        final long started = SystemClock.elapsedRealtime();
        final long roomId = room.hashCode() & 0x7fffffffL;
        main.post(() -> {
            if (handler != null && room.equals(roomName)) {
                handler.onLoginSuccess(roomId, uid, (int) (SystemClock.elapsedRealtime() - started));
            }
        });
        return true;
    }

    public boolean logoutRtcRoom() {
        boolean wasIn = roomName != null;
        roomName = null;
        unsubscribed.clear();
        return wasIn;
    }

    public void destroy() {
        logoutRtcRoom();
        destroyed = true;
        handler = null;
        localDisplay = null;
    }

    public void enableMicCapture(boolean enable) { micOn = enable; }

    public void switchLoudSpeaker() { loudSpeaker = !loudSpeaker; }

    public void muteCamera(boolean mute) { cameraMuted = mute; }

    public void switchCamera() { frontCamera = !frontCamera; }

    public void stopSubscribeStreaming(long uid) { unsubscribed.add(uid); }

    public void stopSubscribeVideoStreaming(long uid) { unsubscribed.add(uid); }

    public void stopSubscribeAudioStreaming(long uid) { unsubscribed.add(uid); }
}
