/*
 * Shows live video from one elevator's camera channel and runs push-to-talk voice with it.
 * onCreate reads the elevator from the intent and calls loginDevice, and a successful login leads
 * to previewVideo. Once its player connects, previewVideo starts the elapsed-time timer and calls
 * requestTalk, which opens a second player for speaking. Each async step that fails opens
 * showErrorMsg, whose confirm button reruns just that step. The session, both players and the tip
 * dialog are shared fields, so the touch handler does nothing until both players exist, and
 * onDestroy closes them all.
 */
package com.elrivel.netofthings.view.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.model.bean.ElevatorBean;
import com.elrivel.netofthings.tool.ToastUtils;
import com.wholeally.qysdk.QyPlayer;
import com.wholeally.qysdk.QySession;
import com.wholeally.qysdk.event.QyPlayerEvent;
import com.wholeally.qysdk.event.QySessionEvent;
import com.wholeally.qysdk.implement.QyPlayerImplement;
import com.wholeally.qysdk.implement.QySessionImplement;
import com.wholeally.yuv.GLFrameRenderer;
import com.wholeally.yuv.GLFrameSurface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频对讲界面
 */
public class VideoTalkActivity extends BaseActivity {


    @BindView(R.id.topBar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.sfv)
    GLFrameSurface videoSurface;
    @BindView(R.id.tv_elevator_no)
    TextView tvElevatorNo;
    @BindView(R.id.tv_elevator_name)
    TextView tvElevatorName;
    @BindView(R.id.tv_dtu)
    TextView tvDTU;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.img_close)
    ImageView imgClose;

    /**
     * onCreate replaces this with the elevator's channel id before any login, and returns before
     * logging in when no elevator is passed, so this default never reaches a request.
     */
    private String chanId = "A999123123:1";
    private String demoAccount = "admin";
    private String demoPwd = "YOUR_PASSWORD";
    /**
     * Host and port are read from the "internet" shared preferences when the activity object is
     * built, falling back to the given defaults when unset; a changed preference only affects a
     * newly created activity.
     */
    private String demoIp = MyApplication.getInstance().getSharedPreferences("internet", 0).getString("VideoTalkHost", "cam.video-host.example");
    private int demoPort = MyApplication.getInstance().getSharedPreferences("internet", 0).getInt("VideoTalkPort", 39200);
    /**
     * session holds the login used by every Call; qyPlayer plays the channel's video and audio;
     * talker carries the user's voice. Each player is closed and replaced when its step is
     * retried.
     */
    private QySession session;
    private QyPlayer qyPlayer;
    private QyPlayer talker;
    private ElevatorBean elevatorBean;
    private GLFrameRenderer glFrameRenderer;
    private QMUITipDialog tipDialog;
    private boolean isLogin;
    private boolean isPreview;


    //播放被叫铃声
    private MediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_talk_view);
        ButterKnife.bind(this);

        // On a missing elevator only a toast is shown; the screen stays open with empty labels and
        // no login.
        elevatorBean = (ElevatorBean) getIntent().getSerializableExtra("elevator");
        if (null == elevatorBean) {
            ToastUtils.showToast(this, getString(R.string.error_msg));
            return;
        }
        tvElevatorNo.setText(getString(R.string.eleva_num) + "：" + elevatorBean.getNo());
        tvElevatorName.setText(getString(R.string.eleva_name) + "：" + elevatorBean.getName());
        tvDTU.setText(getString(R.string.dtu_code) + "：" + elevatorBean.getName());
        //获取设备编码
        chanId = elevatorBean.getVideoChannelId();
        // Appends ":1" so the id takes the same form as the default, e.g. "A999123123" becomes
        // "A999123123:1".
        chanId += ":1";
        Log.e("TAGGG", "chanId=======" + chanId);
        topBarLayout.setTitle(getString(R.string.video_talk));
        topBarLayout.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        // Login is asynchronous; the rest of the setup continues from its callback.
        loginDevice();

        //控制对讲建立
        imgClose.setOnTouchListener((v, event) -> {
            // Touches are ignored until previewVideo has created the video player and requestTalk
            // has created the talker.
            if (talker == null || qyPlayer == null) {
                return false;
            }

            // While the button is held the talker sends voice and the video's audio is muted; on
            // release talking stops and the video's audio returns. Other actions only reach the
            // log below.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                talker.Talk(true);
                talker.CtrlAudio(false);
                qyPlayer.CtrlAudio(false);
                Log.e("TAGGG", "action打开对讲");
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                talker.Talk(false);
                talker.CtrlAudio(false);
                qyPlayer.CtrlAudio(true);
                Log.e("TAGGG", "action关闭对讲");
            }


            Log.e("TAGGG", "action=" + event.getAction());
            // Returning false leaves the event unconsumed, so the view's own touch handling still
            // runs.
            return false;
        });

    }

    /**
     * Guards the one-time start of the timer and video audio for a player; it is reset to false
     * whenever a new video player is built.
     */
    private boolean isOpenVoice = false;

    /**
     * 登录摄像头
     */
    private void loginDevice() {
        // The session and renderer are built once and kept, so a retry only sets the event handler
        // again and logs in again.
        if (null == session) {
            session = new QySessionImplement(this);
            videoSurface.setEGLContextClientVersion(2);
        }
        if (null == glFrameRenderer) {
            glFrameRenderer = new GLFrameRenderer(videoSurface, this);
            videoSurface.setRenderer(glFrameRenderer);
        }
        showDialog(getString(R.string.device_login));
        // Session events are only logged; a disconnect does not restart the login chain.
        session.SetSessionEvent(new QySessionEvent() {
            public void onDisConnect() {
                Log.e("TAG_SESSION", "_____session断开连接______");

            }

            public void onAlarm(String str) {
                Log.e("TAG_SESSION", "_____报警消息_______:" + str);
            }

            public void onDeviceStatus(String strID, int nStatus, String Detail) {
                Log.e("TAG_SESSION", "_____设备上下线_______:" + strID + ";;;;;" + nStatus + ";;;" + Detail);

            }

            public void onChannelStatus(String strID, int nStatus, String Detail) {
                Log.e("TAG_SESSION", "_____通道上下线_______:" + strID + ";;;" + nStatus + ";;;" + Detail);

            }
        });
        // A callback code of 0 means the login succeeded; any other code offers a retry.
        session.SessionLogin(demoIp, demoPort, demoAccount, demoPwd, 1, 0, new QySession.OnCommonCallBack() {
            @Override
            public void on(int i) {
                // The loading dialog is dismissed first so the next step can show its own message
                // or the error dialog.
                dismissDialog();
                if (i == 0) {//登录设备成功
                    previewVideo();
                } else {
                    showErrorMsg("登录失败,是否重新登录？", ActionType.retryLogin);
                }
            }
        });
    }

    /**
     * 预览视频
     */
    private void previewVideo() {
        showDialog("设备登录成功，正在申请视频地址");
        // The body becomes e.g. {"chan_serial":"A999123123:1","type":1}; JSONObject.put only
        // throws for a null name or a non-finite number, so the catch is not reached with these
        // values.
        JSONObject viewRequest = new JSONObject();
        try {
            viewRequest.put("chan_serial", chanId);
            viewRequest.put("type", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("TAGGG", viewRequest.toString());
        // Both the call's status and the "ret" field in the response body must be 0 before
        // "view_context" is used to connect the player.
        session.Call("/sdk/v4/preview/view", viewRequest.toString(), (i, s) -> {
            dismissDialog();
            if (i == 0) {//申请视频地址成功
                showDialog("视频地址申请成功，视频信息准备中");
                try {
                    JSONObject object = new JSONObject(s);
                    if (object.getInt("ret") == 0) {//视频信息OK
                        // An earlier player is closed before it is replaced, so a retry does not
                        // leave two streams drawing to the same renderer.
                        if (null != qyPlayer) {
                            qyPlayer.Close();
                        }
                        qyPlayer = new QyPlayerImplement(this);
                        isOpenVoice = false;
                        // Frames from this player are drawn by the shared renderer onto
                        // videoSurface.
                        qyPlayer.SetCanvas(glFrameRenderer);
                        // Player events are ignored; a dropped stream does not trigger a retry.
                        qyPlayer.SetPlayerEvent(new QyPlayerEvent() {
                            public void onDisConnect() {
                            }

                            public void onYuvDataCallBack(int n, long timestamp, byte[] data_y, int width, int height, int draw_type) {
                            }

                            public void onAudioDataCallBack(int payid, int samples, int bits, int channels, int flag, byte[] data, int size) {

                            }

                            public void onVideoDataCallBack(int width, int height, long timestamp, byte[] data, int size) {

                            }
                        });
                        qyPlayer.Connect(object.getString("view_context"), i1 -> {
                            dismissDialog();
                            if (i1 == 0) {//视频连接成功
                                if (!isOpenVoice) {
                                    // Starts at once and ticks every 1000 ms, so tvTime counts
                                    // seconds from the first successful connect.
                                    timer.schedule(timerTask, 0, 1000);
                                    qyPlayer.CtrlAudio(true);
                                    isOpenVoice = true;
                                }

                                //请求通话
                                requestTalk();
                            } else {
                                showErrorMsg("申请设备视频信息失败，是否重试？", ActionType.retryPreview);
                            }
                        });
                    } else {
                        showErrorMsg("申请设备视频信息失败，是否重试？", ActionType.retryPreview);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dismissDialog();
                    showErrorMsg("申请设备视频信息失败，是否重试？", ActionType.retryPreview);
                }
            } else {
                showErrorMsg("申请设备视频信息失败，是否重试？", ActionType.retryPreview);
            }
        });
    }

    /**
     * 播放被叫铃声
     */
    private void playRingtone(byte[] callData) {
        // The bytes are written to a temporary .mp3 file because the player is given a file
        // descriptor; the file is deleted when playback completes.
        try {
            File file = File.createTempFile("ringtone", ".mp3");
            Log.e("TAG", "patj=" + file.getAbsolutePath());
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(callData);
            fos.close();
            FileInputStream fileInputStream = new FileInputStream(file);
            if (player == null) {
                player = new MediaPlayer();
            }
            player.setDataSource(fileInputStream.getFD());
            player.prepare();
            player.start();
            player.setOnCompletionListener(mp -> file.delete());
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("TAG", "error=" + e.getMessage());
            Log.e("TAG", "error=" + e.getCause());
        }
    }

    /**
     * 请求对讲
     */
    private void requestTalk() {
        // Voice is only requested once the session exists; the body is e.g.
        // {"chan_serial":"A999123123:1"}.
        if (session != null) {
            JSONObject talkRequest = new JSONObject();
            try {
                talkRequest.put("chan_serial", chanId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            session.Call("/sdk/v4/preview/talk", talkRequest.toString(), (i, s) -> {
                if (i == 0) {
                    try {
                        JSONObject object = new JSONObject(s);
                        Log.e("TAG", object.toString());
                        // As with the preview, the "talk_context" is used only when both the call
                        // status and "ret" are 0.
                        if (object.getInt("ret") == 0) {

                            if (null != talker) {
                                talker.Close();
                            }
                            talker = new QyPlayerImplement(this);
                            talker.SetPlayerEvent(new QyPlayerEvent() {
                                public void onDisConnect() {
                                }

                                public void onYuvDataCallBack(int n, long timestamp, byte[] data_y, int width, int height, int draw_type) {
                                }

                                public void onAudioDataCallBack(int payid, int samples, int bits, int channels, int flag, byte[] data, int size) {

                                }

                                public void onVideoDataCallBack(int width, int height, long timestamp, byte[] data, int size) {

                                }
                            });
                            // On success the talker starts with talking off and its audio muted,
                            // so voice is only sent while the button is held.
                            talker.Connect(object.getString("talk_context"), op -> {
                                if (op == 0) {
                                    talker.Talk(false);
                                    talker.CtrlAudio(false);//不监听对话人声音
                                    Toast.makeText(VideoTalkActivity.this, "创建对讲成功", Toast.LENGTH_SHORT).show();
                                } else {
                                    showErrorMsg("创建对讲失败，是否重试", ActionType.retryTalk);
                                }

                            });
                        } else {
                            showErrorMsg("创建对讲失败，是否重试", ActionType.retryTalk);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showErrorMsg("创建对讲失败，是否重试", ActionType.retryTalk);
                    }
                } else {
                    showErrorMsg("创建对讲失败，是否重试", ActionType.retryTalk);
                }
            });
        } else {
            // A null action makes the dialog's confirm button only close the dialog.
            showErrorMsg("Session对象为空", null);
        }
    }


    /**
     * 关闭对讲
     */
    private void closeTalk() {
        // Audio and talking are turned off before closing; clearing the field makes the touch
        // handler ignore touches until requestTalk builds a new talker.
        if (null != talker) {
            talker.CtrlAudio(false);//不监听对话人声音
            talker.Talk(false);
            talker.Close();
            talker = null;
        } else {
            ToastUtils.showToast(this, "对讲对象为空，请先申请对讲");
        }
    }


    /**
     * The message is only applied when a dialog is built. Since dismissDialog clears the field,
     * each showDialog after a dismiss gets its own message, but a second showDialog without a
     * dismiss keeps the first message.
     */
    private void showDialog(String msg) {
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord(msg)
                    .create();
        }
        tipDialog.show();
    }

    private void dismissDialog() {
        // Requires a dialog shown by showDialog; with none, tipDialog is null and this call
        // throws.
        tipDialog.dismiss();
        tipDialog = null;
    }


    //视频播放定时器
    Timer timer = new Timer();
    /**
     * time counts ticks and is increased before display, so the first run, at zero delay, shows
     * 00:01.
     */
    TimerTask timerTask = new TimerTask() {
        private int time = 0;

        @Override
        public void run() {
            time = time + 1;
            // Timer runs the task on its own thread, so the label is updated on the UI thread.
            runOnUiThread(() -> {
                StringBuilder stringBuilder = new StringBuilder("");
                // Example: time 3725 gives day 0, hour 1, rest 125, mint 2, second 5, shown as
                // "1:02:05"; time 90061 shows "1天 1:01:01". Hours are not zero-padded and are left
                // out while 0.
                int day = time / 86400;
                int rest = time % 86400;
                // 时
                int hour = rest / 3600;
                rest = rest % 3600;
                // 分
                int mint = rest / 60;
                // 秒
                int second = rest % 60;
                if (day > 0) {
                    stringBuilder.append(day).append("天 ");
                }
                if (hour > 0) {
                    stringBuilder.append(hour).append(":");
                }
                if (mint < 10) {
                    stringBuilder.append("0");
                }
                stringBuilder.append(mint).append(":");
                if (second < 10) {
                    stringBuilder.append("0");
                }
                stringBuilder.append(second);
                tvTime.setText(stringBuilder.toString());
            });
        }
    };


    /**
     * 错误信息提示确认按钮
     */
    private void showErrorMsg(String msg, ActionType action) {
        // Exit closes the activity; confirm repeats login, preview or talk, and for any other action
        // only closes the dialog.
        new QMUIDialog.MessageDialogBuilder(this)
                .setMessage(msg)
                .addAction(getString(R.string.exit), (dialog, index) -> {
                    // Exit finishes the activity, which leads to onDestroy closing the players and
                    // session.
                    finish();
                    dialog.dismiss();

                }).addAction(getString(R.string.queding), (dialog, index) -> {
            if (action == ActionType.retryLogin) {
                loginDevice();
            } else if (action == ActionType.retryPreview) {
                previewVideo();
            } else if (action == ActionType.retryTalk) {
                requestTalk();
            }
            dialog.dismiss();
        }).create().show();
    }

    private void controlTalkVoice() {


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The video player is muted and closed, then the talker stops and is closed, then the
        // session is closed; cancelling the timer stops the task posting to tvTime.
        if (null != qyPlayer) {
            qyPlayer.CtrlAudio(false);
            qyPlayer.Close();
            qyPlayer = null;
        }
        if (null != talker) {
            talker.CtrlAudio(false);
            talker.Talk(false);
            talker.Close();
            talker = null;
        }

        if (null != session) {
            session.Close();
        }

        if (null != timer) {
            timer.cancel();

        }
    }

    /**
     * Tells the error dialog's confirm button which step to run again.
     */
    enum ActionType {
        retryLogin,//重新登录
        retryPreview,//重新申请视频地址
        retryTalk,//重新申请对讲地址

    }
}
