package hoststub;

import com.jaltatia.media.jni.JNITPAVFrameQueue;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the media library's native frame queue behind JNITPAVFrameQueue: audio pushed into
 * a talk player's queue goes on to the device that player talks to (see ShadowVMSSDKPlayer).
 */
@Implements(JNITPAVFrameQueue.class)
public class ShadowJNITPAVFrameQueue {
    @Implementation
    protected int pushAudioFrameNative(long nativePointer, byte[] pcm, int length) {
        return ShadowVMSSDKPlayer.sendAudio(nativePointer, length);
    }
}
