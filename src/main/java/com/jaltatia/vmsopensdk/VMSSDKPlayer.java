/*
 * Wraps one native player, identified by a long handle, and forwards playback, recording, talk,
 * sound and display commands to JNI methods that each take that handle. init or initPlayback must
 * run first: it creates the native side, then builds a RenderComponent from four message queues
 * read from native code and hands its render adapter back. When the render component reports a new
 * video view, the view is swapped into the caller's view holder on the UI thread, given touch
 * handling, and covered by an optional watermark overlay. Touch gestures are packed into int
 * buffers for native code and also relayed to an optional operate listener, and release stops,
 * tears down and zeroes the handle.
 */
package com.jaltatia.vmsopensdk;

import android.content.Context;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.jaltatia.applibs.util.TPByteArrayJNI;
import com.jaltatia.applibs.util.TPMessageQueueJNI;
import com.jaltatia.media.common.TPGLTouchHandler;
import com.jaltatia.media.common.TPTextureVideoView;
import com.jaltatia.media.jni.TPDisplayInfo;
import com.jaltatia.media.rendercomponent.RenderComponent;

public class VMSSDKPlayer {

    private static String TAG = "VMSSDKPlayer";
    private static final String URI_PREFIX_FILE = "file://";

    /**
     * Static, so the flag is shared by every VMSSDKPlayer instance, and whichever player refreshes
     * its watermark next uses the latest value set by any of them.
     */
    private static boolean mContainWaterMark = false;
    /**
     * Single shared info object: getWaterMarkInfo returns this same instance, and it is the one
     * handed to each watermark view through setMarkInfo.
     */
    private static final TPWatermarkView.WaterMarkInfo mWaterMarkInfo = new TPWatermarkView.WaterMarkInfo();

    //单次触摸
    private final static int OPERATION_ID_SINGLE_TOUCH = 22;
    //双指放大缩小触摸
    private final static int OPERATION_ID_DOUBLE_TOUCH = 23;
    //双击
    private final static int OPERATION_ID_DOUBLE_CLICK = 24;

    /**
     * Passed as the handle to every native call; release sets it to 0, so any call made after
     * release passes 0.
     */
    private long mNativePointer;

    private RenderComponent mRenderComponent;
    private TPTextureVideoView mView;
    private ViewGroup mViewHolder;
    private Context mContext;
    /**
     * When false, gestures are still reported to mOperateListener but are not packed and sent to
     * native code.
     */
    private boolean mIfHandleTouchEvent = true;
    private TPWatermarkView mWaterMarkView;

    private View mBackgroundView;
    private OnTouchListener mOnTouchListener;

    private PlayerCallback mPlayerCallback;
    private VideoCellViewOperateListener mOperateListener;
    private ProgramChangeImpl mProgramChangeCallback;

    /**
     * Private, so code outside this class cannot call it; the native handle is fixed at creation.
     */
    private VMSSDKPlayer(long nativePointer) {
        this.mNativePointer = nativePointer;
    }

    /**
     * Passes an empty path to initNative, where initPlayback passes a file path. The
     * program-change callback must exist before initRC because the RenderComponent receives it,
     * and initNative must come before initRC because the queue getters read from the native side.
     */
    public void init(Context context){
        mContext = context;
        mProgramChangeCallback = new ProgramChangeImpl();
        initNative(mNativePointer, "");
        initRC();
    }

    public void initPlayback(Context context, String filePath) {
        mContext = context;
        mProgramChangeCallback = new ProgramChangeImpl();
        initNative(mNativePointer, filePath);
        initRC();
    }

    /**
     * Keeps the callback on the Java side and also hands it to native code for registration.
     */
    public void setPlayerCallback(PlayerCallback callback) {
        mPlayerCallback = callback;
        registerPlayerCallbackNative(mNativePointer, callback);
    }

    /**
     * On replacing an existing holder, the current video view is released from the old holder and
     * then added to the new one. Returns this so calls can be chained with setBackground.
     */
    public VMSSDKPlayer setViewHolder(ViewGroup viewHolder){
        if (mViewHolder != null){
            Log.w(TAG, "view holder is already exists, replace it!");
            if (mView != null){
                mView.release(mViewHolder);
            }
        }

        mViewHolder = viewHolder;

        if (mView != null){
            mViewHolder.addView(mView);
        }

        // Re-applying the current flag creates the overlay in the new holder or moves it there,
        // and raises it above the video view.
        setIsContainWaterMark(mContainWaterMark);

        return this;
    }

    /**
     * Enabling gets or creates the overlay and raises it. Disabling hides it, removes it only if
     * it still sits in the current holder, and drops the reference, so a later enable builds a
     * fresh view.
     */
    public void setIsContainWaterMark(boolean isContain) {
        mContainWaterMark = isContain;
        if (mContainWaterMark) {
            TPWatermarkView waterMarkView = getWaterMarkView();
            if (waterMarkView != null) {
                waterMarkView.setMarkInfo(mWaterMarkInfo);
                waterMarkView.setVisibility(View.VISIBLE);
                waterMarkView.bringToFront();
            }
        } else {
            if (mWaterMarkView != null) {
                mWaterMarkView.setVisibility(View.GONE);
                ViewParent parent = mWaterMarkView.getParent();
                if (parent == mViewHolder) {
                    mViewHolder.removeView(mWaterMarkView);
                }
                mWaterMarkView = null;
            }
        }
    }

    public static boolean isContainWaterMark() {
        return mContainWaterMark;
    }

    public static TPWatermarkView.WaterMarkInfo getWaterMarkInfo() {
        return mWaterMarkInfo;
    }

    /**
     * Returns null when there is no holder or the watermark is off. An existing view is reused
     * only if its parent is the current holder; otherwise it is removed from its old parent and a
     * new full-size view is created and added. bringToFront is called every time so the overlay
     * stays above a video view added after it.
     */
    private TPWatermarkView getWaterMarkView() {
        if (mViewHolder == null) {
            return null;
        }

        if (!mContainWaterMark) {
            return null;
        }

        TPWatermarkView tpWatermarkView = mWaterMarkView;

        if (tpWatermarkView != null) {
            ViewParent parent = tpWatermarkView.getParent();
            if (parent == mViewHolder) {
                //do nothing.
            } else {
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(tpWatermarkView);
                }
                tpWatermarkView = null;
            }
        }

        if (tpWatermarkView == null) {
            tpWatermarkView = new TPWatermarkView(mViewHolder.getContext());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mViewHolder.addView(tpWatermarkView, layoutParams);
            tpWatermarkView.setMarkInfo(mWaterMarkInfo);
        }
        tpWatermarkView.bringToFront();
        mWaterMarkView = tpWatermarkView;
        return tpWatermarkView;
    }

    /**
     * Only stored here; updateVideoView applies it to the video view, so it takes effect when a
     * view arrives or when the operate listener is set.
     */
    public VMSSDKPlayer setBackground(View background){
        mBackgroundView = background;
        return this;
    }

    public int startRealPlay(int channelIndex){
        return startRealPlayNative(mNativePointer, channelIndex);
    }

    /**
     * Starts at speed 1 and rate 1: startPlayback(path, channels, s, e) equals
     * startPlaybackWithSpeedRate(path, channels, s, e, 1, 1).
     */
    public int startPlayback(String filePath, int channelIndexes[], long startTime, long endTime){
        return startPlaybackNative(mNativePointer, filePath, channelIndexes, startTime, endTime, 1, 1);
    }

    public int startPlaybackWithSpeedRate(String filePath, int channelIndexes[], long startTime, long endTime, int beginSpeed, int beginRate) {
        return startPlaybackNative(mNativePointer, filePath, channelIndexes, startTime, endTime, beginSpeed, beginRate);
    }

    /**
     * The native method takes the handle as its last argument, unlike the other native calls.
     */
    public void setSpeed(int speed, int rate){
        setSpeedNative(speed, rate, mNativePointer);
    }

    /**
     * The rate defaults to 1, so setSpeed(2) equals setSpeed(2, 1).
     */
    public void setSpeed(int speed){
        setSpeed(speed, 1);
    }

    public int resume() {
        return resumeNative(mNativePointer);
    }

    public int pause() {
        return pauseNative(mNativePointer);
    }

    public int stop() {
        return stopNative(mNativePointer);
    }

    public int changeQuality(int streamId) {
        return changeQualityNative(mNativePointer, streamId);
    }

    public int seek(long seekTimeS){
        return seekNative(mNativePointer, seekTimeS);
    }

    /**
     * Uses snapshot type 0; snapshotPreset uses type 1, and the two-argument overload passes any
     * type through.
     */
    public int snapshot(String savePath){
        return snapshotNative(mNativePointer, savePath, 0);
    }

    public int startRecord(String savePath){
        return startRecordNative(mNativePointer, savePath);
    }

    public int stopRecord(){
        return stopRecordNative(mNativePointer);
    }

    public int startSpeak(){
        return startSpeakNative(mNativePointer);
    }

    public int stopSpeak(){
        return stopSpeakNative(mNativePointer);

    }

    public int startVoiceTalk(int talkMode, int decodeType) {
        return startVoiceTalkNative(mNativePointer, talkMode, decodeType);
    }

    public int stopVoiceTalk(int talkMode) {
        return stopVoiceTalkNative(mNativePointer, talkMode);
    }

    public int getAudioSampleRate4Talk(){
        return getAudioSampleRate4TalkNative(mNativePointer);
    }

    public long getFrameQueue4Talk(){
        return getFrameQueue4TalkNative(mNativePointer);
    }

    public int turnOnSound(){
        return turnOnSoundNative(mNativePointer);
    }

    public int turnOffSound(){
        return turnOffSoundNative(mNativePointer);
    }

    public void setDecodeMode(int decodeMode) {
        setDecodeModeNative(mNativePointer, decodeMode);
    }

    /**
     * Stops playback only when native code reports it is not already stopped. The render component
     * is released and nulled before deinitNative receives the handle; after that the video view is
     * released from the holder, mView is cleared and the handle is zeroed.
     */
    public void release(){
        if(!isInStoppedStatusNative(mNativePointer)){
            Log.d(TAG, "stop player");
            stopNative(mNativePointer);
        }

        if (mRenderComponent != null){
            mRenderComponent.release();
            mRenderComponent = null;
        }

        deinitNative(mNativePointer);

        if (mView != null){
            mView.release(mViewHolder);
        }
        mView = null;

        mNativePointer = 0;
    }

    /**
     * Reads four queue handles from native code, wraps each in a TPMessageQueueJNI and passes them
     * in this order: RE to, RE from, PE to, PE from. The render adapter is given to native code
     * before the render thread is started.
     */
    private void initRC() {
        long renderMsgQueueFromNative, renderMsgQueueToNative, playerMsgQueueFromNative, playerMsgQueueToNative;
        renderMsgQueueToNative = getMsgQueueToRC4RENative(mNativePointer);
        renderMsgQueueFromNative = getMsgQueueFromRC4RENative(mNativePointer);
        playerMsgQueueToNative = getMsgQueueToRC4PENative(mNativePointer);
        playerMsgQueueFromNative = getMsgQueueFromRC4PENative(mNativePointer);

        mRenderComponent = new RenderComponent(
                new TPMessageQueueJNI(renderMsgQueueToNative),
                new TPMessageQueueJNI(renderMsgQueueFromNative),
                new TPMessageQueueJNI(playerMsgQueueToNative),
                new TPMessageQueueJNI(playerMsgQueueFromNative),
                mProgramChangeCallback,
                mContext
        );

        setRenderAdapterNative(mNativePointer, mRenderComponent.getRenderAdapter());
        mRenderComponent.startThread();
    }

    /**
     * Applies the listener to the current view at once, because the scale mode and the action-down
     * setting are read from the listener in updateVideoView.
     */
    public void setVideoCellViewOperateListener(VideoCellViewOperateListener listener) {
        this.mOperateListener = listener;
        updateVideoView(mView);
    }

    public TPTextureVideoView getTPTextureVideoView() {
        return mView;
    }

    /**
     * Passes the pointer and length of the display info's native buffer rather than the Java
     * object.
     */
    public int setDisplayInfo(TPDisplayInfo displayInfo) {
        long bufferPointer = displayInfo.getNativePointer();
        int length = displayInfo.getNativeLength();
        return setDisplayInfoNative(mNativePointer, bufferPointer, length);
    }

    /**
     * A null custom parameter becomes pointer 0 with size 0.
     */
    public int setInitialDisplayMode(int displayMode, TPByteArrayJNI customTransformParam) {
        if (customTransformParam != null) {
            return setInitialDisplayModeNative(mNativePointer, displayMode, customTransformParam.getBufferPointer(), customTransformParam.size());
        } else {
            return setInitialDisplayModeNative(mNativePointer, displayMode, 0, 0);
        }
    }

    public int setDisplayMode(int displayMode) {
        return setDisplayModeNative(mNativePointer, displayMode);
    }


    /**
     * Goes to the shared touch listener, which is created here if needed. updateVideoView later
     * overwrites this value with the operate listener's answer, or with false when there is none.
     */
    public void setAlwaysSendActionDown(boolean alwaysSendActionDown){
        getOnTouchListener().setAlwaysSendActionDown(alwaysSendActionDown);
    }

    public void setIfHandleTouchEvent(boolean ifHandleTouchEvent){
        mIfHandleTouchEvent = ifHandleTouchEvent;
    }

    public int snapshotPreset(String savePath) {
        return snapshotNative(mNativePointer, savePath, 1);
    }

    public int snapshot(String savePath, int snapshotType) {
        return snapshotNative(mNativePointer, savePath, snapshotType);
    }

    /**
     * Does nothing for a null view. With no operate listener, scale mode is 0 and
     * alwaysSendActionDown is false. setFocusableInTouchMode(true) matters because onTouch feeds
     * the GL touch handler only for views that are focusable in touch mode, and onDoubleTap acts
     * only on a focused view.
     */
    private void updateVideoView(TPTextureVideoView view) {
        if (view != null) {
            view.setBackgroundView(mBackgroundView);

            int scaleMode = 0;
            if (mOperateListener != null) {
                scaleMode = mOperateListener.onGetScaleMode(view);
            }
            view.setScaleMode(scaleMode);

            view.setClickable(true);
            view.setFocusableInTouchMode(true);
            boolean alwaysSendActionDown = false;
            if (mOperateListener != null) {
                alwaysSendActionDown = mOperateListener.onGetIfAlwaysSendActionDown(view);
            }
            getOnTouchListener().setAlwaysSendActionDown(alwaysSendActionDown);
            view.setOnTouchListener(getOnTouchListener());
        }
    }

    /**
     * One listener per player, created on the first call and reused for every later video view.
     * Its handlers are built from mContext at that moment, so init or initPlayback should have set
     * it first.
     */
    private OnTouchListener getOnTouchListener() {
        if (mOnTouchListener == null) {
            mOnTouchListener = new OnTouchListener();
        }
        return mOnTouchListener;
    }


    /**
     * Packs x then y into an 8-byte buffer; for example, doubleClick(100, 200) writes two ints and
     * sends operation 24 with the buffer's pointer.
     */
    public void doubleClick(int x, int y){
        TPByteArrayJNI data = new TPByteArrayJNI(2 * Integer.BYTES);

        data.putInt(x);
        data.putInt(y);

        doOperationNative(mNativePointer, OPERATION_ID_DOUBLE_CLICK, data.getBufferPointer());
    }

    /**
     * Packs five ints into 20 bytes, in the order x1, y1, x2, y2, state, for operation 23.
     */
    public void doubleTouch(int x1, int y1, int x2, int y2, int state){
        TPByteArrayJNI data = new TPByteArrayJNI(5 * Integer.BYTES);

        data.putInt(x1);
        data.putInt(y1);
        data.putInt(x2);
        data.putInt(y2);
        data.putInt(state);

        doOperationNative(mNativePointer, OPERATION_ID_DOUBLE_TOUCH, data.getBufferPointer());
    }

    /**
     * Packs x, y and state into 12 bytes for operation 22.
     */
    public void singleTouch(int x, int y, int state){
        TPByteArrayJNI data = new TPByteArrayJNI(3 * Integer.BYTES);

        data.putInt(x);
        data.putInt(y);
        data.putInt(state);

        doOperationNative(mNativePointer, OPERATION_ID_SINGLE_TOUCH, data.getBufferPointer());
    }


    /**
     * Sends each event both to a TPGLTouchHandler, which reports one- and two-finger touches, and
     * to a GestureDetector, which reports down, tap, long-press and double-tap.
     */
    private class OnTouchListener implements View.OnTouchListener {

        /**
         * Each callback first sends the touch to native code when mIfHandleTouchEvent is set, then
         * tells the operate listener, provided both the listener and the current view exist.
         */
        private class vcvTouchHandler implements TPGLTouchHandler.OnTouchListener {

            @Override
            public void onSingleTouch(int x, int y, int state) {
                if (mIfHandleTouchEvent) {
                    singleTouch(x, y, state);
                }
                if (mOperateListener != null && mView != null) {
                    mOperateListener.onSingleTouch(mView, x, y, state);
                }
            }

            @Override
            public void onDoubleTouch(int x1, int y1, int x2, int y2, int state) {
                if (mIfHandleTouchEvent) {
                    doubleTouch(x1, y1, x2, y2, state);
                }
                if (mOperateListener != null && mView != null) {
                    mOperateListener.onDoubleTouch(mView, x1, y1, x2, y2, state);
                }
            }
        }

        /**
         * Each listener call needs a non-null current view, so gestures that arrive before a view
         * is attached reach no one.
         */
        private class vcvGestureListener extends GestureDetector.SimpleOnGestureListener {

            @Override
            public boolean onDown(MotionEvent e) {
                if (mOperateListener != null && mView != null) {
                    mOperateListener.onDown(mView);
                }
                return super.onDown(e);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mOperateListener != null && mView != null) {
                    mOperateListener.onClick(mView);
                }
                return super.onSingleTapConfirmed(e);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (mOperateListener != null && mView != null) {
                    mOperateListener.onLongClick(mView);
                }
            }

            /**
             * Acts only on a focused current view, yet returns true in every case, so the
             * double-tap always counts as consumed.
             */
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mView != null && mView.isFocused()) {
                    if (mIfHandleTouchEvent) {
                        doubleClick((int) e.getX(), (int) e.getY());
                    }
                    if (mOperateListener != null) {
                        mOperateListener.onDoubleClick(mView, (int) e.getX(), (int) e.getY());
                    }
                }
                return true;
            }
        }

        /**
         * Field initializers run when this listener is constructed, capturing whatever mContext
         * holds at that time.
         */
        private final TPGLTouchHandler mTouchHandler = new TPGLTouchHandler(mContext, new vcvTouchHandler());
        private final GestureDetector mGestureDetector = new GestureDetector(mContext, new vcvGestureListener());

        public void setAlwaysSendActionDown(boolean alwaysSendActionDown){
            mTouchHandler.setAlwaysSendActionDown(alwaysSendActionDown);
        }

        /**
         * The GL touch handler is fed only for views that are focusable in touch mode; the return
         * value always comes from the gesture detector.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (v.isFocusableInTouchMode()) mTouchHandler.onTouchEvent(event);
            return mGestureDetector.onTouchEvent(event);
        }
    }

    /**
     * Mostly touch callbacks, plus two queries that updateVideoView reads when it configures a
     * view.
     */
    public interface VideoCellViewOperateListener {
        void onUpdateDisplayMode(TPTextureVideoView view);

        void onDown(TPTextureVideoView view);

        void onClick(TPTextureVideoView view);

        void onLongClick(TPTextureVideoView view);

        void onDoubleClick(TPTextureVideoView view, int x, int y);

        void onSingleTouch(TPTextureVideoView view, int x, int y, int state);

        void onDoubleTouch(TPTextureVideoView view, int x1, int y1, int x2, int y2, int state);

        int onGetScaleMode(TPTextureVideoView view);

        boolean onGetIfAlwaysSendActionDown(TPTextureVideoView view);
    }

    /**
     * Receives video views from the RenderComponent and installs them into the current holder.
     */
    private class ProgramChangeImpl implements RenderComponent.OnProgramChangeListener {
        @Override
        public void onProgramAdd(final TPTextureVideoView videoView, int rcId, RenderComponent renderComponent) {
            // Without a holder, the new view is not installed: the error is logged and nothing is
            // posted.
            if (mViewHolder == null) {
                Log.e(TAG, "view holder is null!");
                return;
            }

            // View.post runs the Runnable on the UI thread, where views may be added and removed.
            mViewHolder.post(new Runnable() {
                @Override
                public void run() {
                    // Releases the current view first; a null videoView then ends the run without
                    // installing a replacement.
                    if (mView != null) {
                        mView.release(mViewHolder);
                    }
                    if (videoView == null) {
                        return;
                    }

                    // Configures the view, starts it and adds it; the watermark is reapplied after
                    // adding so the overlay sits above the new view.
                    mView = videoView;
                    updateVideoView(mView);
                    mView.start();
                    mViewHolder.addView(mView);

                    setIsContainWaterMark(mContainWaterMark);

                    if (mOperateListener != null) {
                        mOperateListener.onUpdateDisplayMode(videoView);
                    }

                    Log.d(TAG, "onProgramAdd callback");
                }
            });
        }
    }

    /**
     * Implemented by the caller and handed to native code by setPlayerCallback.
     */
    public interface PlayerCallback {
        int onChangeQuality(int newStreamId);
        int onPlayTimeUpdate(long timestamp);
        int onPlayStatusChange(int playStatus, int errorCode);
        int onRecordStatusChange(int startRecordTime, int recordStatus, String filePath);
        int onRecordDurationUpdate(long duration);
        int onSnapshot(int errorCode, String filePath);
        int onDataRecv(TPByteArrayJNI packInfo);
        int onDataStatistics(long bitRate, double frameRate);
    }

    /*
     * Native methods
     */

    private native void registerPlayerCallbackNative(long nativePointer, PlayerCallback callback);

    /**
     * Receives an empty path from init and the file path from initPlayback.
     */
    private native void initNative(long nativePointer, String filePath);

    private native void deinitNative(long nativePointer);

    private native int startRealPlayNative(long nativePointer, int channelIndex);

    private native int startPlaybackNative(long nativePointer, String filePath, int[] channelIndexes, long startTime,
                                           long endTime, int beginSpeed, int beginRate);

    private native void setSpeedNative(int speed, int rate, long nativePointer);

    private native int pauseNative(long nativePointer);

    private native int resumeNative(long nativePointer);

    private native int stopNative(long nativePointer);

    private native int changeQualityNative(long nativePointer, int newStreamId);

    private native int seekNative(long nativePointer, long seekTimeS);

    private native int snapshotNative(long nativePointer, String savePath, int snapshotType);

    private native int startRecordNative(long nativePointer, String savePath);

    private native int stopRecordNative(long nativePointer);

    private native int startSpeakNative(long nativePointer);

    private native int stopSpeakNative(long nativePointer);

    private native int startVoiceTalkNative(long nativePointer, int channelIndex, int talkMode);

    private native int stopVoiceTalkNative(long nativePointer, int channelIndex);

    private native int getAudioSampleRate4TalkNative(long nativePointer);

    private native long getFrameQueue4TalkNative(long nativePointer);

    private native int turnOnSoundNative(long nativePointer);

    private native int turnOffSoundNative(long nativePointer);

    private native boolean isInStoppedStatusNative(long nativePointer);

    private native void setRenderAdapterNative(long nativePointer, long renderAdapter);

    /**
     * Receives pointer 0 and size 0 when no custom transform parameter is given.
     */
    private native int setInitialDisplayModeNative(long nativePointer, int displayMode, long customTransformParamPointer, int buffSize);

    private native int setDisplayModeNative(long nativePointer, int newDisplayMode);

    private native int setDisplayInfoNative(long nativePointer, long bufferPointer, int length);

    private native long getMsgQueueFromRC4RENative(long nativePointer);

    private native long getMsgQueueToRC4RENative(long nativePointer);

    private native long getMsgQueueFromRC4PENative(long nativePointer);

    private native long getMsgQueueToRC4PENative(long nativePointer);

    /**
     * The id selects the operation (22, 23 or 24 here), and the buffer holds the ints packed by
     * the touch methods.
     */
    private native void doOperationNative(long nativePointer, int id, long bufferPointer);

    private native void setDecodeModeNative(long nativePointer, int decodeMode);

    private native void setUriNative(long nativePointer, String filePath, int decryptionFlag);

}
