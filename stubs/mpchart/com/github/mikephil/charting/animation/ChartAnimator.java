// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.animation.ChartAnimator): the phase of a chart's build-up animation.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

public class ChartAnimator {
    private final ValueAnimator.AnimatorUpdateListener mListener;
    private float mPhaseX = 1f;
    private float mPhaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        mListener = listener;
    }

    /** Animates the x phase from 0 to 1: data are revealed from left to right. */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            mPhaseX = (Float) a.getAnimatedValue();
            if (mListener != null) {
                mListener.onAnimationUpdate(a);
            }
        });
        mPhaseX = 0f;
        animator.start();
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }
}
