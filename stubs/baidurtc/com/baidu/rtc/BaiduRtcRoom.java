// Stand-in for the Baidu RTC SDK's BaiduRtcRoom: keeps the call settings; its rooms live in this process (the RTC service's part). A login joins the named room and reports it to the event handler on the main thread; members in a room learn of each other's joining and leaving. A remote display shows the remote member's name in place of its video (no media).
package com.baidu.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import com.baidu.rtc.audio.BRTCAudioProfileType;
import com.baidu.rtc.audio.BRTCAudioScenario;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class BaiduRtcRoom {
    /** The rooms of the RTC service: the members logged in to each, by user id. */
    private static final Map<String, Map<Long, BaiduRtcRoom>> ROOMS = new HashMap<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;
    private final String appId;
    private RtcParameterSettings settings = RtcParameterSettings.getDefaultSettings();
    private IRtcEventHandler handler;
    private RTCVideoView localDisplay;
    private final Set<Long> unsubscribed = new HashSet<>();
    private final Map<Long, RTCVideoView> remoteDisplays = new HashMap<>();
    private boolean aec, ans, agc, micOn = true, loudSpeaker = true, cameraMuted, frontCamera = true, destroyed;
    private BRTCAudioProfileType audioProfile;
    private BRTCAudioScenario audioScenario;
    private String roomName;
    private long userId;
    private String displayName;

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

    /** Shows the remote member's stream (its name) on view while both are in the room. */
    public void setRemoteDisplay(RTCVideoView view, long uid) {
        unsubscribed.remove(uid);
        remoteDisplays.put(uid, view);
        synchronized (ROOMS) {
            Map<Long, BaiduRtcRoom> members = roomName == null ? null : ROOMS.get(roomName);
            BaiduRtcRoom remote = members == null ? null : members.get(uid);
            view.show(remote == null ? null : remote.displayName);
        }
    }

    public void setBaiduRtcEventHandler(IRtcEventHandler eventHandler) { handler = eventHandler; }

    /**
     * Joins the room: onLoginSuccess(roomId, userId, elapsedMs) follows on the main thread, then
     * onRemoteUserJoinRoom for each member already in it; those members hear of this one.
     */
    public boolean loginRtcRoomWithRoomName(String room, long uid, String name) {
        if (destroyed || room == null || room.isEmpty()) return false;
        roomName = room;
        userId = uid;
        displayName = name;
        final long started = SystemClock.elapsedRealtime();
        final long roomId = room.hashCode() & 0x7fffffffL;
        main.post(() -> {
            if (!room.equals(roomName)) return;
            Map<Long, BaiduRtcRoom> others;
            synchronized (ROOMS) {
                Map<Long, BaiduRtcRoom> members = ROOMS.computeIfAbsent(room, k -> new LinkedHashMap<>());
                others = new LinkedHashMap<>(members);
                members.put(uid, this);
            }
            if (handler != null) handler.onLoginSuccess(roomId, uid, (int) (SystemClock.elapsedRealtime() - started));
            for (BaiduRtcRoom other : others.values()) {
                if (other.userId == uid) continue;
                if (handler != null) handler.onRemoteUserJoinRoom(other.userId, other.displayName);
                if (other.handler != null) other.handler.onRemoteUserJoinRoom(uid, displayName);
            }
        });
        return true;
    }

    /** Leaves the room; the members still in it hear onRemoteUserLeaveRoom and stop showing it. */
    public boolean logoutRtcRoom() {
        String room = roomName;
        roomName = null;
        unsubscribed.clear();
        for (RTCVideoView view : remoteDisplays.values()) view.show(null);
        remoteDisplays.clear();
        if (room == null) return false;
        synchronized (ROOMS) {
            Map<Long, BaiduRtcRoom> members = ROOMS.get(room);
            if (members == null || members.get(userId) != this) return true;
            members.remove(userId);
            for (BaiduRtcRoom other : members.values()) {
                other.main.post(() -> other.remoteLeft(userId, displayName));
            }
        }
        return true;
    }

    private void remoteLeft(long uid, String name) {
        RTCVideoView view = remoteDisplays.remove(uid);
        if (view != null) view.show(null);
        if (handler != null) handler.onRemoteUserLeaveRoom(uid, name);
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

    public void stopSubscribeStreaming(long uid) { unsubscribe(uid); }

    public void stopSubscribeVideoStreaming(long uid) { unsubscribe(uid); }

    public void stopSubscribeAudioStreaming(long uid) { unsubscribe(uid); }

    private void unsubscribe(long uid) {
        unsubscribed.add(uid);
        RTCVideoView view = remoteDisplays.remove(uid);
        if (view != null) view.show(null);
    }
}
