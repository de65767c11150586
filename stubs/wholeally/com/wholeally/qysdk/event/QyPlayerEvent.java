// Stand-in for the Wholeally QY SDK's QyPlayerEvent.
package com.wholeally.qysdk.event;

public interface QyPlayerEvent {
    void onDisConnect();

    void onYuvDataCallBack(int n, long timestamp, byte[] dataY, int width, int height, int drawType);

    void onAudioDataCallBack(int payId, int samples, int bits, int channels, int flag, byte[] data, int size);

    void onVideoDataCallBack(int width, int height, long timestamp, byte[] data, int size);
}
