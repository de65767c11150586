// Stand-in for the Wholeally SDK's GLFrameRenderer: with no stream it only clears the surface to black.
package com.wholeally.yuv;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GLFrameRenderer implements GLSurfaceView.Renderer {
    private final GLFrameSurface surface;

    public GLFrameRenderer(GLFrameSurface surface, Context context) { this.surface = surface; }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) { GLES20.glClearColor(0f, 0f, 0f, 1f); }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) { GLES20.glViewport(0, 0, width, height); }

    @Override
    public void onDrawFrame(GL10 gl) { GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT); }
}
