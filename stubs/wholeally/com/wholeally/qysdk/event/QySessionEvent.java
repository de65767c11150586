// Stand-in for the Wholeally QY SDK's QySessionEvent.
package com.wholeally.qysdk.event;

public interface QySessionEvent {
    void onDisConnect();

    void onAlarm(String message);

    void onDeviceStatus(String id, int status, String detail);

    void onChannelStatus(String id, int status, String detail);
}
