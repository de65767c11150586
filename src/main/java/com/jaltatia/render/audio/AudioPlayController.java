/*
 * Keeps one record per handle in a ConcurrentHashMap. addProgram, or changeProgram with a non-zero
 * queue pointer, creates a fresh record with mode Play, volume 1 and speed 1/1, replacing any old
 * one. The setters change a record only when its handle is present. The stop modes and flush
 * report completion straight away through the record's callback. isAudioOutStopped treats an
 * unknown handle as stopped, and getBufferInfo always reports zero buffered ms.
 */
package com.jaltatia.render.audio;

import com.jaltatia.render.ProgramPlayState;
import com.jaltatia.render.common.RenderMode;
import com.jaltatia.render.frame.JNITPAVFrameQueue;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Audio outputs by program handle. On this host no sound is played: each program keeps its mode,
 * volume and speed, and stopping or flushing completes at once.
 */
public class AudioPlayController {
    /**
     * One handle's settings; the setters below change its fields directly.
     */
    private static class Program {
        JNITPAVFrameQueue queue;
        AudioRenderer.AudioRenderCallback callback;
        RenderMode mode = RenderMode.Play;
        float volume = 1f;
        int speedNum = 1;
        int speedDen = 1;
        boolean shortage;
        /**
         * Set when the record is created; getBufferInfo reports it as the play start.
         */
        long startTime = System.currentTimeMillis();
    }

    private final Map<Long, Program> programs = new ConcurrentHashMap<>();

    public void addProgram(long handle, JNITPAVFrameQueue queue, ProgramPlayState state,
                           AudioRenderer.AudioRenderCallback callback) {
        Program p = new Program();
        p.queue = queue;
        p.callback = callback;
        programs.put(handle, p);
    }

    public void changeProgram(long handle, long queue, ProgramPlayState state,
                              AudioRenderer.AudioRenderCallback callback) {
        // A queue pointer of 0 means the program has no audio, so its record is dropped.
        if (queue == 0) {
            programs.remove(handle);
        } else {
            // Builds a new record, so mode, volume and speed go back to their defaults.
            addProgram(handle, new JNITPAVFrameQueue(queue), state, callback);
        }
    }

    public void removeProgram(long handle) {
        programs.remove(handle);
    }

    public void setRenderMode(long handle, RenderMode mode) {
        Program p = programs.get(handle);
        if (p != null) {
            p.mode = mode;
            if (mode == RenderMode.Stop || mode == RenderMode.StopUntilFinish) {
                // Reports finished before returning, so the callback must not be null for a stop
                // mode; Play and Pause report nothing.
                p.callback.renderFinished(handle);
            }
        }
    }

    public boolean isAudioOutStopped(long handle) {
        Program p = programs.get(handle);
        // An unknown handle counts as stopped.
        return p == null || p.mode == RenderMode.Stop || p.mode == RenderMode.StopUntilFinish;
    }

    public void setSpeedRatio(long handle, int num, int den) {
        Program p = programs.get(handle);
        if (p != null) {
            p.speedNum = num;
            p.speedDen = den;
        }
    }

    public void setBufferShortage(long handle, boolean shortage) {
        Program p = programs.get(handle);
        if (p != null) {
            p.shortage = shortage;
        }
    }

    public void flush(long handle) {
        Program p = programs.get(handle);
        if (p != null) {
            // Completion is reported at once, before the call returns.
            p.callback.flushed(handle);
        }
    }

    public boolean isFlushing(long handle) {
        // Always false, because flush reports completion before it returns.
        return false;
    }

    /** Sets the volume, or multiplies it when isCoefficient. */
    public void setVolume(long handle, float volume, boolean isCoefficient) {
        Program p = programs.get(handle);
        if (p != null) {
            // Example: with volume 0.8, a coefficient of 0.5 gives 0.4, and a plain 0.5 gives 0.5;
            // repeated coefficients multiply together.
            p.volume = isCoefficient ? p.volume * volume : volume;
        }
    }

    /** Drops every program. */
    public void release() {
        programs.clear();
    }

    public AudioBufferInfo getBufferInfo(long handle) {
        Program p = programs.get(handle);
        // Buffered length is always 0; an unknown handle also gets start time 0.
        return new AudioBufferInfo(0, p == null ? 0 : p.startTime);
    }
}
