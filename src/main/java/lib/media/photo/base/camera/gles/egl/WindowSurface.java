package lib.media.photo.base.camera.gles.egl;

import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.view.Surface;

/** An EGL window surface on an Android Surface, drawn with an {@link EglCore}. */
public class WindowSurface {
    private final EglCore mEglCore;
    private EGLSurface mEglSurface = EGL14.EGL_NO_SURFACE;
    private Surface mSurface;
    private final boolean mReleaseSurface;

    /** @param releaseSurface whether {@link #releaseSurface()} also releases the Surface. */
    public WindowSurface(EglCore eglCore, Surface surface, boolean releaseSurface) {
        mEglCore = eglCore;
        mSurface = surface;
        mReleaseSurface = releaseSurface;
        mEglSurface = eglCore.createWindowSurface(surface);
    }

    public void makeCurrent() {
        mEglCore.makeCurrent(mEglSurface);
    }

    public boolean swapBuffers() {
        return mEglCore.swapBuffers(mEglSurface);
    }

    /** Destroys the EGL surface (and the Surface, when asked at construction). */
    public void releaseSurface() {
        if (mEglSurface != EGL14.EGL_NO_SURFACE) {
            mEglCore.releaseSurface(mEglSurface);
            mEglSurface = EGL14.EGL_NO_SURFACE;
        }
        if (mSurface != null) {
            if (mReleaseSurface) {
                mSurface.release();
            }
            mSurface = null;
        }
    }
}
