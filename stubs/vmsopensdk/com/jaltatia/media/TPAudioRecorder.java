package com.jaltatia.media;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.jaltatia.media.jni.JNITPAVFrameQueue;

/**
 * Stands in for the media library's audio recorder (absent from the tree): records the microphone
 * as 16-bit mono PCM and pushes it, 20 ms at a time, into a talk player's frame queue.
 */
public class TPAudioRecorder {
    private final JNITPAVFrameQueue queue;
    private final int sampleRate;
    private AudioRecord record;
    private volatile Thread thread;

    private TPAudioRecorder(JNITPAVFrameQueue queue, int sampleRate) {
        this.queue = queue;
        this.sampleRate = sampleRate;
    }

    public static TPAudioRecorder newInstanse(JNITPAVFrameQueue queue, int sampleRate) {
        return new TPAudioRecorder(queue, sampleRate);
    }

    /** Throws when the microphone cannot be opened. */
    public void start() {
        byte[] chunk = new byte[sampleRate / 50 * 2];
        int min = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        record = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, Math.max(min, chunk.length * 4));
        if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            record.release();
            throw new IllegalStateException("microphone unavailable");
        }
        record.startRecording();
        Thread t = new Thread(() -> {
            long next = System.currentTimeMillis();
            while (thread == Thread.currentThread()) {
                int n = record.read(chunk, 0, chunk.length);
                if (n > 0) queue.pushAudioFrame(chunk, n);
                next += 20;
                try {
                    Thread.sleep(Math.max(0, next - System.currentTimeMillis()));
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "TPAudioRecorder");
        t.setDaemon(true);
        thread = t;
        t.start();
    }

    public void stop() {
        Thread t = thread;
        thread = null;
        if (t != null) {
            try {
                t.join(500);
            } catch (InterruptedException ignored) {
            }
        }
        if (record != null) {
            record.stop();
            record.release();
            record = null;
        }
    }
}
