/*
 * A close control that stays disabled while a countdown runs and becomes enabled when it ends.
 * During the count, a text view shows the remaining seconds with the time portion coloured. At the
 * end the text is hidden and a close icon is shown. The length comes from the count_down_time
 * attribute, and the timer starts as soon as the view is constructed.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.mc.cpyr.lib_common.R
import com.toolkit.base.android.core.log.LogFactory

class CountDownCloseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(context,attrs,defStyleAttr) {

    /**
     * Seconds to count down. Init replaces it with the count_down_time attribute, which also
     * defaults to 3.
     */
    var countDownTime:Int = 3

    var timeText: AppCompatTextView
    var closeIcon: AppCompatImageView
    var timer: CountDownTimer?

    private val log: LogFactory.Logger
        get() = LogFactory.getLogger(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 108))

    init {
        View.inflate(context, R.layout.libcommmon_view_count_down_close,this).run{
            timeText = findViewById<View>(R.id.withdrawViewCloseTimeTv) as AppCompatTextView
            closeIcon = findViewById<View>(R.id.withdrawViewCloseIv) as AppCompatImageView

            context.obtainStyledAttributes(attrs, R.styleable.CountDownCloseView).run {
                countDownTime = getInteger(R.styleable.CountDownCloseView_count_down_time,3)

                recycle()
            }
            // Stays disabled until onFinish enables it again.
            isEnabled = false
            // Runs countDownTime seconds in total and ticks every second, e.g. 3 gives 3000 ms.
            timer = object :CountDownTimer(countDownTime*1000L,1000L){
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division truncates the remaining time, so 2400 ms shows as 2.
                    val formatText = String.format(context.getString(R.string.change_pay_countdown_close_str),(millisUntilFinished / 1000).toInt())
                    // The colour span covers the first occurrence of the time string inside the
                    // formatted text, from its index to that index plus its length.
                    val start = formatText.indexOf(context.getString(R.string.change_pay_countdown_time_str))
                    val end = start + context.getString(R.string.change_pay_countdown_time_str).length
                    val spannableStringBuilder = SpannableStringBuilder(formatText)
                    spannableStringBuilder.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.change_pay_countdown_time_color)),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    timeText.text = spannableStringBuilder
                }

                // Runs once when the full time has elapsed and swaps the text for the close icon.
                override fun onFinish() {
                    isEnabled = true
                    timeText.visibility = View.GONE
                    closeIcon.visibility = View.VISIBLE
                }
            }
            timer?.start()
        }
    }

    companion object {
        /** The logger of [view]. */
        @JvmStatic
        fun logOf(view: CountDownCloseView): LogFactory.Logger = view.log
    }
}
