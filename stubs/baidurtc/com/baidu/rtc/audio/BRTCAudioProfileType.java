// Stand-in for the Baidu RTC SDK's BRTCAudioProfileType.
package com.baidu.rtc.audio;

public enum BRTCAudioProfileType { BRTC_AUDIO_PROFILE_LOW_QUALITY }
