/*
 * Coordinates audio and video rendering per program handle: each handle gets a ProgramPlayState
 * shared by the audio and video controllers, created in addProgram and dropped on removal or once
 * rendering finishes. Renderer callbacks come back through three listener objects, which pass
 * timing and frame data to native methods or ask the OnProgramChangeListener registered for the
 * handle, with a default stored under key -1. Stopping and flushing finish later: the handle is
 * recorded in a set, setRenderMode or flush answers Wait, and only when both the audio and the
 * video side report done does renderFinished or flushed tear down or reset and tell the native
 * side.
 */
package com.jaltatia.render;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jaltatia.render.audio.AudioPlayController;
import com.jaltatia.render.audio.AudioRenderer;
import com.jaltatia.render.common.AudioFrameInfo;
import com.jaltatia.render.common.BufferState;
import com.jaltatia.render.common.PlayRateRule;
import com.jaltatia.render.common.RenderMode;
import com.jaltatia.render.common.RenderPlayInfo;
import com.jaltatia.render.common.ResultCode;
import com.jaltatia.render.common.TouchEventInfo;
import com.jaltatia.render.frame.JNITPAVFrameQueue;
import com.jaltatia.render.frame.TPAVFrame;
import com.jaltatia.render.util.SemaphoreJNI;
import com.jaltatia.render.util.TPByteArrayJNI;
import com.jaltatia.render.video.JNIDewarpParameter;
import com.jaltatia.render.video.TPDisplayInfoFishEye;
import com.jaltatia.render.video.TPRenderInterface;
import com.jaltatia.render.video.TPTextureGLRenderView;
import com.jaltatia.render.video.VideoOutputController;
import com.jaltatia.render.video.VideoRenderController;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class TPRenderManager {
    /**
     * Frame type values answered by getVideoFrameType; VIDEO_FRAME_TYPE_VIDEO is the answer when
     * no listener is found.
     */
    public static final int VIDEO_FRAME_TYPE_VIDEO = 0;
    public static final int VIDEO_FRAME_TYPE_MAP = 1;
    public static final int VIDEO_FRAME_TYPE_ROUTE = 2;
    /**
     * Same value as the -1 key under which the default listener is kept in programListeners.
     */
    public static final long UNDEFINE_RENDER_HANDLE = -1;

    static {
        // Loaded once when the class initializes, before any constructor reaches constructNative.
        System.loadLibrary("c++_shared");
    }

    private static final String TAG = TPRenderManager.class.getSimpleName();
    /**
     * Keyed by handle; the same state object is handed to both controllers, so audio and video
     * timing and statistics meet here.
     */
    private final ConcurrentHashMap<Long, ProgramPlayState> programStates;
    private final AudioPlayController audioController;
    private final VideoOutputController videoController;
    /**
     * Handles with a flush in progress; an entry is removed by flushed once neither controller is
     * still flushing.
     */
    private final Set<Long> flushedHandles;
    /**
     * Handles stopped by setRenderMode while output was still running; an entry is removed by
     * renderFinished once both outputs have stopped.
     */
    private final Set<Long> renderFinishedHandles;
    /**
     * A plain HashMap keyed by render handle; key -1 holds the default listener used for handles
     * without their own entry.
     */
    private final Map<Long, OnProgramChangeListener> programListeners;

    private final VideoRenderController.VideoRenderListener videoRenderListener;
    private final ProgramPlayState.PlayStatusCallback playStatusListener;
    private final AudioRenderer.AudioRenderCallback audioRenderListener;

    private final SemaphoreJNI videoSemaphore;
    private final SemaphoreJNI audioSemaphore;

    /**
     * The holder class is initialized on the first getInstance call, so the shared instance is
     * built lazily and only once by JVM class initialization.
     */
    private static final class InstanceHolder {
        static final TPRenderManager instance = new TPRenderManager();
    }

    public static TPRenderManager getInstance() {
        return InstanceHolder.instance;
    }

    public TPRenderManager() {
        programStates = new ConcurrentHashMap<>();
        audioController = new AudioPlayController();
        videoController = new VideoOutputController();
        programListeners = new HashMap<>();
        flushedHandles = new CopyOnWriteArraySet<>();
        renderFinishedHandles = new CopyOnWriteArraySet<>();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Questions about context, views and frame type go to the handle's listener; play time and
        // PTS go to native code; completion and flush go to renderFinished and flushed, which wait
        // for the audio side too.
        videoRenderListener = new VideoRenderController.VideoRenderListener() {
            @Override
            public Context onGetContext(long handle) {
                OnProgramChangeListener listener = findListener(handle);
                if (listener != null) {
                    return listener.onGetContext(handle);
                }
                return null;
            }

            @Override
            public void renderFinished(long handle) {
                LogD(handle, "video render finish");
                TPRenderManager.this.renderFinished(handle);
            }

            @Override
            public void flushed(long handle) {
                LogD(handle, "video render flushed");
                TPRenderManager.this.flushed(handle);
            }

            @Override
            public void updatePlayTime(long handle, long playTime, long systemTime) {
                updatePlayTimeNative(handle, playTime, systemTime);
            }

            @Override
            public void updatePlayPTS(long handle, long ptsMS) {
                updateVideoPTSNative(handle, ptsMS);
            }

            @Override
            public boolean isVideoOutStopped(long handle) {
                // Lets the video renderer ask the controller whether output for the handle has
                // already stopped.
                return videoController.isVideoOutStopped(handle);
            }

            @Override
            public boolean IsNeedToSetVertexCoordinatesUpdateListener(long handle) {
                OnProgramChangeListener listener = findListener(handle);
                if (listener != null) {
                    return listener.isNeedToSetVertexCoordinatesUpdateListener(handle);
                }
                return false;
            }

            @Override
            public boolean createSubVideoView(long handle) {
                OnProgramChangeListener listener = findListener(handle);
                if (listener != null) {
                    return listener.createSubVideoView(handle);
                }
                return false;
            }

            // Returns 0 (VIDEO_FRAME_TYPE_VIDEO) when neither a per-handle nor a default listener
            // exists.
            public int getVideoFrameType(long handle) {
                OnProgramChangeListener listener = findListener(handle);
                if (listener != null) {
                    return listener.getVideoFrameType(handle);
                }
                return VIDEO_FRAME_TYPE_VIDEO;
            }

        };
        // Completion and flush callbacks share renderFinished and flushed with the video side;
        // audio frames reach native code through the frame's native pointer.
        audioRenderListener = new AudioRenderer.AudioRenderCallback() {
            @Override
            public void renderFinished(long handle) {
                LogD(handle, "audio render finish");
                TPRenderManager.this.renderFinished(handle);
            }

            @Override
            public void flushed(long handle) {
                LogD(handle, "audio render flushed");
                TPRenderManager.this.flushed(handle);
            }

            @Override
            public void playNotify(long handle, TPAVFrame frame) {
                playAudioFrameNative(handle, frame.getNativeAVFramePointer());
            }

            @Override
            public void playSilenceNotify(long handle, AudioFrameInfo frameInfo) {
                playSilenceDataNative(handle, frameInfo);
            }
        };
        // Play-rate, low-FPS, abnormal-FPS and stuck reports from a ProgramPlayState are passed to
        // native code unchanged.
        playStatusListener = new ProgramPlayState.PlayStatusCallback() {
            @Override
            public void reportPlayRate(long handle, int fps) {
                reportPlayRateNative(handle, fps);
            }

            @Override
            public void reportLowFPS(long handle, double playRate) {
                reportLowPFSRateNative(handle, playRate);
            }

            @Override
            public void reportAbnormalFPS(long handle) {
                reportAbnormalFPSNative(handle);
            }

            @Override
            public void reportPlayStuck(long handle) {
                reportPlayStuckNative(handle);
            }
        };
        // Runs after every listener field is set; the returned value is not kept.
        constructNative();
        videoSemaphore = new SemaphoreJNI();
        audioSemaphore = new SemaphoreJNI();
    }

    /**
     * Lookup order is the exact handle, then the default under -1, else null. Example: with
     * listeners for 7 and -1, handle 7 gets its own and handle 9 gets the default.
     */
    private OnProgramChangeListener findListener(long handle) {
        if (programListeners.containsKey(handle)) {
            return programListeners.get(handle);
        } else if (programListeners.containsKey(-1L)) {
            return programListeners.get(-1L);
        } else {
            return null;
        }
    }

    public interface OnProgramChangeListener {
        void onProgramAdd(TPRenderInterface videoView, long renderHandle, TPRenderManager renderManager);
        Context onGetContext(long handle);
        boolean isNeedToSetVertexCoordinatesUpdateListener(long renderHandle);
        boolean createSubVideoView(long renderHandle);
        int getVideoFrameType(long renderHandle);
    }


    private native long constructNative();

    /**
     * Replaces any listener already registered for the same handle.
     */
    public void registerProgramChangeListener(long renderHandle, final OnProgramChangeListener l) {
        this.programListeners.put(renderHandle, l);
    }

    /**
     * 注册默认监听器，未单独注册的句柄都使用它
     *
     * @param l
     */
    public void registerProgramChangeListener(final OnProgramChangeListener l) {
        this.programListeners.put(-1L, l);
    }

    public void removeProgramChangeListener(long renderHandle, final OnProgramChangeListener l) {
        // Compares by identity, so a different listener registered for the handle in the meantime
        // stays in place.
        if (l == this.programListeners.get(renderHandle)) {
            this.programListeners.remove(renderHandle);
        }
    }

    public void removeProgramChangeListener(final OnProgramChangeListener l) {
        // Removes every entry holding this listener, the default included; removal goes through
        // the iterator so the loop can keep walking the map.
        Iterator<Map.Entry<Long, OnProgramChangeListener>> iter = this.programListeners.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<Long, OnProgramChangeListener> entry = iter.next();
            OnProgramChangeListener v = entry.getValue();
            if (v == l) {
                iter.remove();
            }
        }
    }
    /**
     * A queue pointer of 0 means the program has no such stream. Video is registered first so
     * getVideoView can return its view to the listener, and the state is stored only after both
     * controllers hold it.
     */
    private void addProgram(long handle, long vFrameQueue, long aFrameQueue) {
        LogD(handle, "addProgram, vframeQueue: " + vFrameQueue + ", aFrameQueue: " + aFrameQueue);
        ProgramPlayState state = new ProgramPlayState(handle);
        state.setPlayStatusCallback(playStatusListener);
        if (vFrameQueue != 0) {
            videoController.addProgram(handle, vFrameQueue, state, videoRenderListener);
            OnProgramChangeListener listener = findListener(handle);
            if (null != listener) {
                listener.onProgramAdd(videoController.getVideoView(handle), handle, this);
            }
        }
        if (aFrameQueue != 0) {
            // The audio queue pointer is wrapped here, while the video controller receives the raw
            // pointer.
            JNITPAVFrameQueue frameQueue = new JNITPAVFrameQueue(aFrameQueue);
            audioController.addProgram(handle, frameQueue, state, audioRenderListener);
        }
        programStates.put(handle, state);
    }

    /**
     * Video is only switched to Stop while audio is removed at once; the handle is not put in
     * renderFinishedHandles, so this path alone does not call renderFinishNative.
     */
    private void removeProgram(long handle) {
        LogD(handle, "removeProgram");
        videoController.setRenderMode(handle, RenderMode.Stop);
        audioController.removeProgram(handle);
        programStates.remove(handle);
    }

    private void changeProgram(long handle, long newVideoFrameQueue, long newAudioFrameQueue) {
        LogD(handle, "changeProgram");
        // An existing state is reused, so sync and statistics settings survive a queue change; one
        // is created only when none exists.
        ProgramPlayState state = programStates.get(handle);
        if (state == null) {
            state = new ProgramPlayState(handle);
            programStates.put(handle, state);
        }
        videoController.changeProgram(handle, newVideoFrameQueue, state, videoRenderListener);
        audioController.changeProgram(handle, newAudioFrameQueue, state, audioRenderListener);
    }

    private void setCruise(long handle, boolean enable) {
        LogD(handle, "setCruise");
        videoController.setCruise(handle, enable);
    }

    private void setHazerm(long handle, boolean enable) {
        LogD(handle, "setHazerm");
        videoController.setHazerm(handle, enable);
    }

    private void setDewarpParamList(long handle, JNIDewarpParameter[] dewarpParams) {
        LogD(handle, "setDewarpParamList");
        videoController.setDewarpParamList(handle, dewarpParams);
    }

    private int getDisplayMode(long handle) {
        LogD(handle, "getDisplayMode");
        // Returns the int value of the video controller's display mode enum.
        return videoController.getDisplayMode(handle).getValue();
    }

    private void cancelZoom(long handle) {
        LogD(handle, "cancelZoom");
        videoController.cancelZoom(handle);
    }

    private int touchEvent(long handle, int event, int fingerId, int x, int y, int pointerCount,
                           int pointerIndex, int timeInterval, long downTime) {
        LogD(handle, "touchEvent");
        // Packs the raw touch arguments into one TouchEventInfo; the video controller's int result
        // is returned unchanged.
        TouchEventInfo touchEventInfo = new TouchEventInfo(event, fingerId, x, y, pointerCount,
                pointerIndex, timeInterval, downTime);
        return videoController.touchEvent(handle, touchEventInfo);
    }

    private void resetAVSync4PendingPTS(long handle, boolean videoPlayStarving, long timestamp) {
        LogD(handle, "resetAVSync4PendingPTS " + handle);
        ProgramPlayState programPlayState = programStates.get(handle);
        if (programPlayState != null) {
            // Does nothing for a handle with no play state.
            programPlayState.resetForPendingPts(timestamp, videoPlayStarving);
        }

    }

    /**
     * For Stop or StopUntilFinish with either output still running, both controllers get the mode,
     * the handle is recorded and Wait is returned; the last renderFinished callback then finishes
     * teardown. If both outputs are already stopped, OK is returned with no mode change and no
     * renderFinishNative call. Any other mode is applied to both sides and answers OK.
     */
    private int setRenderMode(long handle, int renderMode) {
        LogD(handle, "setRenderMode " + handle + " " + renderMode);
        ResultCode ret;
        if (renderMode == RenderMode.Stop.value() || renderMode == RenderMode.StopUntilFinish.value()) {
            if (!videoController.isVideoOutStopped(handle) || !audioController.isAudioOutStopped(handle)) {
                videoController.setRenderMode(handle, RenderMode.resolver.fromValue(renderMode));
                audioController.setRenderMode(handle, RenderMode.resolver.fromValue(renderMode));
                renderFinishedHandles.add(handle);
                ret = ResultCode.Wait;
            } else {
                ret = ResultCode.OK;
            }
        } else {
            videoController.setRenderMode(handle, RenderMode.resolver.fromValue(renderMode));
            audioController.setRenderMode(handle, RenderMode.resolver.fromValue(renderMode));
            ret = ResultCode.OK;
        }
        return ret.value();
    }

    private void setScaleMode(long handle, int scaleMode, double scale) {
        LogD(handle, "setScaleMode");
    }

    private void snapshot(long handle, String filePath, int jpegQuality) {
        LogD(handle, "snapshot");
        videoController.snapshot(handle, filePath, jpegQuality);
    }

    /**
     * Resets the play state, puts the audio speed ratio back to 1:1 and clears the shortage flag,
     * undoing what avBufferAbnormal sets.
     */
    private void resetAVSync(long handle) {
        ProgramPlayState programPlayState = programStates.get(handle);
        if (programPlayState != null) {
            programPlayState.reset();
        }
        audioController.setSpeedRatio(handle, 1, 1);
        audioController.setBufferShortage(handle, false);
    }

    private void setDewarping(long handle, boolean isDewarping) {
        LogD(handle, "setDewarping");
        videoController.setDewarping(handle, isDewarping);
    }

    private void setFirstPlayPTS(long handle, long audioFirstPTS) {
        LogD(handle, "setFirstPlayPTS: " + audioFirstPTS);
        // The audio first PTS is passed to the video side.
        videoController.setFirstPlayPTS(handle, audioFirstPTS);
    }

    private void streamFinish(long handle, boolean isAllStreamFinish) {
        LogD(handle, "streamFinish " + handle);
        ProgramPlayState programPlayState = programStates.get(handle);
        if (programPlayState != null) {
            // Tells the play state whether every stream of the program has ended; ignored for a
            // handle with no state.
            programPlayState.setStreamFinished(isAllStreamFinish);
        }
    }

    private void setVolume(long handle, float volume, boolean isChange) {
        LogD(handle, "setVolume: " + volume + ", isCoefficient" + isChange);
        audioController.setVolume(handle, volume, isChange);
    }

    private void setSpeed(long handle, float speed) {
        LogD(handle, "setSpeed: " + speed);
        ProgramPlayState programPlayState = programStates.get(handle);
        if (null != programPlayState) {
            // The speed is stored only in the play state; neither controller is told here.
            programPlayState.setSpeed(speed);
        }
    }

    private TPByteArrayJNI getDisplayParam(long handle) {
        LogD(handle, "getDisplayParam");
        return videoController.getDisplayParam(handle);
    }

    private void changeDisplayParam(long handle, int width, int height, long dataPointer) {
        LogD(handle, "changeDisplayParam");
        videoController.changeDisplayParam(handle, width, height, new TPByteArrayJNI(dataPointer, height));
    }

    /**
     * Always answers Wait; completion is reported later by renderFlushedNative from flushed, once
     * both sides have finished flushing.
     */
    private int flush(long handle) {
        LogD(handle, "flush");
        videoController.flush(handle);
        audioController.flush(handle);
        flushedHandles.add(handle);
        return ResultCode.Wait.value();
    }

    private void avBufferAbnormal(long handle, int vState, int aState) {
        LogD(handle, "avBufferAbnormal v:" + vState + " a:" + aState);
        ProgramPlayState programPlayState = programStates.get(handle);
        // Audio overflow sets a 12:10 speed ratio and audio shortage sets the shortage flag; both
        // stay until resetAVSync. Video overflow is only flagged on the play state, and only when
        // one exists.
        if (aState == BufferState.Overflow.value()) {
            audioController.setSpeedRatio(handle, 12, 10);
        } else if (aState == BufferState.Shortage.value()) {
            audioController.setBufferShortage(handle, true);
        }
        if (vState == BufferState.Overflow.value() && programPlayState != null) {
            programPlayState.setVideoBufferOverflow(true);
        }
    }

    private int getAudioBufferDuration(long handle) {
        LogD(handle, "getAudioBufferDuration");
        // Reads the current audio buffer duration from the audio controller for this handle.
        return audioController.getBufferInfo(handle).getDuration();
    }

    private long getAudioPlayStartTime(long handle) {
        LogD(handle, "getAudioPlayStartTime");
        return audioController.getBufferInfo(handle).getPlayStartTime(1);
    }

    private void setMirroring(long handle, boolean updown, boolean leftright) {
        LogD(handle, "setMirroring");
        videoController.setMirroring(handle, updown, leftright);
    }

    /**
     * Only takes effect when the handle's view is a TPTextureGLRenderView; for any other view, or
     * none, the info is dropped.
     */
    private void setDisplayInfo(long handle, boolean dewarping, boolean hazerm, float l, float t, float r, float b) {
        TPDisplayInfoFishEye info = new TPDisplayInfoFishEye(dewarping, hazerm, l, t, r, b);
        TPRenderInterface view = videoController.getVideoView(handle);
        if (view instanceof TPTextureGLRenderView) {
            TPTextureGLRenderView textureView = (TPTextureGLRenderView) view;
            textureView.setDisplayInfo(info);
        }


    }

    private void setAVSyncMode(long handle, int syncMode, long audioHandle) {
        LogD(handle, "setAVSyncMode: " + syncMode);
        ProgramPlayState programPlayState = programStates.get(handle);
        if (programPlayState != null) {
            programPlayState.setAVSyncMode(syncMode);
            // When syncMode is 3, the state of audioHandle becomes the sync source, which is null
            // if that handle has no state; any other mode clears the source.
            programPlayState.setSyncSource(syncMode == 3 ? programStates.get(audioHandle) : null);
        }
    }

    private void enablePlayRateStatistics(long handle, boolean isEnable) {
        LogD(handle, "enablePlayRateStatistics " + isEnable);
        ProgramPlayState programPlayState = programStates.get(handle);
        // Ignored for a handle with no play state.
        if (null!=programPlayState)
        programPlayState.setPlayRateStatisticsEnabled(isEnable);
    }

    private void resetPlayRateStatistics(long handle) {
        LogD(handle, "resetPlayRateStatistics");
        ProgramPlayState programPlayState = programStates.get(handle);
        if (null!=programPlayState) {
            // Both the rate and the frame statistics are cleared together.
            programPlayState.resetPlayRateStatistics();
            programPlayState.resetFrameStatistics();
        }
    }

    private void configPlayRateRule(long handle, int playRate, int breakTimeS, int preLoadFps, int normalFps) {
        LogD(handle, "configPlayRateRule");
        ProgramPlayState programPlayState = programStates.get(handle);
        // The four values are copied into a new PlayRateRule; nothing is stored when the handle
        // has no play state.
        if (null!=programPlayState) {
            PlayRateRule playRateRule = new PlayRateRule();
            playRateRule.playRate = playRate;
            playRateRule.breakTimeS = breakTimeS;
            playRateRule.preLoadFps = preLoadFps;
            playRateRule.normalFps = normalFps;
            programPlayState.setPlayRateRule(playRateRule);
        }
    }

    private RenderPlayInfo getRenderPlayInfo(long handle) {
        LogD(handle, "getRenderPlayInfo");
        ProgramPlayState programPlayState = programStates.get(handle);
        // Without a play state the result carries play and render time -1 and speed and preload
        // FPS 1.
        long playTime = -1;
        long renderTime = -1;
        int playSpeed = 1;
        int preLoadFps = 1;
        if (null!=programPlayState) {
             playTime = programPlayState.getPlayTime();
             renderTime = programPlayState.getRenderTime();
             playSpeed = programPlayState.getPlaySpeed();
             preLoadFps = programPlayState.getPreLoadFps();
        }
        // The audio buffer duration is read even when no play state exists.
        long bufferTime = audioController.getBufferInfo(handle).getDuration();
        return new RenderPlayInfo(playTime,renderTime,playSpeed,preLoadFps,bufferTime);
    }

    public static void LogD(long handle, String message) {
        // Produces lines such as "handle: 5, flush".
        TPRenderLog.d(TAG, "handle: " + handle + ", " + message);
    }


    //音视频都停止渲染后，移除节目并通知底层
    public void renderFinished(long handle) {
        // Both renderers call this. It acts only for handles stopped through setRenderMode and
        // only once both outputs have stopped. Example: audio finishing first finds video still
        // running and returns; video finishing later finds both stopped and tears down.
        if (renderFinishedHandles.contains(handle) && audioController.isAudioOutStopped(handle) && videoController.isVideoOutStopped(handle)) {
            // Only the caller whose remove succeeds goes on, so removal and renderFinishNative
            // happen once even if both sides arrive together.
            if (!renderFinishedHandles.remove(handle)) {
                return;
            }
            videoController.removeProgram(handle);
            audioController.removeProgram(handle);
            ProgramPlayState programPlayState = programStates.get(handle);
            if (null != programPlayState) {
                // The state is reset before it is dropped from the map.
                programPlayState.reset();
                programStates.remove(handle);
            }
            renderFinishNative(handle);
        }
    }

    //flush 清理渲染后，用于清理时重置音画同步
    public void flushed(long handle) {
        // Acts only for handles flushed through flush and only when neither controller is still
        // flushing; the remove result again lets a single caller reset and notify.
        if (flushedHandles.contains(handle) && !audioController.isFlushing(handle) && !videoController.isFlushing(handle)) {
            if (!flushedHandles.remove(handle)) {
                return;
            }
            resetAVSync(handle);
            renderFlushedNative(handle);
        }
    }

    public TPRenderInterface getVideoView(long handle, boolean sub) {
        // true selects the sub view, false the main view.
        if (sub) {
            return videoController.getSubVideoView(handle);
        } else {
            return videoController.getVideoView(handle);
        }
    }

    public native void renderFinishNative(long handle);

    //音频播放底层，jni通知方法
    public native void playAudioFrameNative(long handle, long nativePointer);

    public native void playSilenceDataNative(long handle, AudioFrameInfo frameInfo);

    //上报视频最后播放的pts时间
    public native void updateVideoPTSNative(long handle, long ptsMS);

    //上报播放速率
    public native void reportPlayRateNative(long handle, int playRate);

    public native void updatePlayTimeNative(long handle, long playTime, long systemTimeMS);

    public native void reportAbnormalFPSNative(long handle);

    public native void reportLowPFSRateNative(long handle, double playRate);

    public native void reportPlayStuckNative(long handle);

    public native void renderFlushedNative(long handle);

    public native void snapshotFinishedNative(long handle, boolean isSuccess, String filePath, int jpegQuality);

    public void  release(){
        // After this, findListener returns null for every handle until a listener is registered
        // again.
        programListeners.clear();
        audioController.release();
        videoController.release();
    }
}
