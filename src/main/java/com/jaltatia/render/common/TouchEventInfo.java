/*
 * Holds one touch event as the native player passes it: event code, finger id, coordinates,
 * pointer count and index, time interval and down time. Every field is final and set once in the
 * constructor, and nothing here converts the values.
 */
package com.jaltatia.render.common;

/**
 * One touch event passed from the native player to the video output.
 */
public class TouchEventInfo {
    public final int event;
    public final int fingerId;
    public final int x;
    public final int y;
    public final int pointerCount;
    public final int pointerIndex;
    public final int timeInterval;
    public final long downTime;

    public TouchEventInfo(int event, int fingerId, int x, int y, int pointerCount, int pointerIndex,
                          int timeInterval, long downTime) {
        this.event = event;
        this.fingerId = fingerId;
        this.x = x;
        this.y = y;
        this.pointerCount = pointerCount;
        this.pointerIndex = pointerIndex;
        this.timeInterval = timeInterval;
        this.downTime = downTime;
    }
}
