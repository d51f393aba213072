/*
 * Linear layout that logs touch events and consumes them itself. onTouchEvent writes a debug line
 * and returns true for down, move, up, cancel and outside actions, with move also logging the x
 * and y coordinates. A null event and any other action go to the LinearLayout default handling.
 */
package com.vellafen.gallery.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.LinearLayout
import app.util.text.codec.cipher.StringCipher
import lib.text.codec.impl.TextDecoder

class TouchLayout : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs)

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return when (event?.action) {
            // Returning true on down is what lets this view receive the move and up events of the
            // same gesture.
            MotionEvent.ACTION_DOWN -> {
                Log.d(TextDecoder.decode(byteArrayOf(), 9), TextDecoder.decode(byteArrayOf(), 129))
                true
            }
            MotionEvent.ACTION_MOVE -> {
                // event cannot be null here, because a null event yields a null action, which
                // reaches the else branch instead.
                Log.d(StringCipher.decode(byteArrayOf(), 24), StringCipher.decode(byteArrayOf(), 19) + event!!.x + StringCipher.decode(byteArrayOf(), 249) + event.y)
                true
            }
            MotionEvent.ACTION_UP -> {
                Log.d(StringCipher.decode(byteArrayOf(), 181), TextDecoder.decode(byteArrayOf(), 146))
                true
            }
            MotionEvent.ACTION_CANCEL -> {
                Log.d(StringCipher.decode(byteArrayOf(), 171), StringCipher.decode(byteArrayOf(), 254))
                true
            }
            MotionEvent.ACTION_OUTSIDE -> {
                Log.d(TextDecoder.decode(byteArrayOf(), 148), StringCipher.decode(byteArrayOf(), 110))
                true
            }
            else -> {
                // Secondary-pointer actions carry pointer index bits in action, so they never
                // match the cases above and also end up here.
                super.onTouchEvent(event)
            }
        }
    }

    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }
}
