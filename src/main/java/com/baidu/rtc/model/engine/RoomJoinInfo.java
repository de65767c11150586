/*
 * Tracks the progress of one room join and reports it to an IRtcEventHandler: milestone timestamps
 * measured from startTimeMs, retry and reconnect counts, rate limiters and the last error code.
 * resetTimestamps starts a new join by stamping startTimeMs and zeroing every milestone, and
 * reportStatistics later turns each milestone into a delta from that start. Static helpers check
 * login parameters, pack a code and message into a Bundle, and bucket a raw value into the error
 * codes 2100 to 2109.
 */
package com.baidu.rtc.model.engine;

import android.os.Bundle;

import com.baidu.rtc.IRtcEventHandler;
import com.baidu.rtc.RtcParameterSettings;
import com.baidu.rtc.logreport.HUDStatistics;
import com.baidu.rtc.logreport.RtcLogReporter;
import com.baidu.rtc.model.RoomJoinBuilder;
import com.webrtc.Logging;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigInteger;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Description: 入房实体类
 */
public class RoomJoinInfo {
    public static final int STATUS_OFFLINE = 0;
    public static final int STATUS_ONLINE = 1;
    public static final int INVALID_VALUE = -1;

    public static final int MAX_RETRY_COUNT = 50;

    public static final int LOG_PEER_COUNT = 2;

    public static final int BUSY_INTERVAL_MS = 2000;

    public static final int RECONNECT_INTERVAL_MS = 5000;
    public static final int LOGIN_TIMEOUT_MS = 5000;
    public static final int LOG_UPLOAD_INTERVAL_MS = 60000;
    public static final int HEARTBEAT_INTERVAL_MS = 5000;
    public static final int STATISTICS_INTERVAL_MS = 5000;

    public boolean engineStarted = true;

    public boolean engineOnline = false;

    /**
     * joinRoom的开始时间
     */
    public long startTimeMs = 0L;
    public long sdkTimeMs = 0L;
    public long setupTimeMs = 0L;
    public long tokenTimeMs = 0L;
    public long userJoinedTimeMs = 0L;
    public long publishTimeMs = 0L;
    public long websocketOpenedTimeMs = 0L;
    public long subscribeTimeMs = 0L;
    public long remoteSdpTimeMs = 0L;
    public long localSdpTimeMs = 0L;
    public long loginSuccessTimeMs = 0L;
    public long lastStatisticsTimeMs = 0L;

    public int retryCount = 0;
    public int reconnectCount = 0;

    public int lastErrorCode = INVALID_VALUE;

    public int publishCount = 0;
    public int subscribeCount = 0;

    public RtcLogReporter logReporter;

    public @interface JoinEvent {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface JoinState {
        int IDLE = 0;
        int JOINING = 1;
        int JOINED = 2;
        int LEAVING = 3;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface LoginParams {
        int SIGNAL_MODE_WEBSOCKET = 0;
        int SIGNAL_MODE_UDP = 1;
    }

    public RoomJoinBuilder.RateLimiter errorRateLimiter = new RoomJoinBuilder.RateLimiter(30, 10);
    public RoomJoinBuilder.RateLimiter logRateLimiter = new RoomJoinBuilder.RateLimiter(30, 10);

    public long lastHeartbeatTimeMs = 0;

    public boolean firstJoin = true;

    public boolean reportSdkInputLog = false;

    /**
     * Report server error message
     */

    public void reportServerError(int type, int code, String msg, IRtcEventHandler eventHandler) {
        // Only type 500 reaches the handler, and other types are dropped. Codes 400, 401 and 403
        // replace the handler's message with a fixed text, but the bundle still carries the
        // original msg.
        if (type == 500) {
            String err = msg;
            if (code == 400) {
                err = "invalid params!";
            } else if (code == 401) {
                err = "invalid token!";
            } else if (code == 403) {
                err = "invalid appId!";
            }
            eventHandler.onError(type, err, buildErrorBundle(code, msg));
        }
    }

    /**
     * Report engine statistics info
     */

    public void reportEngineStatistics(ConcurrentHashMap<BigInteger, HUDStatistics> hashMap,
                                       BigInteger userId, BigInteger ownerId, IRtcEventHandler eventHandler) {
        // The owner's entry is skipped. The entry matching userId goes out at once as a one-item
        // local report, and all other entries are collected into one remote report sent after the
        // loop, even when that list is empty.
        ArrayList<HUDStatistics> statisticsList = new ArrayList<>();
        for (Map.Entry<BigInteger, HUDStatistics> entry : hashMap.entrySet()) {
            if (hashMap.containsKey(entry.getKey()) && entry.getKey().longValue() != ownerId.longValue()) {
                if (entry.getKey().longValue() == userId.longValue()) {
                    eventHandler.onEngineStatisticsInfo(true, Arrays.asList(entry.getValue()));
                } else {
                    statisticsList.add(entry.getValue());
                }
            }
        }
        eventHandler.onEngineStatisticsInfo(false, statisticsList);
    }


    /**
     * Report local statistics
     */

    public void reportStatistics(HUDStatistics statistics, IRtcEventHandler eventHandler) {
        // Each step is stored as milliseconds since startTimeMs, so a milestone still 0 after
        // resetTimestamps gives 0 - startTimeMs. The last step uses the current time, giving the
        // total elapsed time so far. A null statistics object reports nothing.
        if (statistics != null) {
            statistics.setDeltaStateMs(HUDStatistics.RtcRenderStep.RTC_RENDER_STEP_SDK.ordinal(), 0,
                    (sdkTimeMs - startTimeMs));
            statistics.setDeltaStateMs(HUDStatistics.RtcRenderStep.RTC_RENDER_STEP_SETUPD.ordinal(), 0,
                    (setupTimeMs - startTimeMs));
            statistics.setDeltaStateMs(HUDStatistics.RtcRenderStep.RTC_RENDER_STEP_WEBSOCKET_OPENED.ordinal(), 0,
                    (websocketOpenedTimeMs - startTimeMs));
            statistics.setDeltaStateMs(HUDStatistics.RtcRenderStep.RTC_RENDER_STEP_USER_JOINED.ordinal(), 0,
                    (userJoinedTimeMs - startTimeMs));
            statistics.setDeltaStateMs(HUDStatistics.RtcRenderStep.RTC_RENDER_STEP_SUBSCRIBE.ordinal(), 0,
                    (subscribeTimeMs - startTimeMs));
            statistics.setDeltaStateMs(HUDStatistics.RtcRenderStep.RTC_RENDER_STEP_SET_REMOTE_DESCRIPTION.ordinal(), 0,
                    (remoteSdpTimeMs - startTimeMs));
            statistics.setDeltaStateMs(HUDStatistics.RtcRenderStep.RTC_RENDER_STEP_SET_LOCAL_DESCRIPTION.ordinal(), 0,
                    (localSdpTimeMs - startTimeMs));
            statistics.setDeltaStateMs(HUDStatistics.RtcRenderStep.RTC_RENDER_STEP_RWEBRTCUP.ordinal(), 0,
                    (System.currentTimeMillis() - startTimeMs));
            eventHandler.onEngineStatisticsInfo(true, Arrays.asList(statistics));
        }
    }

    /**
     * Call this at the start of each join. Later deltas use this startTimeMs, and
     * lastStatisticsTimeMs begins at the same instant.
     */
    public void resetTimestamps() {

        startTimeMs = System.currentTimeMillis();

        sdkTimeMs = 0L;
        setupTimeMs = 0L;
        tokenTimeMs = 0L;
        userJoinedTimeMs = 0L;
        publishTimeMs = 0L;
        websocketOpenedTimeMs = 0L;
        subscribeTimeMs = 0L;
        remoteSdpTimeMs = 0L;
        localSdpTimeMs = 0L;
        loginSuccessTimeMs = 0L;
        lastStatisticsTimeMs = startTimeMs;
    }

    /**
     * Login success
     */

    public void reportLoginSuccess(long roomId, long userId, IRtcEventHandler eventHandler) {
        // The reported join time is measured from setupTimeMs rather than startTimeMs and is cast
        // to int: a setup 1500 ms earlier reports 1500.
        final long now = System.currentTimeMillis();
        eventHandler.onLoginSuccess(roomId, userId, (int) (now - setupTimeMs));
        // 入房时间统计
        loginSuccessTimeMs = now;
    }

    /**
     * Report error message
     */

    public void reportError(final int error, final int code, String msg, final IRtcEventHandler eventHandler) {
        // The handler is optional here; the error is logged either way.
        if (eventHandler != null) {
            eventHandler.onError(error, msg, buildErrorBundle(code, msg));
        }
        Logging.d("brtc_BaiduRtcRoomImp", "onError type:" + error + ",code:" + code + ", msg:" + msg);

    }

    /**
     * Build error bundle
     */

    public static Bundle buildErrorBundle(int code, String msg) {
        Bundle info = new Bundle();
        info.putInt("code", code);
        info.putString("msg", msg);
        return info;
    }

    /**
     * Check the params when login
     */

    public static void checkLoginParams(RoomParams.RoomConfig params, RtcParameterSettings mRtcParams, IRtcEventHandler rtcEventHandler) throws RuntimeException {

        // The checks run in order and the first failure throws: a zero userId, then a null
        // handler, then UDP signal mode without prune signaling.
        if (params.userId == 0) {
            throw new InvalidParameterException("loginRtcRoomWithRoomName: Param Error,userId cann't be zero."
                    + " zero is reserved");
        }
        if (rtcEventHandler == null) {
            throw new RuntimeException("rtcEventHandler is NULL.  setBaiduRtcEventHandler() !");
        }
        if (mRtcParams.signalChannelMode == RtcParameterSettings.RtcSignalChannelMode.RTC_SIGNAL_CHANNEL_MODE_UDP
                && !mRtcParams.enablePruneSignal) {
            throw new RuntimeException("RTC_SIGNAL_CHANNEL_MODE_KCP, but params.enablePruneSignal = false !");
        }
    }

    // Buckets the value into the error codes 2100..2109
    public static int mapErrorCode(int originError) {
        // Each threshold is an exclusive upper bound checked in rising order: 12 gives 2101, 40
        // gives 2104, 250 or more gives 2109, and negatives give 2100.
        if (originError < 10) {
            return 2100;
        }
        if (originError < 15) {
            return 2101;
        }
        if (originError < 25) {
            return 2102;
        }
        if (originError < 40) {
            return 2103;
        }
        if (originError < 60) {
            return 2104;
        }
        if (originError < 90) {
            return 2105;
        }
        if (originError < 120) {
            return 2106;
        }
        if (originError < 180) {
            return 2107;
        }
        if (originError < 250) {
            return 2108;
        }
        return 2109;
    }

    public boolean mediaEnabled;
}
