package lib.media.photo.base.camera.render;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.mc.cpyr.module_photo.camera.render.CameraRenderer;

/**
 * Handler of the GL camera render thread. Message 2 (arg1 width, arg2 height, sent by
 * {@link CameraRenderer#postSize}) sizes the surface and draws a frame.
 */
public class RenderHandler extends Handler {
    public static final int MSG_SIZE = 2;

    private final CameraRenderer mRenderer;

    public RenderHandler(Looper looper, CameraRenderer renderer) {
        super(looper);
        mRenderer = renderer;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSG_SIZE) {
            if (mRenderer.mWindowSurface == null) {
                return;
            }
            mRenderer.mWindowSurface.makeCurrent();
            mRenderer.mRenderer.setDisplaySize(msg.arg1, msg.arg2);
            mRenderer.mRenderer.drawFrame();
            mRenderer.mWindowSurface.swapBuffers();
        }
    }

    /** Ends the render thread's loop. */
    public void quit() {
        getLooper().quitSafely();
    }
}
