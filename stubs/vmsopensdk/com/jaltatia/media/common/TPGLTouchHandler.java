package com.jaltatia.media.common;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Stands in for the media library's touch handler (absent from the tree): turns a video view's
 * touch events into one-finger and two-finger touches, the state being the event's action.
 */
public class TPGLTouchHandler {
    /** One-finger and two-finger touches at view coordinates. */
    public interface OnTouchListener {
        void onSingleTouch(int x, int y, int state);

        void onDoubleTouch(int x1, int y1, int x2, int y2, int state);
    }

    private final OnTouchListener listener;
    private boolean alwaysSendActionDown;

    public TPGLTouchHandler(Context context, OnTouchListener listener) {
        this.listener = listener;
    }

    /** Whether a finger going down is reported on its own, before it moves. */
    public void setAlwaysSendActionDown(boolean alwaysSendActionDown) {
        this.alwaysSendActionDown = alwaysSendActionDown;
    }

    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (event.getPointerCount() >= 2) {
            listener.onDoubleTouch((int) event.getX(0), (int) event.getY(0), (int) event.getX(1),
                    (int) event.getY(1), action);
        } else if (action != MotionEvent.ACTION_DOWN || alwaysSendActionDown) {
            listener.onSingleTouch((int) event.getX(), (int) event.getY(), action);
        }
        return true;
    }
}
