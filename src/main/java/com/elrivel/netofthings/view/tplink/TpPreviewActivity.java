/*
 * Shows a device's live preview together with a push-to-talk intercom. startActivity packs the
 * device, address and port into the launch intent. initData first asks the SDK for the device's
 * module spec, then for its audio capability if it supports audio. Once both succeed, it stores
 * the speaker sample rate and, on the UI thread, checks the microphone permission and starts a
 * dedicated talk player. That player's status callback opens or closes a TPAudioRecorder that
 * feeds microphone audio into the player's talk queue, and the speak button drives
 * startSpeak/stopSpeak. stop() ends talk and releases the preview player, while onDestroy releases
 * the talk player.
 */
package com.elrivel.netofthings.view.tplink;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.tool.ToastUtils;
import com.jaltatia.applibs.util.TPByteArrayJNI;
import com.jaltatia.smbcloudbizcommon.TPLog;
import com.jaltatia.smbcloudbizcommon.TPViewUtils;
import com.jaltatia.media.TPAudioRecorder;
import com.jaltatia.media.common.TPTextureVideoView;
import com.jaltatia.media.jni.JNITPAVFrameQueue;
import com.jaltatia.vmsopensdk.VMSSDKPlayer;
import com.jaltatia.vmsopensdk.bean.VMSDeviceAudioCapability;
import com.jaltatia.vmsopensdk.bean.VMSDeviceModuleSpec;
import com.jaltatia.vmsopensdk.bean.VMSSDKDevice;

public class TpPreviewActivity extends PlayerActivity {

    /**
     * Records microphone audio into the talk player's frame queue; only setAudioRecorderEnable
     * creates, stops or clears it.
     */
    private TPAudioRecorder mAudioRecorder;
    /**
     * Speaker rate taken from the device's audio capability and passed to startVoiceTalk; it stays
     * 0 until the capability request succeeds.
     */
    private int mSpeakerSampleRate;
    /**
     * Duplex mode of the current talk session; the speak button acts on press and release only
     * while this is 0.
     */
    private int mDuplexState;
    private VMSSDKPlayer mPlayerForMicrophone;

    /**
     * Builds the launch intent for a device; play_mode is always 1 from this entry point, and the
     * extra keys are the names a reader of this intent must use.
     */
    public static void startActivity(Context context, VMSSDKDevice device,String ip,int port) {
        Intent intent = new Intent(context, TpPreviewActivity.class);
        intent.putExtra("tpLinkIP", ip);
        intent.putExtra("tpLinkPort", port);
        intent.putExtra("EXTRA_DEVICE", device);
        intent.putExtra("play_mode", 1);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        btnActionInit();
    }

    private void btnActionInit() {
        binding.playerPlayBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
                togglePlay(isChecked);

        });

        binding.playerSoundBtn.setOnCheckedChangeListener((buttonView, isChecked)
                -> toggleSound(isChecked));
        binding.playerQualityBtn.setOnCheckedChangeListener((buttonView, isChecked)
                -> toggleQuality(isChecked));
        // Press starts sending microphone audio and release stops it, but only in duplex state 0;
        // in any other state the button does nothing. Both paths use mPlayerForMicrophone, which
        // exists only after startMicrophonePlayer has run.
        binding.playerSpeakBtn.setCallback(new TouchButton.OnUpdateButtonStatus() {
            @Override
            public void onReleaseButton(View talkButton) {
                if (TpPreviewActivity.this.mDuplexState == 0) {
                    TpPreviewActivity.this.mPlayerForMicrophone.stopSpeak();
                    TpPreviewActivity.this.showToast("停止对讲");
                }

            }

            @Override
            public void onTouchButton(View talkButton) {
                if (TpPreviewActivity.this.mDuplexState == 0) {
                    TpPreviewActivity.this.mPlayerForMicrophone.startSpeak();
                    TpPreviewActivity.this.showToast("开始对讲");
                }

            }
        });

    }

    private VMSDeviceModuleSpec mModuleSpec;
    private VMSDeviceAudioCapability mAudioCapability;
    @Override
    protected void initData() {
        super.initData();
        // Two chained async requests. The audio capability is requested only when the spec
        // succeeds and reports audio, and talk starts only when both succeed. A failed spec
        // request hides the speak button and shows an offline toast, while a spec without audio
        // leaves the UI unchanged.
        mSDKCtx.reqGetDeviceModuleSpec(mDevice.getID(), mDevice.getParentID(),
                response -> {
                    Log.e("TAGGG",new Gson().toJson(response));
                    if (response.getErrCode() == 0) {
                        mModuleSpec = response.getData();
                        if (response.getData().isSupportAudio()) {
                            mSDKCtx.reqGetDeviceAudioCapability(mDevice.getID(), mDevice.getParentID(), true, true, response1 -> {
                                if (response1.getErrCode() == 0) {
                                    mAudioCapability = response1.getData();
                                    // Uses the first advertised rate; e.g. a device listing 8000
                                    // and 16000 talks at 8000.
                                    mSpeakerSampleRate = mAudioCapability.getSpeakerInfo().piSamplingRate[0];
                                    mDevice.setPreviewCapability(mModuleSpec.getPreviewCapability());
                                    // Talk starts in duplex state 0, the push-to-talk mode the
                                    // speak button checks for; permission prompts must be issued
                                    // from the UI thread.
                                    runOnUiThread(() -> getTalkPermissionAndPlay(0));
                                }
                                return 0;
                            });
                        }
                    }else {
                        runOnUiThread(()->{
                            updateSupportedBtn();
                            TPViewUtils.setVisibility(View.GONE, binding.playerSpeakBtn);
                            showToast(getString(R.string.device_offline));
                        });
                    }
                    return 0;
                });
    }

    @Override
    protected void play() {
        super.play();
        // startRealPlay(0) begins live view; the listener below ignores every gesture and only
        // answers the scale-mode query.
        if (mPlayer != null) {
            mPlayer.startRealPlay(0);
            // 设置视频编辑监听器
            mPlayer.setVideoCellViewOperateListener(new VMSSDKPlayer.VideoCellViewOperateListener() {
                @Override
                public void onSingleTouch(TPTextureVideoView textureVideoView, int action, int x1, int x2) {
                }

                @Override
                public void onDoubleTouch(TPTextureVideoView textureVideoView, int action, int x1, int y1,
                                          int x2, int y2) {
                }

                @Override
                public void onUpdateDisplayMode(TPTextureVideoView textureVideoView) {
                }

                @Override
                public void onDown(TPTextureVideoView textureVideoView) {
                }

                @Override
                public boolean onGetIfAlwaysSendActionDown(TPTextureVideoView textureVideoView) {
                    return true;
                }

                @Override
                public int onGetScaleMode(TPTextureVideoView textureVideoView) {
                    // Scale mode 1 is used only for fisheye devices; all others, and the case
                    // where the spec has not arrived yet, get 0.
                    if (mModuleSpec != null && mModuleSpec.bFishEye == 1) {
                        return 1;
                    }

                    return 0;
                }

                @Override
                public void onClick(TPTextureVideoView textureVideoView) {
                }

                @Override
                public void onLongClick(TPTextureVideoView textureVideoView) {
                }

                @Override
                public void onDoubleClick(TPTextureVideoView textureVideoView, int x, int y) {
                }
            });
        }
    }

    @Override
    protected void stop() {
        // Talk is stopped before the preview player is released; the talk player object itself is
        // kept until onDestroy.
        super.stop();
        stopMicrophonePlayer();
        releasePlayer();
    }

    @Override
    protected void onDestroy() {
        // Pausing closed the talk session; the talk player itself is released only here.
        if (mPlayerForMicrophone != null) {
            // The recorder is stopped before release so it no longer writes into the talk player's
            // frame queue.
            setAudioRecorderEnable(false);
            mPlayerForMicrophone.release();
            mPlayerForMicrophone = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void initMicrophonePlayer() {
        // A second player for the same device, used only for the voice channel; each call replaces
        // the previous reference.
        mPlayerForMicrophone = mSDKCtx.createRTSPPlayer(mDevice, 3);
        mPlayerForMicrophone.init(this);
        mPlayerForMicrophone.setPlayerCallback(
                new VMSSDKPlayer.PlayerCallback() {
                    @Override
                    public int onPlayStatusChange(int status, int error) {
                        // The recorder follows the talk player's status: status 2 opens a fresh
                        // recorder and any other status closes it. The speak button is shown, or a
                        // failure toast posted, through mMainHandler rather than by touching views
                        // here.
                        if (status != 2) {
                            TpPreviewActivity.this.setAudioRecorderEnable(false);
                        } else {
                            boolean isCreateFail= TpPreviewActivity.this.setAudioRecorderEnable(true);
                            Log.e("TAGGG","isCreateFail = "+isCreateFail);
                            if (isCreateFail) {
                                TpPreviewActivity.this.mMainHandler.post(() -> {
                                    ToastUtils.showToast(TpPreviewActivity.this,"连接对讲失败");
                                });
                            } else {
                                Log.e("TAGGG","连接对讲成功");
                                TpPreviewActivity.this.mMainHandler.post(() -> {
                                    binding.playerSpeakBtn.setVisibility(View.VISIBLE);
                                });
                            }
                        }

                        return 0;
                    }

                    @Override
                    public int onPlayTimeUpdate(long time) {
                        return 0;
                    }

                    @Override
                    public int onRecordStatusChange(int channelId, int status, String debug) {
                        return 0;
                    }

                    @Override
                    public int onDataRecv(TPByteArrayJNI byteArrayJNI) {
                        return 0;
                    }

                    @Override
                    public int onDataStatistics(long speed, double bitRate) {
                        return 0;
                    }

                    @Override
                    public int onChangeQuality(int quality) {
                        return 0;
                    }

                    @Override
                    public int onSnapshot(int result, String extraMessage) {
                        return 0;
                    }

                    @Override
                    public int onRecordDurationUpdate(long time) {
                        return 0;
                    }
                });
    }

    /**
     * Builds a new talk player and then starts voice talk at mSpeakerSampleRate, so the capability
     * request in initData must have finished first or the rate passed is 0.
     */
    private void startMicrophonePlayer(int duplexState) {
        this.initMicrophonePlayer();
        this.mPlayerForMicrophone.startVoiceTalk(duplexState, this.mSpeakerSampleRate);
        // Set after startVoiceTalk; the speak button reads it to decide whether press and release
        // do anything.
        this.mDuplexState = duplexState;
    }

    private void stopMicrophonePlayer() {
        // Returns early when talk was never started, e.g. the device lacked audio or the
        // permission was denied.
        if (mPlayerForMicrophone == null) {
            return;
        }
        // Ends any ongoing speak, then the session in the same duplex mode it was opened with.
        this.mPlayerForMicrophone.stopSpeak();
        this.mPlayerForMicrophone.stopVoiceTalk(this.mDuplexState);
    }

    // 申请录音权限后使用的对讲模式
    private int callMode = 2;
    private void getTalkPermissionAndPlay(int duplexState) {
        // When permission is missing, the outcome arrives in onRequestPermissionsResult, which
        // starts talk in callMode rather than the duplexState given here.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO},
                    1);
        } else {
            startMicrophonePlayer(duplexState);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Once the dialog for request code 1 returns with the microphone granted, talk starts in
        // callMode.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            this.startMicrophonePlayer(this.callMode);
        }
    }

    /**
     * Returns true only when enabling fails; disabling always returns false. Enabling first stops
     * any existing recorder, so at most one is running, then starts a new one at the speaker rate,
     * which is 16000 when the capability is unknown. A failure while disabling is logged and
     * leaves the field set.
     */
    private boolean setAudioRecorderEnable(boolean enable) {
        boolean isCreateFail=false;
        if (enable) {
            TPLog.d("TAG", "microphone playing");

            try {
                if (this.mAudioRecorder != null) {
                    this.mAudioRecorder.stop();
                    this.mAudioRecorder = null;
                }

                if (this.mAudioRecorder == null) {
                    int sampleRate = 16000;
                    if (this.mAudioCapability != null) {
                        sampleRate = this.mAudioCapability.getSpeakerInfo().piSamplingRate[0];
                    }

                    // Reads the talk player's frame queue, so mPlayerForMicrophone must exist; a
                    // null player throws here and is reported as a creation failure.
                    this.mAudioRecorder = TPAudioRecorder.newInstanse(new JNITPAVFrameQueue(this.mPlayerForMicrophone.getFrameQueue4Talk()),
                            sampleRate);
                    this.mAudioRecorder.start();
                }
            } catch (Exception e) {
                TPLog.e("TAG", "Failed to create audio recorder");
                this.mAudioRecorder = null;
                isCreateFail=true;
            }
        } else {
            if (this.mAudioRecorder != null) {
                try {
                    this.mAudioRecorder.stop();
                    this.mAudioRecorder = null;
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("TAGGG","error === "+e.getCause());
                }
            }
        }

      return isCreateFail;
    }

    private void updateSupportedBtn() {
        // The speak button is shown only when the spec has loaded and reports audio; a null spec
        // hides it.
        boolean isSupportAudio = this.mModuleSpec != null && this.mModuleSpec.isSupportAudio();
        TPViewUtils.setVisibility(isSupportAudio ? View.VISIBLE : View.GONE, binding.playerSpeakBtn);
    }

    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }
}
