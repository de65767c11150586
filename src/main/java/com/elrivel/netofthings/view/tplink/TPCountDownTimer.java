/*
 * Counts down to a deadline on a Handler, calling onTick about once per interval with the time
 * left and onFinish once the deadline passes. start fixes the deadline on the elapsed-realtime
 * clock and posts the first message, and each handled message recomputes the time left and
 * schedules the next. The duration and interval come from the two-argument constructor or
 * setTPCountDownTimerParams and must be set before start, because a zero duration finishes at
 * once.
 */
package com.elrivel.netofthings.view.tplink;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class TPCountDownTimer {


    private long mMillisInFuture;

    private long mCountdownInterval;

    private long mStopTimeInFuture;

    private boolean mCancelled = false;


    public TPCountDownTimer() {

    }

    public void setTPCountDownTimerParams(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
    }

    public TPCountDownTimer(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
    }



    /**
     * Removing queued messages stops future ticks, and the flag covers a message that is already
     * being handled.
     */
    public final synchronized void cancel() {
        mCancelled = true;
        mHandler.removeMessages(MSG);
    }



    public final synchronized TPCountDownTimer start() {
        mCancelled = false;
        if (mMillisInFuture <= 0) {
            onFinish();
            return this;
        }
        // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes, so the
        // deadline survives both.
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
        return this;
    }


    public abstract void onTick(long millisUntilFinished);


    public abstract void onFinish();


    private static final int MSG = 1;



    /**
     * Created without an explicit Looper, so the timer must be built on a thread that has one;
     * onTick and onFinish run on that thread while holding the timer's lock.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            synchronized (TPCountDownTimer.this) {
                if (mCancelled) {
                    return;
                }

                final long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    onFinish();
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);
                    long delay;
                    long lastTickDuration = SystemClock.elapsedRealtime() - lastTickStart;
                    // Near the end, the next message is timed for the deadline itself, less the
                    // tick's own run time; for example, 300 ms left and a 50 ms tick gives a 250
                    // ms delay.
                    if (millisLeft < mCountdownInterval) {
                        delay = millisLeft - lastTickDuration;
                        if (delay < 0) {
                            delay = 0;
                        }
                    } else {
                        // With a 1000 ms interval and a 2500 ms tick, the delay starts at -1500,
                        // and the loop below adds intervals until it reaches 500.
                        delay = mCountdownInterval - lastTickDuration;
                        // If the tick took longer than the interval, skip ahead to the next interval.
                        while (delay < 0) {
                            delay += mCountdownInterval;
                        }
                    }
                    sendMessageDelayed(obtainMessage(MSG), delay);
                }
            }
        }
    };
}
