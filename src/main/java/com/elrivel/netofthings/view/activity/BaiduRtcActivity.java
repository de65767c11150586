/*
 * Joins a Baidu RTC video room named by the intent, using the stored user id and name, and shows
 * local video alongside one remote stream. Streams are published and subscribed automatically. The
 * event handler then keeps only remote users whose uid starts with a fixed prefix and unsubscribes
 * from everyone else. Check boxes control the microphone, the loudspeaker and the camera. Leaving
 * through the end-call button or onDestroy logs out and destroys the room.
 */
package com.elrivel.netofthings.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

import com.baidu.rtc.BaiduRtcRoom;
import com.baidu.rtc.IRtcEventHandler;
import com.baidu.rtc.RTCVideoView;
import com.baidu.rtc.RtcParameterSettings;
import com.baidu.rtc.audio.BRTCAudioProfileType;
import com.baidu.rtc.audio.BRTCAudioScenario;
import com.baidu.rtc.model.Constants;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.tool.SPTool;
import com.elrivel.netofthings.tool.ToastUtils;

import java.util.ArrayList;

public class BaiduRtcActivity extends AppCompatActivity {
    private QMUITopBarLayout topBarLayout;
    private BaiduRtcRoom mVideoRoom;
    private RTCVideoView localVideo;
    private CheckBox ckSpeker, ckVoice, ckCamera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on for the whole call; onDestroy clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.rtc_vidio_view);
        topBarLayout = findViewById(R.id.topBar);
        topBarLayout.setTitle(getIntent().getStringExtra("title"));
        String appId = getIntent().getStringExtra("appid");
        if (TextUtils.isEmpty(appId)) {
            appId = "YOUR_BAIDU_RTC_APP_ID";
        }
        // The room is built from the application context, so it does not hold the activity. It
        // must exist before initParam and setLocalDisplay use it.
        mVideoRoom = BaiduRtcRoom.initWithAppID(MyApplication.getInstance().getApplicationContext(), appId, "");
        initParam();
        localVideo = findViewById(R.id.video_local);
        mVideoRoom.setLocalDisplay(localVideo);
        int userId = (Integer) SPTool.get(this, "UserId", 0);
        String userName = SPTool.getUserName();
        String roomName = getIntent().getStringExtra("roomName");
        // Without a room name the activity finishes before login. The room was already created, so
        // the cleanup in onDestroy still logs out and destroys it.
        if (roomName == null || TextUtils.isEmpty(roomName)) {
            ToastUtils.showToast(this, this.getString(R.string.roomName));
            finish();
            return;
        }
        initBdRtc(userId, roomName, userName);
        findViewById(R.id.imgEndCall).setOnClickListener(v -> {
            // The field is cleared so that onDestroy, which runs after finish, skips a second
            // logout and destroy.
            mVideoRoom.logoutRtcRoom();
            mVideoRoom.destroy();
            mVideoRoom = null;
            finish();
        });
        ckSpeker = findViewById(R.id.ckSpek);
        ckSpeker.setOnCheckedChangeListener((compoundButton, b) -> {
            // A checked box means muted, so capture is enabled only while the box is unchecked.
            mVideoRoom.enableMicCapture(!b);
        });
        ckVoice = findViewById(R.id.ckVoice);
        ckVoice.setOnCheckedChangeListener((compoundButton, b) -> {
            // Toggles the speaker on every change and ignores the checked value, so the box and
            // the audio route stay in step only if each change reaches this listener.
            mVideoRoom.switchLoudSpeaker();
        });
        ckCamera = findViewById(R.id.ckToggleCamera);
        ckCamera.setOnCheckedChangeListener((compoundButton, b) -> {
            // The local preview is hidden while the camera is muted, so a frozen frame is not
            // shown.
            mVideoRoom.muteCamera(b);
            localVideo.setVisibility(b ? View.GONE : View.VISIBLE);
        });
        findViewById(R.id.switchCamera).setOnClickListener(v -> {
            mVideoRoom.switchCamera();
        });
    }

    private void initParam() {
        RtcParameterSettings params = RtcParameterSettings.getDefaultSettings();
        // Limits video to 20 fps and at most 800 kbps, with 5-second connect and read timeouts.
        // Automatic publish and subscribe mean remote streams arrive without explicit subscribe
        // calls.
        params.VideoFps = 20;
        params.VideoMaxkbps = 800;
        params.ConnectionTimeoutMs = 5000;
        params.ReadTimeoutMs = 5000;
        params.AutoPublish = true;
        params.AutoSubScribe = true;
        // Turns on echo cancellation, noise suppression and automatic gain control before the
        // settings are applied.
        mVideoRoom.enableAec(true);
        mVideoRoom.enableAns(true);
        mVideoRoom.enableAgc(true);
        mVideoRoom.setParamSettings(params, RtcParameterSettings.RtcParamSettingType.RTC_PARAM_SETTINGS_ALL);
        mVideoRoom.setAudioProfile(BRTCAudioProfileType.BRTC_AUDIO_PROFILE_LOW_QUALITY, BRTCAudioScenario.BRTC_AUDIO_SCENARIO_DEFAULT);
    }

    private void initBdRtc(int userId, String roomName, String userName) {
        // The handler is installed before login so that join events for users already in the room
        // are not missed.
        mVideoRoom.setBaiduRtcEventHandler(new IRtcEventHandler() {
            @Override
            public void onRemoteUserJoinRoom(long uid, String mUserName) {
                super.onRemoteUserJoinRoom(uid, mUserName);
                Log.e("TAGGG", "onRemoteUserJoinRoom   id ==== " + uid + ",name === " + mUserName);
                String mStrUid = String.valueOf(uid);
                // The prefix is checked on the decimal form of the uid, so 123450007 matches and
                // 123 does not. Every matching user is shown in the same remote view.
                if (mStrUid.startsWith("12345")) { //需要订阅屏幕端的直播流
                    Log.e("TAGGG", "订阅屏幕端");
                    RTCVideoView playView = findViewById(R.id.remote_video);
                    mVideoRoom.setRemoteDisplay(playView, uid);
                } else {//手机的屏蔽掉
                    // Because AutoSubScribe is on, streams from non-matching users are already
                    // subscribed and must be stopped here. Video, audio and the combined stream
                    // are all stopped.
                    mVideoRoom.stopSubscribeStreaming(uid);
                    mVideoRoom.stopSubscribeVideoStreaming(uid);
                    mVideoRoom.stopSubscribeAudioStreaming(uid);
                }
            }

            @Override
            public void onStreamChangedState(long uid, String state, int seqId, ArrayList<Constants.RtcStream> streams) {
                super.onStreamChangedState(uid, state, seqId, streams);
            }

            @Override
            public void onRemoteUserLeaveRoom(long uid, String id) {
                super.onRemoteUserLeaveRoom(uid, id);
                Log.e("TAGGG", "onRemoteUserLeaveRoom   id ==== " + uid + ",name === " + id);
                String mStrUid = String.valueOf(uid);
                // Only users that passed the join filter are still subscribed, so only they need
                // stopping here.
                if (mStrUid.startsWith("12345")) { //屏幕端离开时停止订阅
                    mVideoRoom.stopSubscribeStreaming(uid);
                }
            }

            @Override
            public void onLoginSuccess(long Uid, long authId, int elapsed) {
                super.onLoginSuccess(Uid, authId, elapsed);
            }
        });
        mVideoRoom.loginRtcRoomWithRoomName(roomName, userId, userName);
    }

    @Override
    protected void onDestroy() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Null when the end-call button has already cleaned up.
        if (mVideoRoom != null) {
            mVideoRoom.logoutRtcRoom();
            mVideoRoom.destroy();
            mVideoRoom = null;
        }
        super.onDestroy();
    }
}
