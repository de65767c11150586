// Stand-in for the Wholeally SDK's GLFrameRenderer: the player hands it YUV frames; as no GL runs here, it shows each frame's luma as a grey picture on its surface.
package com.wholeally.yuv;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GLFrameRenderer implements GLSurfaceView.Renderer {
    private final GLFrameSurface surface;
    private int width, height;

    public GLFrameRenderer(GLFrameSurface surface, Context context) { this.surface = surface; }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) { GLES20.glClearColor(0f, 0f, 0f, 1f); }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) { GLES20.glViewport(0, 0, width, height); }

    @Override
    public void onDrawFrame(GL10 gl) { GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT); }

    /** The size of the frames that follow. */
    public void update(int w, int h) {
        width = w;
        height = h;
    }

    /** Shows one YUV 4:2:0 frame of the size last given. */
    public void update(byte[] ydata, byte[] udata, byte[] vdata) {
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int l = ydata[i] & 0xff;
            pixels[i] = 0xff000000 | l << 16 | l << 8 | l;
        }
        surface.show(Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888));
    }
}
