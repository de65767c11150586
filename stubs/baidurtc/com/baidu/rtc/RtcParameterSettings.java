// Stand-in for the Baidu RTC SDK's RtcParameterSettings: the settings fields the app sets.
package com.baidu.rtc;

public class RtcParameterSettings {
    public enum RtcParamSettingType { RTC_PARAM_SETTINGS_ALL }

    public int VideoFps = 15;
    public int VideoMaxkbps = 1000;
    public int ConnectionTimeoutMs = 5000;
    public int ReadTimeoutMs = 5000;
    public boolean AutoPublish = true;
    public boolean AutoSubScribe = true;

    public static RtcParameterSettings getDefaultSettings() { return new RtcParameterSettings(); }
}
