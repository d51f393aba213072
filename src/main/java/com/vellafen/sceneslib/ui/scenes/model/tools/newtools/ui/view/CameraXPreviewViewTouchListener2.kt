package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

/**
 * Touch listener of a camera preview: a single tap is handed to [tapListener] with its position; a pinch
 * and the touch's start, moves and end to [touchCallback].
 */
class CameraXPreviewViewTouchListener2(context: Context) : View.OnTouchListener {

    /** Told of a tap on the preview. */
    fun interface TapListener {
        fun onTap(x: Float, y: Float)
    }

    var tapListener: TapListener? = null

    /** Told of a pinch (the zoom asked for, as a share 0..1 of the largest) and of the touch's course. */
    interface OnTouchCallback {
        fun onZoom(ratio: Float)

        fun onTouchStart(x: Float, y: Float)

        fun onTouchMove(x: Float, y: Float)

        fun onTouchEnd(x: Float, y: Float)
    }

    var touchCallback: OnTouchCallback? = null

    private var zoomShare = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomShare = (zoomShare + detector.scaleFactor - 1f).coerceIn(0f, 1f)
            touchCallback?.onZoom(zoomShare)
            return true
        }
    })

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            tapListener?.onTap(e.x, e.y)
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> touchCallback?.onTouchStart(event.x, event.y)
            MotionEvent.ACTION_MOVE -> touchCallback?.onTouchMove(event.x, event.y)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> touchCallback?.onTouchEnd(event.x, event.y)
        }
        scaleDetector.onTouchEvent(event)
        return detector.onTouchEvent(event)
    }
}
