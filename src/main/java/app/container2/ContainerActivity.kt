/*
 * Screen activity that reports a screen event directly in onCreate and again from a coroutine
 * started once the lifecycle reaches CREATED. It records a start time, and on destroy it reports
 * one event whose single parameter is the time on the page rounded up to a bucket.
 */
package app.container2

import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import app.storage4.Tracker as EventTracker
import app.deeplink.ui.BaseSwipeActivity
import app.strings.codec.bytes.alt.ByteStringDecoderAlt

import lib.text.codec.impl.TextDecoder

class ContainerActivity : BaseSwipeActivity() {
    @JvmField
    var startTime = 0L
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventTracker.trackScreen(ByteStringDecoderAlt.decode(byteArrayOf(), 0x84))
        lifecycleScope.launchWhenCreated {
            EventTracker.trackScreen(ByteStringDecoderAlt.decode(byteArrayOf(), 0xfe))
        }
        startTime = System.currentTimeMillis()
    }

    override fun onDestroy() {
        // Time spent on the page, reported as a bucket in seconds
        val t = (kotlin.math.abs(System.currentTimeMillis() - startTime) / 1000).let {
            // For example, 45 seconds falls in 30..59 and reports "60". Anything up to 10 reports
            // "10", and 180 or more reports "300". The abs call keeps a clock moved backwards from
            // giving a negative value.
            when {
                it <= 10 -> 10
                it in 11..29 -> 30
                it in 30..59 -> 60
                it in 60..179 -> 180
                else -> 300
            }
        }.toString()
        EventTracker.trackEvent(
            ByteStringDecoderAlt.decode(byteArrayOf(), 0x14),
            mapOf(TextDecoder.decodeText(byteArrayOf(), 0x4e) to t)
        )
        // The event is sent before the superclass teardown runs.
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

}
