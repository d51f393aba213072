/*
 * Runs a dedicated render thread with its own Looper and exposes a RenderHandler bound to that
 * Looper, so other threads post work such as size changes to it. Callers start the thread, then
 * getHandler blocks in waitForLooper until run has published the Looper. setupSurface builds an
 * EGL context and window surface around a Surface and initialises the FrameRenderer. When the
 * Looper quits, run drains the handler and calls release, which frees the texture, the renderer,
 * the surface and EGL in that order.
 */
package com.mc.cpyr.module_photo.camera.render;

import android.content.Context;
import android.opengl.GLES30;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.Log;
import android.view.Surface;

import app.strings.StringDecoder;
import lib.media.photo.base.camera.CameraConfig;
import lib.media.photo.base.camera.gles.egl.EglCore;
import lib.media.photo.base.camera.gles.egl.WindowSurface;
import lib.media.photo.base.camera.render.FrameRenderer;
import lib.media.photo.base.camera.render.RenderHandler;
import app.gl.GlUtils;
import secure.text.codec.impl.ByteDecoder;
import lib.strings.format.builder.BuilderAppender;

/**
 * Subclasses Thread so that the Looper, and every GL call made through it, stays on one thread.
 */
public class CameraRenderer extends Thread {
    public volatile boolean mRunning;
    public RenderHandler mHandler;
    public Looper mLooper;
    public final Object mLock = new Object();
    public final FrameRenderer mRenderer;
    public final float[] mStMatrix = new float[16];
    public WindowSurface mWindowSurface;
    public EglCore mEglCore;
    /**
     * -1 marks that no texture is held; release only deletes a texture when the id differs from
     * -1.
     */
    public int mTextureId = -1;
    /**
     * Applied inside run, so changing it after the thread has begun looping has no effect.
     */
    public int mThreadPriority = Process.THREAD_PRIORITY_DISPLAY;
    public Context mContext;
    public CameraConfig mConfig;

    static {
        StringDecoder.decode(new byte[]{}, 40);
    }

    public CameraRenderer(Context context) {
        super(StringDecoder.decode(new byte[]{}, 245));
        mContext = context;
        mConfig = CameraConfig.DEFAULT;

        mRenderer = new FrameRenderer();
        mRunning = false;
    }

    public void setupSurface(final Surface surface) {
        if (mContext == null) {
            return;
        }
        Log.d(StringDecoder.decode(new byte[]{}, 42), ByteDecoder.decode(new byte[]{}, 241));
        // makeCurrent binds the context to the calling thread, so the GLES30 calls that follow
        // affect only the thread running this method.
        mEglCore = new EglCore(null, 1);
        mWindowSurface = new WindowSurface(mEglCore, surface, false);

        mWindowSurface.makeCurrent();

        GLES30.glDisable(GLES30.GL_DITHER);

        GLES30.glClearColor(0, 0, 0, 0);

        // Culling and depth testing are switched on here once and stay in force for all later
        // drawing on this context.
        GLES30.glEnable(GLES30.GL_CULL_FACE);
        GLES30.glEnable(GLES30.GL_DEPTH_TEST);

        mRenderer.init(mContext);
    }

    public void release() {
        Log.d(StringDecoder.decode(new byte[]{}, 129), StringDecoder.decode(new byte[]{}, 126));
        if (mWindowSurface != null) {
            // The surface is made current first so that glDeleteTextures and the renderer release
            // act on the context that owns those objects.
            mWindowSurface.makeCurrent();
        }
        if (mTextureId != -1) {
            float[] matrix = GlUtils.identityMatrix;
            GLES30.glDeleteTextures(1, new int[]{mTextureId}, 0);
            mTextureId = -1;
        }
        mRenderer.reset();
        mRenderer.release();
        if (mWindowSurface != null) {
            mWindowSurface.releaseSurface();
            mWindowSurface = null;
        }
        if (mEglCore != null) {
            mEglCore.release();
            mEglCore = null;
        }
    }

    /**
     * Returns null if the thread has not been started; otherwise waits until run stores the
     * Looper, and returns null if the thread dies before that.
     */
    public final Looper waitForLooper() {
        if (!isAlive()) {
            return null;
        }
        synchronized (this) {
            // The wait sits in a loop so that a wake-up without a Looper set waits again;
            // interrupts are swallowed for the same reason.
            while (isAlive() && mLooper == null) {
                try {
                    wait();
                } catch (InterruptedException e) {
                }
            }
        }
        return mLooper;
    }

    /** The renderer of the frames, which keeps the texture and view sizes. */
    public FrameRenderer getRenderManager() {
        return mRenderer;
    }

    /**
     * Created lazily on first use, so the first call may block in waitForLooper until run has set
     * the Looper.
     */
    public RenderHandler getHandler() {
        if (mHandler == null) {
            mHandler = new RenderHandler(waitForLooper(), this);
        }
        return mHandler;
    }

    public void postSize(final int width, final int height) {
        String tag = StringDecoder.decode(new byte[]{}, 212);
        StringBuilder builder = new StringBuilder();
        BuilderAppender.appendDecoded(new byte[]{}, 60, builder, width);
        Log.d(tag, builder.append(StringDecoder.decode(new byte[]{}, 173)).append(height).toString());
        Handler handler = getHandler();
        // Message what is 2, with arg1 holding the width and arg2 the height, for example 1080 and
        // 1920.
        handler.sendMessage(handler.obtainMessage(2, width, height));
    }

    @Override
    public void run() {
        Looper.prepare();
        synchronized (this) {
            mLooper = Looper.myLooper();
            notifyAll();
        }

        Process.setThreadPriority(mThreadPriority);

        // Blocks here and processes messages until the Looper is quit; the cleanup below runs only
        // after that.
        Looper.loop();

        RenderHandler handler = getHandler();
        handler.quit();
        // Pending messages are dropped before release so no queued work touches the GL objects
        // being freed.
        handler.removeCallbacksAndMessages(null);

        release();
        mRunning = false;

        Log.d(StringDecoder.decode(new byte[]{}, 44), StringDecoder.decode(new byte[]{}, 250));
    }

}
