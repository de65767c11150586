// Stand-in for the Baidu RTC SDK's RTCVideoView: a plain dark view (no video is rendered here).
package com.baidu.rtc;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class RTCVideoView extends View {
    public RTCVideoView(Context context) { this(context, null); }

    public RTCVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }
}
