/*
 * Hidden-by-default image view set up from layout attributes with three drawable resource ids, for
 * the focusing, focus-succeeded and focus-failed states. The constructor reads all three from the
 * FocusImageView styleable and throws a RuntimeException if any is missing, so every layout that
 * uses it must set them. The two setters later replace the focusing and succeeded ids without any
 * check.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import com.vellafen.sceneslib.R
import app.strings.StringDecoder

class FocusPreviewView : AppCompatImageView {
    private var focusImg = -1
    private var focusSucceedImg = -1
    private var focusFailImg = -1
    /**
     * Sentinel passed as the default to getResourceId, so a missing attribute leaves the field
     * equal to it.
     */
    private val emptyId = -1

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(
        context, attrs
    ) {
        val animation = AnimationUtils.loadAnimation(context, R.anim.focusview_show)
        val handler = Handler()
        // Starts GONE; nothing in this class makes it visible again.
        visibility = GONE
        val a = context.obtainStyledAttributes(attrs, R.styleable.FocusImageView)
        focusImg = a.getResourceId(
            R.styleable.FocusImageView_focus_focusing_id,
            emptyId
        )
        focusSucceedImg = a.getResourceId(
            R.styleable.FocusImageView_focus_success_id,
            emptyId
        )
        focusFailImg = a.getResourceId(
            R.styleable.FocusImageView_focus_fail_id,
            emptyId
        )
        a.recycle()
        if (focusImg == emptyId || focusSucceedImg == emptyId || focusFailImg == emptyId) {
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), 74))
        }
    }

    fun setFocusImg(focusImg: Int) {
        this.focusImg = focusImg
    }

    fun setFocusSucceedImg(focusSucceedImg: Int) {
        this.focusSucceedImg = focusSucceedImg
    }
}
