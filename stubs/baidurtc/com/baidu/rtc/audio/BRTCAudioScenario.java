// Stand-in for the Baidu RTC SDK's BRTCAudioScenario.
package com.baidu.rtc.audio;

public enum BRTCAudioScenario { BRTC_AUDIO_SCENARIO_DEFAULT }
