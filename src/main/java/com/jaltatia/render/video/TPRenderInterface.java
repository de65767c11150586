package com.jaltatia.render.video;

/**
 * A view that shows the frames of one program.
 */
public interface TPRenderInterface {
    /** Shows the frame with this presentation time. */
    void showFrame(long ptsMS);

    /** Stops showing frames and frees what the view holds. */
    void release();
}
