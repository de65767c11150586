/*
 * Image button that follows a press gesture. ACTION_DOWN sets the pressed state and calls
 * onTouchButton; ACTION_UP or ACTION_CANCEL clears it and calls onReleaseButton. Without a
 * callback, only the pressed state changes.
 */
package com.jaltatia.smbcloudbizcommon.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Press-and-hold button (push to talk): reports when it is pressed and when it is released.
 */
public class TouchButton extends AppCompatImageView {
    private OnUpdateButtonStatus callback;

    public TouchButton(Context context) {
        super(context);
    }

    public TouchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(OnUpdateButtonStatus callback) {
        this.callback = callback;
    }

    /**
     * Touches are handled here directly, and no click is performed.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // A disabled button does not consume the touch, so no press or release is reported.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                if (callback != null) callback.onTouchButton(this);
                return true;
            case MotionEvent.ACTION_UP:
            // A cancel, for example when a parent takes over the gesture, still ends the hold, so
            // a press is never left without its release.
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                if (callback != null) callback.onReleaseButton(this);
                return true;
            default:
                // Moves and other actions are consumed too, so the view keeps getting the gesture
                // until it ends.
                return true;
        }
    }

    /** Press and release of the button. */
    public interface OnUpdateButtonStatus {
        void onTouchButton(View v);

        void onReleaseButton(View v);
    }
}
