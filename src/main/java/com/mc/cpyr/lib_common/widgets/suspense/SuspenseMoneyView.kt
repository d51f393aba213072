/*
 * Shows a floating money item inflated from a layout with a background image, an amount text and a
 * countdown text. The constructor starts an endless bobbing animation and sends clicks to
 * SuspenseMoneyClick with this view. money, positionTag and listener hold the public state for
 * that click path. setCountDownGroup writes the countdown label with the count highlighted, and
 * drawable exposes the background image to FlyAnimUtils.
 */
package com.mc.cpyr.lib_common.widgets.suspense

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import kotlin.random.Random

import com.mc.cpyr.lib_common.R
import app.anim.fly.FlyAnimUtils
import app.cipher.flags.text.BuilderTextDecoder
import app.suspense.SuspenseMoneyClick

/**
 * 显示漂浮的红包、现金、金币等等
 *
 */
class SuspenseMoneyView : ConstraintLayout, FlyAnimUtils.DrawableProvider {
    private val bgView: AppCompatImageView
    var money: String = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 133)
    var positionTag = ""
    var translationYAnim: ObjectAnimator? = null
    private val countDownText: AppCompatTextView
    var listener: OnMoneyClickListener? = null

    constructor(context: Context) : super(context, null, 0) {
        val view = inflate(context, R.layout.libcommon_view_cornucopia_suspense_money, this)
        val moneyText: AppCompatTextView = view.findViewById(R.id.viewMoneyTv)
        bgView = view.findViewById(R.id.viewMoneyBg)
        val countDownTextGroup: Group = view.findViewById(R.id.viewMoneyCountDownGroup)
        countDownText = view.findViewById(R.id.viewMoneyCountDownTv)
        // Runs through -8, 8, -8, so each 1500 ms cycle ends where it began and RESTART causes no
        // jump.
        translationYAnim = ObjectAnimator.ofFloat(
            view,
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(
                byteArrayOf(),
                119
            ),
            -8F, 8F, -8F
        )
        translationYAnim?.apply {
            duration = 1500L
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = AccelerateDecelerateInterpolator()
            // A random delay of 0 to 1000 ms keeps several views started together from moving in
            // step.
            startDelay = (0L..1000L).random(Random)
            start()
        }
        setOnClickListener(SuspenseMoneyClick(this))

    }

    fun setCountDownGroup(moneyCount: Int) {
        // The label is a prefix from oOOooOoo followed by the count, and the count's digits also
        // serve as the marker to color.
        val textPrefix = o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo
            .oOOooOoo(byteArrayOf(), 212) + moneyCount
        val countDownText = textPrefix + "".trimIndent()
        val marker = listOf(moneyCount.toString()).toTypedArray()
        val highlightColor = Color.parseColor(
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 35)
        )
        val builderResult = SpannableString(textPrefix)
        // A parsed color of 0 sets the plain text and returns early.
        if (highlightColor == 0) {
            this.countDownText.text = builderResult
            return
        }
        // only the first occurrence of the marker is colored
        for (currentMarker in marker) {
            if (currentMarker == null) continue
            // Only the first match is colored, e.g. with moneyCount 12 the span covers the first
            // "12", which may lie in the prefix.
            val markerIndex = countDownText.indexOf(
                currentMarker,
                startIndex = 0,
                ignoreCase = false
            )
            if (markerIndex < 0) {
                break
            }
            BuilderTextDecoder.applySpanColor(
                highlightColor, builderResult, markerIndex, markerIndex + currentMarker.length, 33
            )
        }
        this.countDownText.text = builderResult
    }

    /**
     * Returns null when bgView has no image set.
     */
    override val drawable: Drawable? get() {
        return bgView.drawable
    }

    interface OnMoneyClickListener {
        fun onMoneyClick(view: View, money: String, positionTag: String, frontVisible: Boolean)
    }
}
