package lib.media.photo.base.camera.render;

import android.content.Context;
import android.opengl.GLES30;

/**
 * Draws the frames of the GL camera path onto the current EGL surface: it keeps the display
 * size as the viewport and clears each frame to the clear colour the render thread set. As the
 * camera path's render manager it also keeps the camera texture's size and the crop that fits
 * that texture to the view.
 */
public class FrameRenderer {
    private Context mContext;
    private int mWidth;
    private int mHeight;
    /** Size of the camera texture (the preview size, turned to the screen's orientation). */
    public int textureWidth;
    public int textureHeight;
    /** Part of the texture shown on each axis (1 = all of it), so that it fills the view uncut. */
    private float mCropX = 1f;
    private float mCropY = 1f;
    private int mFilterWidth;
    private int mFilterHeight;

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

    public int getViewWidth() {
        return mWidth;
    }

    public int getViewHeight() {
        return mHeight;
    }

    /** Works out the centre crop that fills the view with the texture, keeping its aspect. */
    public void adjustCoordinates() {
        float textureRatio = (float) textureWidth / textureHeight;
        float viewRatio = (float) mWidth / mHeight;
        mCropX = textureRatio > viewRatio ? viewRatio / textureRatio : 1f;
        mCropY = textureRatio > viewRatio ? 1f : textureRatio / viewRatio;
    }

    /** Sizes the filter input to the texture, so that frames are drawn at the camera's size. */
    public void updateFilterSize() {
        mFilterWidth = textureWidth;
        mFilterHeight = textureHeight;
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
