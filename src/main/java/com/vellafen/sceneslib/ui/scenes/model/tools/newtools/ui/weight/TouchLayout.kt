/*
 * Claims every down, move, up, cancel and outside touch event by returning true, and logs each one
 * with its action. Any other action, or a null event, goes to LinearLayout's own handling.
 * Returning true on ACTION_DOWN makes this view the one that receives the rest of the gesture.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight

import android.content.Context
import android.util.Log
import android.view.MotionEvent
import android.widget.LinearLayout

import app.strings.StringDecoder
import lib.text.codec.impl.TextDecoder

class TouchLayout(context: Context) : LinearLayout(context) {

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event gives a null action, which falls to the else branch.
        val ret = when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                Log.d(
                    TextDecoder.decode(byteArrayOf(), 215),
                    TextDecoder.decode(byteArrayOf(), 148)
                )
                true
            }
            MotionEvent.ACTION_MOVE -> {
                Log.d(
                    TextDecoder.decode(byteArrayOf(), 32),
                    TextDecoder.decode(byteArrayOf(), 195) + event!!.x.toString() + StringDecoder.decode(byteArrayOf(), 76) + event.y.toString()
                )
                true
            }
            MotionEvent.ACTION_UP -> {
                Log.d(
                    TextDecoder.decode(byteArrayOf(), 210),
                    TextDecoder.decode(byteArrayOf(), 151)
                )
                true
            }
            MotionEvent.ACTION_CANCEL -> {
                Log.d(
                    StringDecoder.decode(byteArrayOf(), 206),
                    StringDecoder.decode(byteArrayOf(), 197)
                )
                true
            }
            MotionEvent.ACTION_OUTSIDE -> {
                Log.d(
                    StringDecoder.decode(byteArrayOf(), 193),
                    StringDecoder.decode(byteArrayOf(), 22)
                )
                true
            }
            else -> {

                // Actions not listed, such as pointer or hover actions, get the parent class's
                // default result.
                super.onTouchEvent(event)
            }
        }
        return ret
    }

    /**
     * Forwards the request unchanged to LinearLayout's implementation.
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }
}
