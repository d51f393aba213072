package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/** Touch listener of a camera preview: a single tap is handed to [tapListener] with its position. */
class CameraXPreviewViewTouchListener2(context: Context) : View.OnTouchListener {

    /** Told of a tap on the preview. */
    fun interface TapListener {
        fun onTap(x: Float, y: Float)
    }

    var tapListener: TapListener? = null

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            tapListener?.onTap(e.x, e.y)
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean = detector.onTouchEvent(event)
}
