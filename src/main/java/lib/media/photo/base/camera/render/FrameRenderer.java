package lib.media.photo.base.camera.render;

import android.content.Context;
import android.opengl.GLES30;

/**
 * Draws the frames of the GL camera path onto the current EGL surface: it keeps the display
 * size as the viewport and clears each frame to the clear colour the render thread set.
 */
public class FrameRenderer {
    private Context mContext;
    private int mWidth;
    private int mHeight;

    /** Prepares the renderer on the render thread, with the EGL context current. */
    public void init(Context context) {
        mContext = context;
    }

    /** Sets the size of the surface drawn on, and the viewport to it. */
    public void setDisplaySize(int width, int height) {
        mWidth = width;
        mHeight = height;
        GLES30.glViewport(0, 0, width, height);
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    /** Draws one frame: clears colour and depth over the viewport. */
    public void drawFrame() {
        GLES30.glClear(GLES30.GL_COLOR_BUFFER_BIT | GLES30.GL_DEPTH_BUFFER_BIT);
    }

    /** Forgets the display size, as before the first frame. */
    public void reset() {
        mWidth = 0;
        mHeight = 0;
    }

    /** Lets go of what {@link #init(Context)} took. */
    public void release() {
        mContext = null;
    }
}
