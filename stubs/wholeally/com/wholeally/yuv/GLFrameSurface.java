// Stand-in for the Wholeally SDK's GLFrameSurface: the GL surface video frames are drawn on.
package com.wholeally.yuv;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class GLFrameSurface extends GLSurfaceView {
    public GLFrameSurface(Context context) { super(context); }

    public GLFrameSurface(Context context, AttributeSet attrs) { super(context, attrs); }
}
