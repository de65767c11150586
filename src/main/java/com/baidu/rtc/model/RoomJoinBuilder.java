/*
 * Builds the JSON join request that an RTC client sends to the media gateway, and parses the
 * gateway's replies and feed lists. buildJoinTransaction is the main path. It reads the publisher
 * and subscriber stream descriptions held in sdpSession and turns them, through parseStreamInfo
 * and the two SDP builders, into a publisher entry and an optional pre-created subscriber entry.
 * It then adds room, session and RTMP bypass settings taken from the RoomConfig passed to the
 * constructor. sdpSession is shared mutable state whose extension lists grow on every build until
 * reset() clears them. Static helpers fetch room info over HTTP, parse users, feeds and
 * participants, and rate-limit events.
 */
package com.baidu.rtc.model;

import static com.baidu.rtc.model.session.SessionModel.encryptModeName;

import android.os.Message;
import android.text.TextUtils;

import com.baidu.rtc.JanusTransaction;
import com.baidu.rtc.logreport.LogReporter;
import com.baidu.rtc.model.session.SessionModel.RoomConfig;
import com.baidu.rtc.model.session.SessionModel.RtpExtension;
import com.baidu.rtc.model.session.SessionModel.SdpSession;
import com.baidu.rtc.utils.CommonUtils;
import com.webrtc.Logging;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RoomJoinBuilder {
    private static final String TAG = "brtc_model";
    /**
     * Callers fill publisherSdp and subscriberStreamInfo here before calling buildJoinTransaction;
     * both are JSON strings in the shape parseStreamInfo reads, not raw SDP text.
     */
    public SdpSession sdpSession = new SdpSession();
    /**
     * Every builder method dereferences this without a null check, so the constructor must receive
     * a non-null RoomConfig.
     */
    private RoomConfig config = null;
    public static final String SDES_MID_EXT_URI = "urn:ietf:params:rtp-hdrext:sdes:mid";
    public static final String TRANSPORT_WIDE_CC_EXT_URI = "http://www.ietf.org/id/draft-holmer-rmcat-transport-wide-cc-extensions-01";
    public static final String AUDIO_LEVEL_EXT_URI = "urn:ietf:params:rtp-hdrext:ssrc-audio-level";

    /**
     * Source-only retention means these int constants exist only to mark parameters in source; the
     * annotation itself is not kept in class files.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ErrorCode {
        int OK = 0;
        int UNAUTHORIZED = 401;
        int GATEWAY_TIMEOUT = 504;
        int HTTP_VERSION_UNSUPPORTED = 505;
    }

    /**
     * buildJoinTransaction sends AUDIO_AUTO as "audio_auto" and MANUAL as "manual"; AUTO, ALL_AUTO
     * and any other value all go out as "auto".
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SubscribeMode {
        int AUTO = 0;
        int ALL_AUTO = 1;
        int MANUAL = 2;
        int AUDIO_AUTO = 3;
    }

    public RoomJoinBuilder(RoomConfig config) {
        this.config = config;
    }

    /**
     * Parses the publisher stream JSON and returns the client-side sdpInfo object. ICE and crypto
     * fields come from the first parsed stream only; every stream then goes into "streams". Any
     * parse failure yields an empty object rather than an exception.
     */
    private JSONObject buildSdpInfoJson(String sdpInfo) {
        JSONObject sdpJson = new JSONObject();
        try {
            ArrayList<MediaStreamInfo> list = parseStreamInfo(sdpInfo);
            Logging.d(TAG, "parseSdpInfo, size:" + list.size() + ", list:" + list);
            if (list == null || list.size() == 0) {
                return sdpJson;
            }
            sdpJson.putOpt("clientIceUfrag", list.get(0).iceUfrag);
            sdpJson.putOpt("clientIcePwd", list.get(0).icePwd);
            // encryptMode 0 sends the DTLS fingerprint, hash and role; 1 sends SDES fields
            // instead; any other mode sends neither block.
            if (this.config.encryptMode == 0) {
                sdpJson.putOpt("clientDtlsFingerprint", list.get(0).dtlsFingerprint);
                sdpJson.putOpt("clientDtlsHashing", list.get(0).dtlsHashing);
                sdpJson.putOpt("clientDtlsRole", list.get(0).dtlsRole);
            } else if (this.config.encryptMode == 1) {
                sdpJson.putOpt("clientSdesTag","0");
                sdpJson.putOpt("clientSdesKeyMethod","inline");

                // In SDES mode the dtlsFingerprint and dtlsHashing fields carry the SDES key info
                // and suite, so the same MediaStreamInfo slots serve both modes.
                sdpJson.putOpt("clientSdesKeyInfo", list.get(0).dtlsFingerprint);
                sdpJson.putOpt("clientSdesSuite", list.get(0).dtlsHashing);
            }

            // This mutates the parsed entries: each gets the room's configured codecs, and mindex
            // is its position in the list, e.g. audio, video and data become 0, 1 and 2.
            int index = 0;
            JSONArray streamArray = new JSONArray();
            for (MediaStreamInfo mInfo : list) {
                mInfo.audioCodec = this.config.audioCodec;   // 当前房间的编解码协商options
                mInfo.videoCodec = this.config.videoCodec;
                mInfo.mindex = index;
                streamArray.put(mInfo.toJson());
                index++;
            }

            sdpJson.putOpt("streams", streamArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sdpJson;
    }


    /**
     * Turns the gateway's join reply into one ParticipantInfo per entry, copying the server-side
     * ICE and crypto fields. Field choice follows encryptMode exactly as in buildSdpInfoJson. Any
     * exception stops the loop, and the entries parsed so far are returned.
     */
    public ArrayList<ParticipantInfo> parseParticipants(JSONObject dataObj) {
        ArrayList<ParticipantInfo> list = new ArrayList<>();
        try {
            JSONArray participantsArray = dataObj.optJSONArray("participants");
            // When the reply has no "participants" array, the exception this raises is caught
            // below and the empty list is returned.
            if (participantsArray.length() == 0) {
                return list;
            }
            // All participants share the single mediaserver ip and port from the top level of the
            // reply.
            String mediaServerIp = dataObj.optJSONObject("mediaserver").optString("ip");
            int mediaServerPort = dataObj.optJSONObject("mediaserver").optInt("port");
            for (int i = 0; i < participantsArray.length(); i++) {
                JSONObject elp = participantsArray.getJSONObject(i);
                JSONObject sdpInfoObj = elp.optJSONObject("sdpInfo");
                ParticipantInfo participantInfo = new ParticipantInfo();
                participantInfo.handleId = elp.optLong("handleId");
                participantInfo.ptype = elp.optString("ptype");  // publisher or subscriber
                participantInfo.iceUfrag = sdpInfoObj.optString("serverIceUfrag");
                participantInfo.icePwd = sdpInfoObj.optString("serverIcePwd");
                if (this.config.encryptMode == 0) {
                    participantInfo.dtlsHashing = sdpInfoObj.optString("serverDtlsHashing");
                    participantInfo.dtlsFingerprint = sdpInfoObj.optString("serverDtlsFingerprint");
                    participantInfo.dtlsRole = sdpInfoObj.optString("serverDtlsRole");
                } else if (this.config.encryptMode == 1) {
                    participantInfo.dtlsHashing = sdpInfoObj.optString("serverSdesSuite");
                    participantInfo.dtlsFingerprint  = sdpInfoObj.optString("serverSdesKeyInfo");
                }
                participantInfo.mediaServerIp = mediaServerIp;
                participantInfo.port = mediaServerPort;
                list.add(participantInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Clears the extension lists that parseExtensions appends to and drops both SDP strings, so
     * the next join starts from an empty session.
     */
    public void reset() {
        this.sdpSession.audioExtensions.clear();
        this.sdpSession.videoExtensions.clear();
        this.sdpSession.sdpAnswer = null;
        this.sdpSession.sdpOffer = null;
        this.sdpSession.publisherSdp = null;
        this.sdpSession.subscriberStreamInfo = null;
    }

    /**
     * Does the same as buildSdpInfoJson, but for a list already built. buildJoinTransaction passes
     * the subscriber list from buildStreamList, whose mids and SSRCs have already been rewritten.
     * Entries are mutated in place with codecs and mindex.
     */
    public JSONObject buildSdpJson(ArrayList<MediaStreamInfo> list) {
        JSONObject sdpJson = new JSONObject();
        try {
            Logging.d(TAG, "parseSdpInfo, size:" + list.size() + ", list:" + list);
            if (list == null || list.size() == 0) {
                return sdpJson;
            }
            sdpJson.putOpt("clientIceUfrag", list.get(0).iceUfrag);
            sdpJson.putOpt("clientIcePwd", list.get(0).icePwd);
            if (this.config.encryptMode == 0) {
                sdpJson.putOpt("clientDtlsFingerprint", list.get(0).dtlsFingerprint);
                sdpJson.putOpt("clientDtlsHashing", list.get(0).dtlsHashing);
                sdpJson.putOpt("clientDtlsRole", list.get(0).dtlsRole);
            }else if (this.config.encryptMode == 1) {
                sdpJson.putOpt("clientSdesTag","0");
                sdpJson.putOpt("clientSdesKeyMethod","inline");

                sdpJson.putOpt("clientSdesKeyInfo", list.get(0).dtlsFingerprint);
                sdpJson.putOpt("clientSdesSuite", list.get(0).dtlsHashing);
            }

            int index = 0;
            JSONArray streamArray = new JSONArray();
            for (MediaStreamInfo mInfo : list) {
                mInfo.audioCodec = this.config.audioCodec;   // 当前房间的编解码协商options
                mInfo.videoCodec = this.config.videoCodec;
                mInfo.mindex = index;  // mindex sequence
                streamArray.put(mInfo.toJson());
                index++;
            }
            sdpJson.putOpt("streams", streamArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sdpJson;
    }

    /**
     * Returns the id of the first extension whose url matches exactly, or -1 when none does, which
     * includes an empty list.
     */
    private int findExtId(ArrayList<RtpExtension> videoExtensions, String url) {
        for (RtpExtension rtpExtension : videoExtensions) {
            if (rtpExtension.url.equals(url)) {
                return rtpExtension.id;
            }
        }

        return -1;
    }


    /**
     * Reads the "video_ext" and "audio_ext" arrays of {id, url} from the stream JSON and appends
     * them to the given lists. A missing array adds nothing, and a null target list is skipped.
     * Because it appends, calling it twice without reset() duplicates every entry.
     */
    private void parseExtensions(ArrayList<RtpExtension> videoExtensions,ArrayList<RtpExtension> audioExtensions, String mediaSdp) {
        try {
            JSONObject sdpJson = new JSONObject(mediaSdp);
            JSONArray videoJsonArray = sdpJson.optJSONArray("video_ext");
            for (int i = 0; videoJsonArray != null && i < videoJsonArray.length(); i++) {
                JSONObject elp = videoJsonArray.getJSONObject(i);
                RtpExtension rtpExtension = new RtpExtension();
                rtpExtension.id = elp.optInt("id");
                rtpExtension.url = elp.optString("url");
                if (videoExtensions != null) {
                    videoExtensions.add(rtpExtension);
                }
            }

            JSONArray audioJsonArray = sdpJson.optJSONArray("audio_ext");
            for (int i = 0; audioJsonArray != null && i < audioJsonArray.length(); i++) {
                JSONObject elp = audioJsonArray.getJSONObject(i);
                RtpExtension rtpExtension = new RtpExtension();
                rtpExtension.id = elp.optInt("id");
                rtpExtension.url = elp.optString("url");
                if (audioExtensions != null) {
                    audioExtensions.add(rtpExtension);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Adds an "rtmp" object to roomConfig only when a bypass URL is set with room-transmission
     * mode. The primary URL takes priority, and the secondary is used only when the primary does
     * not qualify. The returned object is empty when neither applies.
     */
    public JSONObject putRtmpRoomConfig(JSONObject roomConfig) {
        JSONObject rtmpJson = new JSONObject();
        try {
                // 房间模式的旁路
                if (!this.config.rtmpUrl.isEmpty() && this.config.rtmpMode == Constants.RtcLiveTransferMode.RTC_LIVE_TRANSFER_MODE_ROOM_TRANSMISSION) {
                    rtmpJson.putOpt("url", this.config.rtmpUrl);
                    if (!this.config.rtmpMixTemplate.isEmpty()) {
                        rtmpJson.putOpt("mixTemplate", this.config.rtmpMixTemplate);
                    }
                    roomConfig.putOpt("rtmp", rtmpJson);
                } else if (!this.config.secondaryRtmpUrl.isEmpty() && this.config.secondaryRtmpMode == Constants.RtcLiveTransferMode.RTC_LIVE_TRANSFER_MODE_ROOM_TRANSMISSION) {
                    rtmpJson.putOpt("url", this.config.secondaryRtmpUrl);
                    if (!this.config.secondaryMixTemplate.isEmpty()) {
                        rtmpJson.putOpt("mixTemplate", this.config.secondaryMixTemplate);
                    }
                    roomConfig.putOpt("rtmp", rtmpJson);
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rtmpJson;
    }

    /**
     * Does the anchor-mode counterpart of putRtmpRoomConfig, writing into the participant's config
     * and also sending the mix flag. The primary URL again takes priority over the secondary.
     */
    public JSONObject putAnchorRtmpConfig(JSONObject participantsConfig) {
        JSONObject rtmpJson = new JSONObject();
        try {
            if (!this.config.rtmpUrl.isEmpty() && this.config.rtmpMode == Constants.RtcLiveTransferMode.RTC_LIVE_TRANSFER_MODE_ANCHOR_TRASNSMISSION) {
                rtmpJson.putOpt("url", this.config.rtmpUrl);
                if (!this.config.rtmpMixTemplate.isEmpty()) {
                    rtmpJson.putOpt("mixTemplate", this.config.rtmpMixTemplate);
                }
                rtmpJson.putOpt("mix", this.config.rtmpMix);
                participantsConfig.putOpt("rtmp", rtmpJson);
            } else if(!this.config.secondaryRtmpUrl.isEmpty() && this.config.secondaryRtmpMode == Constants.RtcLiveTransferMode.RTC_LIVE_TRANSFER_MODE_ANCHOR_TRASNSMISSION) {
                rtmpJson.putOpt("url", this.config.secondaryRtmpUrl);
                if (!this.config.secondaryMixTemplate.isEmpty()) {
                    rtmpJson.putOpt("mixTemplate", this.config.secondaryMixTemplate);
                }
                rtmpJson.putOpt("mix", this.config.secondaryRtmpMix);
                participantsConfig.putOpt("rtmp", rtmpJson);
            }

            // The bypass window id is added whenever it is set, even if no rtmp block was written
            // above.
            if(!this.config.windowId.isEmpty()){
                participantsConfig.putOpt("window_id_in_bypass", this.config.windowId);
            }

        }catch (Exception e) {
            e.printStackTrace();
        }

        return rtmpJson;
    }

    /**
     * Assembles the full brtc_join payload and wraps it in a new JanusTransaction whose id is
     * reused as the "transaction" field. The body holds identity, sessionConfig, roomConfig and a
     * participants array: the publisher always, the subscriber only when subscriber stream info
     * exists. Returns null if any step throws.
     */
    public JanusTransaction buildJoinTransaction() {
        SdpSession sSession = sdpSession;
        String sdpClient = sSession.publisherSdp;
        String sdpSource = sSession.subscriberStreamInfo;
        int subscribeCount = config.subscribeCount;

        JSONObject tJson = new JSONObject();
        JSONObject dataObj = new JSONObject();
        JanusTransaction tTs = null;

        try {
            tTs = new JanusTransaction();
            tJson.putOpt("version", "brtc_v4");
            tJson.putOpt("brtc", "brtc_join");
            tJson.putOpt("transaction", tTs.transactionId);
            dataObj.putOpt("appId", this.config.appId);
            dataObj.putOpt("roomName", this.config.roomName);
            dataObj.putOpt("userId", this.config.uid);
            dataObj.putOpt("display", this.config.displayName);
            // The body always carries this fixed token; the configured token goes into the
            // connection URL built by buildJoinUrl.
            dataObj.putOpt("token", "no_token");

            JSONObject sessionConfig = new JSONObject();
            if(!this.config.mediaServerIdc.isEmpty()) {
                sessionConfig.putOpt("mediaserveridc", this.config.mediaServerIdc);
            }
            if (!TextUtils.isEmpty(this.config.mediaServerIp)) {
                sessionConfig.put("mediaserverip", this.config.mediaServerIp);
            }
            if (!this.config.sdkTag.isEmpty()) {
                sessionConfig.putOpt("sdktag", this.config.sdkTag);
            }
            dataObj.put("sessionConfig", sessionConfig);

            JSONObject roomConfig = new JSONObject();

            roomConfig.putOpt("videocodec", this.config.videoCodec);
            roomConfig.putOpt("audiocodec", this.config.audioCodec);

            // The return value is ignored because the method writes the rtmp block straight into
            // roomConfig.
            putRtmpRoomConfig(roomConfig);

            if(this.config.subscribeMode == SubscribeMode.AUDIO_AUTO){
                roomConfig.putOpt("subscribeMode", "audio_auto");
            }else if(this.config.subscribeMode == SubscribeMode.MANUAL){
                roomConfig.putOpt("subscribeMode", "manual");
            }else{ // SubscribeMode.AUTO / SubscribeMode.ALL_AUTO
                roomConfig.putOpt("subscribeMode", "auto");
            }

            dataObj.putOpt("roomConfig", roomConfig);

            tJson.putOpt("body", dataObj);

            JSONArray participantsArray = new JSONArray();
            // This appends to sdpSession's extension lists, which is why reset() must run before a
            // rebuild.
            parseExtensions(sdpSession.videoExtensions, sdpSession.audioExtensions, sdpClient); // 得到媒体的扩展信息，已得到 video 和 audio 的扩展信息
            JSONObject publisherConfig = new JSONObject();
            JSONObject sdpInfoObj = buildSdpInfoJson(sdpClient);
            if (this.config.audioEnabled) {
                // These extension ids are fixed values sent as they are, whatever ids
                // parseExtensions read from the publisher JSON.
                sdpInfoObj.putOpt("audioLevelExtId", 14);
            }
            if (this.config.videoEnabled) {
                sdpInfoObj.putOpt("transportWideCcExtId", 4);
            }

            sdpInfoObj.putOpt("midExtId", 10);

            // 加密类型描述
            publisherConfig.putOpt("encryptMode", encryptModeName(this.config.encryptMode));

            publisherConfig.putOpt("ptype", "publisher");
            // kcp 配置
            if(this.config.kcpConv > 0) {
                publisherConfig.putOpt("kcpDatachannel", true);
                publisherConfig.putOpt("kcpConv", this.config.kcpConv);
            }

            // add rtmp config
            publisherConfig.putOpt("sdpInfo", sdpInfoObj);
            putAnchorRtmpConfig(publisherConfig);  // anchor 模式才添加rtmp
            participantsArray.put(publisherConfig);

            // The subscriber entry is built only when subscriberStreamInfo is non-empty; otherwise
            // the transaction carries no message.
            if (!TextUtils.isEmpty(sdpSource)) {
                JSONObject subscribeConfig = new JSONObject();
                // The list has its mids renumbered and fresh random SSRCs, one set per subscribed
                // stream, before it is serialised.
                ArrayList<MediaStreamInfo> list = buildStreamList(sdpSource, subscribeCount);
                sdpInfoObj = buildSdpJson(list);
                sdpInfoObj.putOpt("audioLevelExtId", 14);
                subscribeConfig.putOpt("ptype", "subscriber");
                subscribeConfig.putOpt("streamCreateMode", "pre_create");
                subscribeConfig.putOpt("sdpInfo", sdpInfoObj);
                subscribeConfig.putOpt("encryptMode", encryptModeName(this.config.encryptMode));

                if(this.config.kcpConv > 0) {
                    subscribeConfig.putOpt("kcpDatachannel", true);
                    subscribeConfig.putOpt("kcpConv", this.config.kcpConv);
                }
                participantsArray.put(subscribeConfig);

                // The finished subscriber stream list travels with the transaction in a Message
                // with what = 100, so whoever handles the reply can match the streams it declared.
                Message msg = new Message();
                tTs.message = msg;
                msg.what = 100;
                msg.obj = list;
            }

            dataObj.putOpt("participants", participantsArray);
            tTs.payload = tJson;
        } catch (Exception e) {
            // On any failure the caller gets null, never a half-built transaction.
            tTs = null;
            e.printStackTrace();
        }

        return tTs;
    }

    /**
     * Converts feed entries to RtcStream, mapping the type string through parseMediaType. A null
     * or empty input gives an empty list.
     */
    public static ArrayList<Constants.RtcStream> toRtcStreams(ArrayList<FeedStreamInfo> feedList) {
        ArrayList<Constants.RtcStream> streams = new ArrayList<>();
        if (feedList != null && feedList.size() != 0) {
            for (FeedStreamInfo info : feedList) {
                Constants.RtcStream str = new Constants.RtcStream();
                str.desc = info.description;
                str.uid = info.feedId;
                str.type = parseMediaType(info.type);
                streams.add(str);
            }
        }

        return streams;
    }

    /**
     * Posts appId, roomName and uId as JSON to the given URL and returns the media server address
     * from the reply. Every network or parse failure is caught, so the caller always gets a
     * RoomInfo, left at its defaults on failure.
     */
    public static Constants.RoomInfo fetchRoomInfo(String appId, String roomName, String userId, String url) {
        Constants.RoomInfo info = new Constants.RoomInfo();
        try{
            MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
            // The interceptor passes each request on unchanged; the 10-second connect and read
            // timeouts bound how long the call can block.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {

                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request().newBuilder()
                                    .build();
                            return chain.proceed(request);
                        }
                    })
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS).build();

            // values are quoted and escaped so they cannot break the JSON body
            RequestBody requestBody = RequestBody.create(mediaType, "{\"appId\":" + JSONObject.quote(appId) + ",\"roomName\":" + JSONObject.quote(roomName) + ",\"uId\":" + JSONObject.quote(userId) + "}");
            Request request = new Request.Builder().url(url)
                    .post(requestBody)
                    .build();

            try {
                // execute() is synchronous, so on Android this must run off the main thread or the
                // platform throws NetworkOnMainThreadException.
                Response response= okHttpClient.newCall(request).execute();
                String respStr = response.body().string();
                Logging.d(TAG, respStr);
                try {
                    JSONObject respObj = new JSONObject(respStr);
                    String mediaServerIP = respObj.optString("mediaServerIP");
                    String mediaServerPort = respObj.optString("mediaServerPort");
                    String roomId = respObj.optString("roomId");
                    if (!mediaServerIP.isEmpty()) {
                        info.mediaServerURL = "ws://" + mediaServerIP + ":8188" + "/janus";
                        info.roomID = roomId;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return info;
    }

    /**
     * Appends the join query to the server URL. Only roomName is percent-encoded; the optional
     * flags follow, with reJoin adding compulsive=true and a positive kcpConv adding
     * shortlived=true.
     */
    public String buildJoinUrl(String mediaServerURL, boolean reJoin) {
        String joinUrl = mediaServerURL + "?appid=" + this.config.appId + "&roomname=" + CommonUtils.encodeURIComponent(this.config.roomName)
            + "&uid=" + this.config.uid + "&token=" + this.config.token;
        if (this.config.enableMultistream == true) {
            joinUrl += "&enable_multistream=true";
        }

        // Building the URL also records the user id in the global log reporter as a side effect.
        LogReporter.getInstance().setUserId(this.config.uid);

        if (reJoin) {
            joinUrl += "&compulsive=true";
        }

        if (this.config.roomMode == Constants.RoomMode.BDRTC_ROOM_BIG_ROOM) {
            joinUrl += "&largeroom=true";
        }

        if(this.config.enablePruneSignal == true) {
            joinUrl += "&enablePruneSignal=true";
        }
        if(this.config.kcpConv > 0) {
            joinUrl += "&shortlived=true";
        }

        return joinUrl;
    }

    /**
     * Spaces out grants in time. Constructor arguments of zero or below keep the defaults of 30
     * grants and 20 ms.
     */
    public static class RateLimiter {
        private static final int DEFAULT_MAX_COUNT = 30;
        private int maxCount = DEFAULT_MAX_COUNT;
        private int intervalMillis = 20;
        private long lastTimeMillis = 0;
        private int count = 0;

        public RateLimiter(int count, int interval) {
            if (count > 0) {
                maxCount = count;
            }

            if (interval > 0) {
                intervalMillis = interval;
            }
        }

        /**
         * The first call always passes. After that, a call passes only when more than
         * intervalMillis has elapsed since the last grant. With the 20 ms default, calls at 1000,
         * 1010 and 1021 ms give true, false, true.
         */
        public boolean tryAcquire() {
            long curTimeMillis = System.currentTimeMillis();
            if (lastTimeMillis == 0 && count == 0) {
                count++;
                lastTimeMillis = curTimeMillis;
                return true;
            }
            // Once count reaches maxCount it resets to zero before the time test, so the next call
            // that clears the interval passes and counting starts again.
            if (count >= maxCount) {
                count = 0;
            }
            if (curTimeMillis > lastTimeMillis + intervalMillis && count < maxCount) {
                count++;
                lastTimeMillis = curTimeMillis;
                return true;
            }
            return false;
        }
    }

    /**
     * The result falls in 1,000,000,000 to 1,999,999,999, which always fits in an int and is never
     * zero.
     */
    public static int randomSsrc() {
        return new Random().nextInt(1000000000) + 1000000000;
    }

    /**
     * Appends subscribeCount - 1 extra copies of each audio and video entry, numbering the new
     * mids from the current size. For example, [audio, video, data] with count 3 gains audio 3,
     * video 4, audio 5 and video 6, giving 7 entries. Data entries are never copied.
     */
    private ArrayList<MediaStreamInfo> duplicateStreams(ArrayList<MediaStreamInfo> list, int subscribeCount) {
        ArrayList<MediaStreamInfo> all = new ArrayList<>();
        int index = list.size();
        for (int i = 1; i < subscribeCount; i++) {
            for (MediaStreamInfo info : list) {
                MediaStreamInfo cInfo = info.copy();
                if (cInfo.mediaType != 2 && cInfo.mediaType != 1) {
                    continue;
                }
                cInfo.mid = "" + index++;
                all.add(cInfo);
            }
        }
        list.addAll(all);
        return list;
    }

    /**
     * Checks only video entries with a positive flexfec payload type; buildStreamList reads this
     * before filtering, from the parsed list.
     */
    private boolean hasFlexfec(ArrayList<MediaStreamInfo> list) {
        for (MediaStreamInfo info : list) {
            if (info.mediaType == 1 && info.flexfecPt > 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Builds the subscriber stream list from the subscriber JSON. It sorts by mid, drops media
     * types that are disabled in config, and duplicates audio and video per subscribeCount.
     * Finally it renumbers every mid from 0 and gives each audio and video entry its own random
     * SSRC.
     */
    private ArrayList<MediaStreamInfo> buildStreamList(String streamInfo, int subscribeCount) {
        ArrayList<Integer> audioSsrcs = new ArrayList<>();
        ArrayList<Integer> videoSsrcs = new ArrayList<>();
        ArrayList<Integer> videoFecSsrcs = new ArrayList<>();
        // One audio, video and FEC SSRC is drawn per subscribed stream, matching the number of
        // audio and video entries after duplication. A subscribeCount below 1 therefore leaves no
        // SSRC for any surviving audio or video entry.
        for (int i = 0; i < subscribeCount; i++) {
            audioSsrcs.add(randomSsrc());
            videoSsrcs.add(randomSsrc());
            videoFecSsrcs.add(randomSsrc());
        }

        ArrayList<MediaStreamInfo> list = parseStreamInfo(streamInfo);
        boolean hasVideoFec = hasFlexfec(list);
        // Mids are compared as strings, so "10" sorts before "2"; with the usual single-digit mids
        // "0" and "1" this puts audio before video.
        Collections.sort(list, new Comparator<MediaStreamInfo>() {

            @Override
            public int compare(MediaStreamInfo o1, MediaStreamInfo o2) {
                return o1.mid.compareTo(o2.mid);
            }

        });

        // 忽略不需处理的音视频类型
        Iterator<MediaStreamInfo> iter = list.iterator();
        while(iter.hasNext()){
            MediaStreamInfo info = iter.next();

            // Disabled media is removed before duplication, so no copies or SSRCs are spent on it.
            if(this.config.videoEnabled == false && info.mediaType == 1){
                iter.remove();
                Logging.d(TAG, "remove video type");
            }else if(this.config.audioEnabled == false && info.mediaType == 2){
                iter.remove();
                Logging.d(TAG, "remove audio type");
            }
        }

        list = duplicateStreams(list, subscribeCount);
        Logging.d(TAG, "parseSdpInfo2, list.size:" + list.size() + ", ssrc:" + videoSsrcs.size());
        int aIndex = 0;
        int vIndex = 0;
        int index = 0;
        // Mids are rewritten in final list order, which replaces the numbers set by
        // duplicateStreams. Data entries get a new mid but keep their parsed SSRC.
        for (MediaStreamInfo info : list) {
            if (info.mediaType == 2) {
                info.ssrc = audioSsrcs.get(aIndex++);
            } else if (info.mediaType == 1) {
                info.ssrc = videoSsrcs.get(vIndex++);
                if (hasVideoFec) {
                    // vIndex was already advanced, so vIndex - 1 pairs each video entry's FEC SSRC
                    // with the same slot as its main SSRC.
                    info.flexfecSsrc = videoFecSsrcs.get(vIndex - 1);
                }
            }

            info.mid = "" + index++;
        }

        return list;
    }

    /**
     * Reads flat prefixed keys such as audio_mid and video_ssrc, creating an entry only for each
     * media type whose mid is non-empty. The order is always audio, video, data. Invalid JSON is
     * caught and gives an empty list.
     */
    public static ArrayList<MediaStreamInfo> parseStreamInfo(String streamInfo) {
        Logging.d(TAG, "parseStreamInfo, info:" + streamInfo);
        ArrayList<MediaStreamInfo> list = new ArrayList<>();
        try {
            JSONObject streamInfoJson = new JSONObject(streamInfo);
            if (!TextUtils.isEmpty(streamInfoJson.optString("audio_mid"))) {
                MediaStreamInfo audioInfo = new MediaStreamInfo(2);
                audioInfo.ssrc = streamInfoJson.optLong("audio_ssrc");
                audioInfo.pt = streamInfoJson.optInt("audio_pt");
                audioInfo.mid = streamInfoJson.optString("audio_mid");
                audioInfo.dtlsFingerprint = streamInfoJson.optString("audio_hash");
                audioInfo.dtlsHashing = streamInfoJson.optString("audio_algo");
                audioInfo.dtlsRole = streamInfoJson.optString("audio_dtlsRole");
                audioInfo.iceUfrag = streamInfoJson.optString("audio_iceUfrag");
                audioInfo.icePwd = streamInfoJson.optString("audio_icePwd");
                list.add(audioInfo);
            }

            if (!TextUtils.isEmpty(streamInfoJson.optString("video_mid"))) {
                MediaStreamInfo videoInfo = new MediaStreamInfo(1);
                videoInfo.ssrc = streamInfoJson.optLong("video_ssrc");
                videoInfo.pt = streamInfoJson.optInt("video_pt");
                videoInfo.mid = streamInfoJson.optString("video_mid");
                videoInfo.dtlsFingerprint = streamInfoJson.optString("video_hash");
                videoInfo.dtlsHashing = streamInfoJson.optString("video_algo");
                videoInfo.dtlsRole = streamInfoJson.optString("video_dtlsRole");
                videoInfo.iceUfrag = streamInfoJson.optString("video_iceUfrag");
                videoInfo.icePwd = streamInfoJson.optString("video_icePwd");
                // FEC fields are filled only when a positive flexfec payload type is present;
                // otherwise they stay 0 and toJson leaves them out.
                int flexFecPt = streamInfoJson.optInt("video_flexfec_pt", 0);
                if (flexFecPt > 0) {
                    videoInfo.flexfecPt = flexFecPt;
                    videoInfo.flexfecSsrc = streamInfoJson.optLong("video_flexfec_ssrc", 0);
                    videoInfo.flexfecRate = streamInfoJson.optInt("video_flexfec_clock_rate", 0);
                }
                list.add(videoInfo);
            }

            if (!TextUtils.isEmpty(streamInfoJson.optString("data_mid"))) {
                MediaStreamInfo dataInfo = new MediaStreamInfo(3);
                dataInfo.ssrc = streamInfoJson.optLong("data_ssrc");
                dataInfo.pt = streamInfoJson.optInt("data_pt");
                dataInfo.mid = streamInfoJson.optString("data_mid");
                dataInfo.dtlsFingerprint = streamInfoJson.optString("data_hash");
                dataInfo.dtlsHashing = streamInfoJson.optString("data_algo");
                dataInfo.dtlsRole = streamInfoJson.optString("data_dtlsRole");
                dataInfo.iceUfrag = streamInfoJson.optString("data_iceUfrag");
                dataInfo.icePwd = streamInfoJson.optString("data_icePwd");
                list.add(dataInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Missing keys fall back to 0 or an empty string, so a user is returned even from a sparse
     * object.
     */
    public static Constants.RtcRoomUserInfo parseUserInfo(JSONObject elp) {
        Constants.RtcRoomUserInfo user = new Constants.RtcRoomUserInfo();
        user.userId = elp.optLong("id");
        user.userName = elp.optString("display");
        user.attribute = elp.optString("attribute");
        return user;
    }

    /**
     * Collects feed ids in first-seen order without duplicates, using a linear contains check. A
     * missing or non-numeric feed_id makes BigInteger throw NumberFormatException, which is not
     * caught here.
     */
    public static ArrayList<BigInteger> parseFeedIds(JSONArray feeds) {
        ArrayList<BigInteger> list = new ArrayList<>();
        for (int i = 0; i < feeds.length(); i++) {
            JSONObject elp = feeds.optJSONObject(i);
            BigInteger feed = new BigInteger(elp.optString("feed_id"));
            if (!list.contains(feed)) {
                list.add(feed);
            }
        }
        return list;
    }

    /**
     * Fills info from one stream object. It returns false only for a null object; a parse error
     * partway through is logged and still returns true, leaving the fields read so far.
     */
    public static  boolean fillStreamInfo(FeedStreamInfo info, JSONObject streamJson) {
        if (streamJson == null) {
            return false;
        }
        try {
            info.mid = streamJson.optString("mid");
            info.type = streamJson.optString("type");
            info.active = streamJson.optBoolean("active");
            info.ready =  streamJson.optBoolean("ready");
            info.description = streamJson.optString("description");

            // "description" takes priority, and "feed_stream_description" is read only when it is
            // empty.
            if(TextUtils.isEmpty(info.description)) {
                info.description = streamJson.optString("feed_stream_description");
            }
            String id = streamJson.optString("feed_id");
            if (!TextUtils.isEmpty(id)) {
                info.feedId = new BigInteger(id);
            }
            info.feedMid = streamJson.optString("feed_mid");

            info.feedDisplay = streamJson.optString("feed_display");

        } catch (Exception e) {
            Logging.e(TAG, "StreamInfo, parse:" + streamJson + ", error:" + e.getMessage());
        }

        return true;
    }

    /**
     * Uses the same codes as MediaStreamInfo.mediaType: "video" gives 1, "audio" gives 2, and
     * anything else, including null or "data", gives 0.
     */
    public static int parseMediaType(String mediaType) {
        if (TextUtils.isEmpty(mediaType)) {
            return 0;
        }

        if (mediaType.equals("video")) {
            return 1;
        } else if (mediaType.equals("audio")) {
            return 2;
        }
        return 0;
    }

    /**
     * Server-side transport details for one handle from the join reply. In SDES mode dtlsHashing
     * and dtlsFingerprint hold the SDES suite and key info.
     */
    public static class ParticipantInfo {
        public long handleId;
        public String ptype;
        public String iceUfrag;
        public String icePwd;
        public String dtlsFingerprint;
        public String dtlsHashing;
        public String dtlsRole;
        public String mediaServerIp;
        public int port;

        public boolean isSubscriber() {
            return "subscriber".equals(ptype);
        }

        public boolean isPublisher() {
            return "publisher".equals(ptype);
        }
    }

    /**
     * mediaType is 1 for video, 2 for audio and 3 for data, matching parseStreamInfo and
     * getMediaTypeName.
     */
    public static class MediaStreamInfo {
        public int pt;
        public long ssrc;
        public String mid;
        public int mediaType;
        public String codec;
        public String dtlsFingerprint;
        public String dtlsHashing;
        public String dtlsRole;
        public String iceUfrag;
        public String icePwd;
        public int mindex;

        public long flexfecSsrc;
        public int flexfecPt;
        public int flexfecRate;
        // codecs negotiated for the room
        public String audioCodec;
        public String videoCodec;

        /**
         * The default codec is set only for audio and video; toJson does not read it and sends
         * audioCodec or videoCodec instead.
         */
        public MediaStreamInfo(int mediaType) {
            this.mediaType = mediaType;
            if (mediaType == 2) {
                codec = "opus";
            }else if (mediaType == 1) {
                codec = "h264";
            }
        }

        /**
         * Data entries stop after mid, mindex and type. Audio and video add the room codec,
         * payload type and SSRC, and video adds FEC fields only when flexfecPt is positive.
         */
        public JSONObject toJson() {
            JSONObject stream = new JSONObject();
            try {
                stream.putOpt("mid", mid);
                stream.putOpt("mindex", mindex);
                stream.putOpt("type", getMediaTypeName());
                Logging.d(TAG, "StreamInfo parse," + getMediaTypeName());
                if (mediaType != 2 && mediaType != 1) {
                    return stream;
                }

                if (mediaType == 2) {
                    stream.putOpt("codec", this.audioCodec);
                } else if (mediaType == 1) {
                    stream.putOpt("codec", this.videoCodec);
                }
                stream.putOpt("pt", pt);
                stream.putOpt("ssrc", ssrc);

                if (mediaType == 1 && flexfecPt > 0) {
                    stream.putOpt("flexfecSsrc", flexfecSsrc);
                    stream.putOpt("flexfecPt", flexfecPt);
                    stream.putOpt("flexfecRate", flexfecRate);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return stream;
        }

        public String getMediaTypeName() {
            if (mediaType == 1) {
                return "video";
            }
            if (mediaType == 2) {
                return "audio";
            }
            if (mediaType == 3) {
                return "data";
            }
            return "";
        }

        /**
         * Copies every field except mindex, which starts at 0 because the SDP builders assign it
         * from list position.
         */
        public MediaStreamInfo copy() {
            MediaStreamInfo info = new MediaStreamInfo(mediaType);
            info.ssrc = ssrc;
            info.pt = pt;
            info.mindex = 0;
            info.mid = mid;
            info.dtlsFingerprint = dtlsFingerprint;
            info.dtlsHashing = dtlsHashing;
            info.dtlsRole = dtlsRole;
            info.iceUfrag = iceUfrag;
            info.icePwd = icePwd;
            info.codec = codec;
            info.flexfecSsrc = flexfecSsrc;
            info.flexfecPt = flexfecPt;
            info.flexfecRate = flexfecRate;

            info.audioCodec = audioCodec;
            info.videoCodec = videoCodec;
            return info;
        }
    }


}
