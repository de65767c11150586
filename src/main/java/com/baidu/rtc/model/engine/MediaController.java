/*
 * Holds the local media settings and resources for a session and applies changes to them through a
 * task executor. Each public setter first checks that the executor is still running, then queues
 * the change, so field updates and calls on tracks, sources and capturers run on the executor. The
 * release methods instead run at once on the caller's thread. applyVideoConfig fills the size and
 * frame rate that PeerFactoryModel reads when it builds tracks into the localVideo, screenVideo
 * and localAudio holders. A bit mask of MediaFlag values records which media kinds are in use.
 */
package com.baidu.rtc.model.engine;

import com.baidu.rtc.RtcMediaListener;
import com.baidu.rtc.base.util.TaskExecutor;
import com.baidu.rtc.camera.CameraCapturer;
import com.baidu.rtc.logreport.EventReporter;
import com.baidu.rtc.logreport.LogEvent;
import com.baidu.rtc.model.PeerFactoryModel.LocalAudioResources;
import com.baidu.rtc.model.PeerFactoryModel.LocalVideoResources;
import com.webrtc.Loggable;
import com.webrtc.Logging;
import com.webrtc.VideoSink;
import com.webrtc.audio.JavaAudioDeviceModule;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

public class MediaController {
    private static final String TAG = "end";

    public boolean videoCallEnabled;

    public boolean loopback;

    public boolean videoEnabled;

    public boolean micEnabled;

    public boolean videoStopped;

    public Logging.Severity logSeverity;

    public Loggable loggable;

    public int fps;

    public int video_cam_height;

    public int video_cam_width;

    /**
     * Capture width, passed as the first argument of startCapture.
     */
    public int video_distal_profile;

    /**
     * Capture height, passed as the second argument of startCapture.
     */
    public int video_proximal_profile;

    /**
     * Values 0 and 1 start a capturer in PeerFactoryModel.createVideoTrack, and only 0 also gets a
     * texture helper there.
     */
    public int videoSourceType;

    public int audioSampleRate = 48000;

    public int audioInputChannels = 1;

    public int audioOutputChannels = 1;

    public boolean useHardwareAcousticEchoCanceler = true;

    public boolean useStereoInput = false;

    public boolean useHardwareNoiseSuppressor = true;

    public boolean enableAudioProcessing = true;

    public boolean disableBuiltInAEC = false;

    public boolean disableBuiltInAGC = false;

    public boolean enableHighPassFilter = true;

    public boolean enableLevelControl = true;

    public boolean disableBuiltInNS = false;

    public boolean enableAutoGainControl = false;

    public boolean enableEchoCancellation = false;

    public boolean enableNoiseSuppression = false;

    /**
     * Starts true, so stopScreenCapture does nothing until this flag has been set false.
     */
    public boolean screenCaptureStopped = true;

    /**
     * A percentage; PeerFactoryModel divides it by 100 to get the track gain.
     */
    public int mic_volume = 100;

    public String videoCodec = "h264";

    public String audioCodec = "opus";

    public int audioMode = 0;

    public LocalVideoResources localVideo = new LocalVideoResources();

    /**
     * Extra video holders, released together with localVideo by releaseLocalVideo.
     */
    public ArrayList<LocalVideoResources> videoTracks = new ArrayList<>();

    public LocalVideoResources screenVideo = new LocalVideoResources();

    private TaskExecutor executor;

    public LocalAudioResources localAudio = new LocalAudioResources();

    public boolean tracing;

    public JavaAudioDeviceModule.SamplesReadyCallback samplesReadyCallback;

    public JavaAudioDeviceModule.SamplesReadyCallback playbackSamplesReadyCallback;
    public JavaAudioDeviceModule.RemoteSamplesReadyCallback remoteSamplesReadyCallback;
    public JavaAudioDeviceModule.ExternalSamplesReadyCallback externalSamplesReadyCallback = null;

    /**
     * Bit values for flags, combined with |: for example, FLAG_AUDIO | FLAG_VIDEO = 3.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MediaFlag {
        int FLAG_NONE = 0;

        int FLAG_AUDIO = 1;

        int FLAG_VIDEO = 2;

        int FLAG_SCREEN = 4;

        int FLAG_DATA = 8;
    }

    public RtcMediaListener mediaListener = null;

    /**
     * Bit mask of MediaFlag values; 0 equals FLAG_NONE.
     */
    public int flags = 0;

    public static final String VIDEO_KIND = "video";

    public static final int DEFAULT_WIDTH = 1280;
    public static final int DEFAULT_HEIGHT = 720;

    public MediaController(TaskExecutor executor) {
        this.executor = executor;
    }

    public static final String AUDIO_TRACK_ID = "ARDAMSa0";

    public static final String AUDIO_VIDEO_SSRC_NAME = "ARDAMSv0";

    public static final String VIDEO_TRACK_ID = "ARDAMSv1";


    /**
     * If either dimension is 0, both are replaced, so 640x0 becomes 1280x720; an fps of 0 becomes
     * 30. The capture width and height are copied unchanged into the distal and proximal profiles.
     */
    public void applyVideoConfig(MediaConfig newConfig) {
        this.video_cam_width = newConfig.videoWidth;
        this.video_cam_height = newConfig.videoHeight;
        this.fps = newConfig.videoFps;

        if (video_cam_width == 0 || video_cam_height == 0) {
            video_cam_width = DEFAULT_WIDTH;
            video_cam_height = DEFAULT_HEIGHT;
        }
        if (fps == 0) {
            fps = 30;
        }
        video_distal_profile = newConfig.captureWidth;
        video_proximal_profile = newConfig.captureHeight;
    }


    /**
     * Only a CameraCapturer can switch. Any other capturer, or a null one, just logs.
     */
    private void switchCameraInternal() {
        if (localVideo.videoCapturer instanceof CameraCapturer) {
            Logging.d(TAG, "Switch camera");
            CameraCapturer cameraVideoCapturer = (CameraCapturer) localVideo.videoCapturer;
            cameraVideoCapturer.switchCamera();
        } else {
            Logging.d(TAG, "Will not switch camera, video caputurer is not a camera");
        }
    }

    /**
     * Same queued update as setMicrophoneEnabled(false, jadm), except that the module receives a
     * different call.
     */
    public void muteAudio(final JavaAudioDeviceModule jadm) {
        if (executor.isShutdown()) {
            Logging.w(TAG, "executor is already shutdown");
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                micEnabled = false;

                if (localAudio.audioTrack != null) {
                    localAudio.audioTrack.setEnabled(micEnabled);
                }

                if (jadm != null) {
                    jadm.me();
                }
            }
        });
    }

    public void unmuteAudio(final JavaAudioDeviceModule jadm) {
        if (executor.isShutdown()) {
            Logging.w(TAG, "executor is already shutdown");
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                micEnabled = true;

                if (localAudio.audioTrack != null) {
                    localAudio.audioTrack.setEnabled(micEnabled);
                }

                if (jadm != null) {
                    jadm.ke();
                }
            }
        });
    }

    /**
     * Restarts only when a capturer exists and stopVideoCapture has marked it stopped, using the
     * size and fps stored by applyVideoConfig. Clearing videoStopped lets the next
     * stopVideoCapture act again.
     */
    public void restartVideoSource() {
        if (executor.isShutdown()) {
            Logging.w(TAG, "executor is already shutdown");
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (localVideo.videoCapturer != null && videoStopped) {
                    Logging.d(TAG, "Restart video source.");
                    EventReporter.report(LogEvent.OPEN_CAMERA_START,
                            new Object[]{"PCRTCClient-createVideoTrack", fps, video_cam_width, video_cam_height});
                    localVideo.videoCapturer.startCapture(
                            video_distal_profile,
                            video_proximal_profile, fps);
                    videoStopped = false;
                }

            }
        });

    }


    /**
     * Queued form of releaseAudioSource; the track in localAudio is left in place.
     */
    public void stopAudioSource() {
        if (executor.isShutdown()) {
            Logging.w(TAG, "executor is already shutdown");
            return;
        }

        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (localAudio.audioSource != null) {
                    localAudio.audioSource.dispose();
                    localAudio.audioSource = null;
                }
            }
        });
    }

    public void stopScreenCapture() {
        if (executor.isShutdown()) {
            Logging.w(TAG, "executor is already shutdown");
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (screenVideo.screenCapturer != null && !screenCaptureStopped) {
                    Logging.d(TAG, "Stop video source.");
                    screenVideo.screenCapturer.stopCapture();
                    screenCaptureStopped = true;
                }
            }
        });
    }

    /**
     * Runs immediately on the caller's thread rather than through the executor, so it still works
     * after the executor has shut down.
     */
    public void releaseScreenShare() {
        if (screenVideo != null) {
            screenVideo.release();
        }
    }


    /**
     * Releases localVideo and then every extra holder, on the caller's thread.
     */
    public void releaseLocalVideo() {
        if (localVideo != null) {
            localVideo.release();
        }
        if (videoTracks != null && videoTracks.size() > 0) {
            for (LocalVideoResources resources : videoTracks) {
                resources.release();
            }
        }
    }


    public void releaseAudioSource() {
        if (localAudio.audioSource != null) {
            localAudio.audioSource.dispose();
            localAudio.audioSource = null;
        }
    }

    /**
     * videoEnabled is kept even when no track exists yet, so a track that PeerFactoryModel builds
     * later starts in this state.
     */
    public void setVideoEnabled(final boolean enable) {
        if (executor.isShutdown()) {
            Logging.w(TAG, "executor is already shutdown");
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                videoEnabled = enable;
                if (localVideo.videoTrack != null) {
                    localVideo.videoTrack.setEnabled(videoEnabled);
                }
            }
        });
    }

    public void setMicrophoneEnabled(final boolean enable, final JavaAudioDeviceModule jadm) {
        if (executor.isShutdown()) {
            Logging.w(TAG, "executor is already shutdown");
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                micEnabled = enable;

                if (MediaController.this.localAudio.audioTrack != null) {
                    MediaController.this.localAudio.audioTrack.setEnabled(micEnabled);
                }

                if (jadm != null) {
                    // The module's mute state is the inverse of enable.
                    jadm.setMicrophoneMute(!micEnabled);
                }
            }
        });
    }

    public void switchCamera() {
        if (executor.isShutdown()) {
            Logging.w(TAG, "executor is already shutdown");
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                switchCameraInternal();
            }
        });
    }

    /**
     * Skips when there is no capturer or it is already stopped, so repeated calls stop it only
     * once. videoStopped is set even if stopCapture is interrupted.
     */
    public void stopVideoCapture() {
        if (executor.isShutdown()) {
            Logging.w(TAG, "executor is already shutdown");
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (localVideo.videoCapturer == null || videoStopped) {
                    return;
                }
                Logging.d(TAG, "Stop video source.");
                try {
                    localVideo.videoCapturer.stopCapture();
                } catch (InterruptedException e) {
                }
                videoStopped = true;
            }
        });
    }

    /**
     * The sink is ignored when no local video source exists yet; the same holds in
     * removeVideoSink.
     */
    public void addVideoSink(final VideoSink sink) {
        if (executor.isShutdown()) {
            Logging.w(TAG, "executor is already shutdown");
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (localVideo.videoSource == null) {
                    return;
                }
                localVideo.videoSource.wa(sink);
            }
        });
    }

    public void removeVideoSink(final VideoSink sink) {
        if (executor.isShutdown()) {
            Logging.w(TAG, "executor is already shutdown");
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (localVideo.videoSource == null) {
                    return;
                }
                localVideo.videoSource.ke(sink);
            }
        });
    }

    /**
     * True when any bit of f is set: with flags 3, hasFlag(4) is false but hasFlag(6) is true.
     */
    public boolean hasFlag(int f) {
        return (this.flags & f) != 0;
    }

    public void addFlag(int f) {
        this.flags |= f;
    }

    /**
     * Clears only the bits in f: flags 7 with removeFlag(2) gives 5.
     */
    public void removeFlag(int f) {
        this.flags &= ~f;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

}
