/*
 * Extends NestedScrollView so that it scrolls and claims nested scrolls only while in
 * ScrollMode.DEFAULT. onMeasure stores the height of the first child's first child as
 * contentHeight, and onScrollChanged stores the current offset in lastScrollY. updateScrollMode
 * compares the two, and touch interception, touch handling and nested scrolling all check its
 * result. The checks only mean something after a measure pass has set contentHeight.
 */
package com.vellafen.sceneslib.widget

import android.content.Context
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import app.strings.StringDecoder
import app.graphics.path.PairConsumer
import lib.text.codec.impl.TextDecoder

class CoverScrollView(context: Context) :
    NestedScrollView(context, null, 0) {

    companion object{
        /**
         * javaClass is taken inside the companion object, so the tag is the companion's class
         * name.
         */
        var TAG = javaClass.name
    }

    /**
     * Gets the (l, t) offsets from each onScrollChanged call.
     */
    var scrollListener: PairConsumer? = null

    var lastScrollY: Int = 0
    /**
     * Stays zero until the first onMeasure.
     */
    var contentHeight = 0

    var scrollMode: ScrollMode = ScrollMode.DEFAULT

    /**
     * With contentHeight 1000, a lastScrollY of 799 resets the mode to DEFAULT, while 800 or more
     * keeps the current mode.
     */
    val threshold = 200f

    fun updateScrollMode(): Boolean{
        scrollMode = if (lastScrollY < contentHeight - threshold) {
            ScrollMode.DEFAULT
        } else {
            scrollMode
        }
        return scrollMode == ScrollMode.DEFAULT
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        // 在这个方法下处理滑动事件
        var s = StringDecoder.decode(byteArrayOf(), 202)
        s += scrollMode
        s += TextDecoder.decodeText(byteArrayOf(), 22)
        s += target
        s += StringDecoder.decode(byteArrayOf(), 74)

        s += dyConsumed
        s += TextDecoder.decodeText(byteArrayOf(), 238)
        s += dyUnconsumed
        s += TextDecoder.decodeText(byteArrayOf(), 170)
        s += type

        Log.d(TAG, s)

        // Reports the child's leftover vertical distance as consumed, then scrolls this view by
        // it.
        if (scrollMode == ScrollMode.DEFAULT){
            consumed[1] = dyUnconsumed
            scrollBy(dxUnconsumed, dyUnconsumed)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }
    fun setOnScrollEventListener(listener: PairConsumer) {
        scrollListener = listener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        var s = StringDecoder.decode(byteArrayOf(), 128)
        s += ev?.y
        s += StringDecoder.decode(byteArrayOf(), 175)
        s += contentHeight
        s += StringDecoder.decode(byteArrayOf(), 227)
        s += scrollY

        Log.d(TAG, s)

        val y = ev!!.y
        // contentHeight - scrollY is where the content ends on screen. With contentHeight 1000 and
        // scrollY 300, a touch at y 650 is on the content and y 750 is below it.
        return if (contentHeight - scrollY > 0 && y < contentHeight - scrollY) {
            if (updateScrollMode()){
                super.onInterceptTouchEvent(ev)
            } else{
                // Outside DEFAULT, every touch on the content is intercepted.
                true
            }

        } else{
            scrollMode == ScrollMode.DEFAULT
        }
    }

    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean {
        // Declines nested scrolls that are horizontal only.
        if(nestedScrollAxes == ViewCompat.SCROLL_AXIS_HORIZONTAL){
            return false
        }
        return if (updateScrollMode()){
            // The result from super is only logged, and the scroll is accepted anyway.
            Log.d(TAG, StringDecoder.decode(byteArrayOf(), 1) + super.onStartNestedScroll(child, target, nestedScrollAxes))
            true
        } else{
            false
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldL: Int, oldT: Int) {
        super.onScrollChanged(l, t, oldL, oldT)

        var s = StringDecoder.decode(byteArrayOf(), 199)

        s += l
        s += StringDecoder.decode(byteArrayOf(), 124)
        s += t

        Log.d(TAG, s)

        scrollListener?.accept(l, t)
        lastScrollY = t
        val mode = ScrollMode.DEFAULT
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // Because of the short circuit, super is only called in DEFAULT mode, so other touches go
        // unhandled.
        val update = updateScrollMode() && super.onTouchEvent(ev)
        return update
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val targetView = getChildAt(0)
            ?: throw NullPointerException(TextDecoder.decodeText(byteArrayOf(), 87))

        // Needs a first child that is a ViewGroup, or the cast throws.
        var targetLayout = targetView as ViewGroup

        val content: View = targetLayout.getChildAt(0)

        contentHeight = content.measuredHeight
    }


}
