// Stand-in for the Baidu RTC SDK's Constants (only the stream type the app's event handler names).
package com.baidu.rtc.model;

public class Constants {
    /** One media stream of a remote user (nothing is streamed here). */
    public static class RtcStream {
    }
}
