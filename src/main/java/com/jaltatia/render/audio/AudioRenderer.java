package com.jaltatia.render.audio;

import com.jaltatia.render.common.AudioFrameInfo;
import com.jaltatia.render.frame.TPAVFrame;

/**
 * Audio output of one program.
 */
public class AudioRenderer {
    /** What the audio output reports back to the render manager. */
    public interface AudioRenderCallback {
        void renderFinished(long handle);

        void flushed(long handle);

        void playNotify(long handle, TPAVFrame frame);

        void playSilenceNotify(long handle, AudioFrameInfo frameInfo);
    }
}
