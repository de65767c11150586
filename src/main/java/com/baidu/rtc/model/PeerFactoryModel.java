/*
 * Builds the local WebRTC media tracks for a call from a shared PeerConnectionFactory and EGL
 * context: camera or custom video, microphone audio and screen share. init must run first, because
 * every create method reads the factory, context, EGL context and share options it stores. Each
 * create method fills a caller-owned resources holder with the source, helper and track it builds,
 * and that holder's release later tears them down. MediaController supplies the capture size,
 * frame rate, source type and enable flags. DummyVideoCapturer lets frames be pushed in without a
 * real camera.
 */
package com.baidu.rtc.model;

import android.content.Context;
import android.os.Handler;

import com.baidu.rtc.RTCVideoFrame;
import com.baidu.rtc.ScreenCapturer;
import com.baidu.rtc.config.BRTCScreenShareParams;
import com.baidu.rtc.logreport.EventReporter;
import com.baidu.rtc.logreport.LogEvent;
import com.baidu.rtc.model.engine.MediaConfig;
import com.baidu.rtc.model.engine.MediaController;
import com.webrtc.AudioSource;
import com.webrtc.AudioTrack;
import com.webrtc.CapturerObserver;
import com.webrtc.EglBase;
import com.webrtc.Logging;
import com.webrtc.MediaConstraints;
import com.webrtc.NV21Buffer;
import com.webrtc.PeerConnectionFactory;
import com.webrtc.SurfaceTextureHelper;
import com.webrtc.VideoCapturer;
import com.webrtc.VideoFrame;
import com.webrtc.VideoProcessor;
import com.webrtc.VideoSink;
import com.webrtc.VideoSource;
import com.webrtc.VideoTrack;

public class PeerFactoryModel {
    private static final String TAG = "brtc_peerConnection";
    private PeerConnectionFactory peerConnectionFactory;
    private Context context;
    private EglBase.Context eglContext;
    private MediaConfig screenShareOptions;
    /**
     * Sink whose onFrame ignores every frame, for callers that need a non-null VideoSink with no
     * effect.
     */
    public static VideoSink EMPTY_SINK = new VideoSink() {
        @Override
        public void onFrame(VideoFrame videoFrame) {
        }
    };

    /**
     * Stores the collaborators used by every create method; call it before any of them, or they
     * dereference null fields.
     */
    public void init(Context context, PeerConnectionFactory peerConnectionFactory,
                     EglBase.Context eglContext,
                     MediaConfig shareOptions) {
        this.context = context;
        this.peerConnectionFactory = peerConnectionFactory;
        this.eglContext = eglContext;
        this.screenShareOptions = shareOptions;
        Logging.d(TAG, "PeerFactoryModel New");
    }

    //tracks
    public VideoTrack createVideoTrack(MediaController mediaController, LocalVideoResources resources) {
        // Camera sources are created with false and screen share sources with true. The source
        // gets the processor and is set to adapt output to the configured size and fps before any
        // capturer feeds it.
        resources.videoSource = peerConnectionFactory.createVideoSource(false);
        resources.videoSource.setVideoProcessor(resources.videoProcessor);
        resources.videoSource.adaptOutputFormat(mediaController.video_cam_width, mediaController.video_cam_height,
                mediaController.fps);
        // Only source type 0 binds its capturer to a texture helper here
        if (mediaController.videoSourceType == 0) {
            // The helper is stored in the holder so release can dispose it. The capturer is given
            // the source's observer, which is how its frames reach the source.
            resources.textureHelper = SurfaceTextureHelper.create("video renderer", eglContext, false);
            resources.videoCapturer.initialize(resources.textureHelper,
                    context, resources.videoSource.getCapturerObserver());
        }
        EventReporter.report(LogEvent.OPEN_CAMERA_START,
                new Object[]{"PCRTCClient-createVideoTrack", mediaController.fps, mediaController.video_cam_width,
                        mediaController.video_cam_height, mediaController.video_distal_profile,
                        mediaController.video_proximal_profile});
        // Types 0 and 1 start capture with the capture width (distal profile) and height (proximal
        // profile) that applyVideoConfig stored. Any other type builds the track without starting
        // a capturer.
        if (mediaController.videoSourceType == 0 || mediaController.videoSourceType == 1) {
            resources.videoCapturer.startCapture(
                    mediaController.video_distal_profile,
                    mediaController.video_proximal_profile, mediaController.fps);
        }
        // The camera track uses the AUDIO_VIDEO_SSRC_NAME ID, which is distinct from the screen
        // share track's VIDEO_TRACK_ID. Its initial enabled state follows videoEnabled.
        resources.videoTrack = this.peerConnectionFactory.createVideoTrack(MediaController.AUDIO_VIDEO_SSRC_NAME,
                resources.videoSource);
        resources.videoTrack.setEnabled(mediaController.videoEnabled);
        // The sink is passed to the source only when one was set on the holder before this call.
        if (resources.videoSink != null) {
            resources.videoSource.wa(resources.videoSink);
        }
        Logging.d(TAG, "createVideoTrack is null " + (resources.videoTrack == null));
        return resources.videoTrack;
    }


    /**
     * The audio constraints come from the share options given to init, not from the controller.
     */
    public AudioTrack createAudioTrack(MediaController mediaController, LocalAudioResources resources) {
        // Create audio constraints.
        MediaConstraints audioConstraints = screenShareOptions.getAudioConstraints();
        resources.audioSource = peerConnectionFactory.createAudioSource(audioConstraints);
        resources.audioTrack = peerConnectionFactory.createAudioTrack(MediaController.AUDIO_TRACK_ID,
                resources.audioSource);
        BRTCScreenShareParams shareParams = screenShareOptions.screenShareParams;
        // When screen share parameters exist, the track's enabled state follows their audio
        // capture flag and micEnabled is ignored. Otherwise it follows micEnabled.
        if (shareParams != null) {
            resources.audioTrack.setEnabled(shareParams.mEnableAudioCapture);
        } else {
            resources.audioTrack.setEnabled(mediaController.micEnabled);
        }
        if (resources.audioTrack != null) {
            // mic_volume is a percentage scaled to a gain: 100 gives 1.0 and 50 gives 0.5. The 1.0
            // factor forces floating-point division, so 50 does not become 0.
            resources.audioTrack.setVolume(mediaController.mic_volume * 1.0 / 100);
        }
        return resources.audioTrack;

    }

    /**
     * Builds the screen share track in the same shape as createVideoTrack, with three differences.
     * The capturer is the holder's screenCapturer, it is always initialized with a fresh texture
     * helper, and it receives the share parameters before the track exists.
     */
    public VideoTrack createScreenShareTrack(MediaController mediaController, LocalVideoResources resources) {
        resources.videoSource = peerConnectionFactory.createVideoSource(true);
        resources.textureHelper = SurfaceTextureHelper.create("share screen renderer", eglContext);
        resources.screenCapturer.initialize(resources.textureHelper, context,
                resources.videoSource.getCapturerObserver());
        resources.screenCapturer.setScreenShareParams(screenShareOptions.screenShareParams);
        resources.videoTrack = peerConnectionFactory.createVideoTrack(MediaController.VIDEO_TRACK_ID,
                resources.videoSource);
        // Without share parameters, the video track starts enabled.
        if (screenShareOptions.screenShareParams != null) {
            resources.videoTrack.setEnabled(screenShareOptions.screenShareParams.mEnableVideoCapture);
        } else {
            resources.videoTrack.setEnabled(true);
        }
        return resources.videoTrack;
    }

    /**
     * Caller-owned bundle of objects for one local video stream; the create methods fill it and
     * release tears it down.
     */
    public static class LocalVideoResources {
        public VideoCapturer videoCapturer;
        public SurfaceTextureHelper textureHelper;
        public ScreenCapturer screenCapturer;
        public VideoSource videoSource;
        public VideoTrack videoTrack;
        public VideoProcessor videoProcessor;
        public VideoSink videoSink;

        /**
         * Both capturers were initialized with this source's observer and the texture helper, so
         * they are stopped and disposed first, then the source, then the helper. Each dispose sits
         * in its own try, so a failure in one step still lets the later steps run. Every field is
         * nulled, so a second call does nothing.
         */
        public void release() {
            if (videoCapturer != null) {
                try {
                    videoCapturer.stopCapture();
                    videoCapturer.dispose();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                videoCapturer = null;
                Logging.d(TAG, "videoCapturer stop");
            }
            if (screenCapturer != null) {
                try {
                    screenCapturer.stopCapture();
                    screenCapturer.dispose();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                screenCapturer = null;
                Logging.d(TAG, "screenCapturer dispose");
            }
            if (videoSource != null) {
                try {
                    videoSource.dispose();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    videoSource = null;
                }
            }
            if (textureHelper != null) {
                try {
                    textureHelper.dispose();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    textureHelper = null;
                }
            }
            if (videoSink != null) {
                videoSink = null;
            }
        }
    }

    /**
     * Holds the audio source and track that createAudioTrack fills; MediaController disposes the
     * source on its own.
     */
    public static class LocalAudioResources {
        public AudioSource audioSource;
        public AudioTrack audioTrack;
    }

    /**
     * Capturer with no device: it only stores the observer, and frames enter through
     * postDummyFrame or deliverFrame. initialize must run before startCapture or postDummyFrame,
     * because both use the observer without a null check.
     */
    public static class DummyVideoCapturer implements VideoCapturer {
        private int width;
        private int height;
        private CapturerObserver capturerObserver;

        @Override
        public void initialize(SurfaceTextureHelper surfaceTextureHelper,
                               Context applicationContext,
                               CapturerObserver capturerObserver) {
            this.capturerObserver = capturerObserver;
        }

        /**
         * Records the size that postDummyFrame will use and reports a successful start to the
         * observer.
         */
        @Override
        public void startCapture(int width, int height, int framerate) {
            Logging.d(TAG, "DummyVideoCapture width:" + width + " height:" + height + " framerate:" + framerate);
            this.width = width;
            this.height = height;
            capturerObserver.onCapturerStarted(true);
        }

        @Override
        public void stopCapture() throws InterruptedException {
            Logging.d(TAG, "DummyVideoCapture stopCapture");
        }

        @Override
        public void changeCaptureFormat(int width, int height, int framerate) {

        }

        @Override
        public void dispose() {
            Logging.d(TAG, "DummyVideoCapture dispose");
        }

        @Override
        public boolean isScreencast() {
            return false;
        }

        /**
         * Posts one blank frame to the handler's thread at the size recorded by startCapture.
         */
        public void postDummyFrame(Handler handler) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // NV21 uses 12 bits per pixel, a full luma plane plus a half-size chroma
                    // plane. For 640x480 that is 640*480*3/2 = 460800 bytes, all zero.
                    byte[] data = new byte[width * height * 3 / 2];
                    // The frame has rotation 0 and a System.nanoTime timestamp, and it is released
                    // right after the observer returns.
                    VideoFrame nv21Frame = new VideoFrame(new NV21Buffer(
                            data, width, height, null), 0, System.nanoTime());
                    capturerObserver.onFrameCaptured(nv21Frame);
                    nv21Frame.release();
                    Logging.d(TAG, "dummy startCapture post Delay task!");
                }
            });
        }

        /**
         * Pushes a frame produced elsewhere; frames that arrive before initialize are dropped by
         * the null check.
         */
        public void deliverFrame(RTCVideoFrame frame) {
            if (capturerObserver != null) {
                capturerObserver.onFrameCaptured(frame);
            }
        }
    }

    /**
     * Both of these flags are constants and return false regardless of any state.
     */
    public static boolean isAudioCaptureEnabled() {
        return false;
    }

    public static boolean isScreenShareEnabled() {
        return false;
    }

}
