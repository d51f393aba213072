/*
 * Reads and sets the music stream volume through AudioManager. As a lifecycle observer, it also
 * watches system settings while its owner is started and reports the current volume as a
 * percentage through volumeCallback. onStart registers the observer for Settings.System and its
 * descendants, and onStop unregisters it. Both read volumeObserver.value, so unregistering depends
 * on getting the same instance back. maxVolume is read once at construction and is not refreshed.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.utils

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import app.util.CoroutineUtils
import app.strings.StringDecoder

import lib.text.codec.impl.TextDecoder

class AudioHelper(val context: Context) : DefaultLifecycleObserver {
    companion object {
        const val DEFAULT_VALUE = 0

        // Decoded once when the class is loaded; the results are not used.
        init {
            StringDecoder.decode(byteArrayOf(), 107)
            TextDecoder.decode(byteArrayOf(), 217)
        }
    }

    private val audioManager = context.getSystemService(StringDecoder.decode(byteArrayOf(), 20)) as AudioManager

    val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

    private val volumeObserver =
        CoroutineUtils.lazyInit { VolumeObserver() }

    /**
     * Receives a 0–100 scale value from the observer. It is called on the main thread because the
     * observer's Handler uses the main looper.
     */
    var volumeCallback: (volume: Int) -> Unit = {}

    fun getVolume(): Int {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
    }

    /**
     * percent is a fraction here, not 0–100. With maxVolume 15 and percent 0.5, the value 7.5 is
     * passed to toCeiling, and 1.0 maps to maxVolume.
     */
    fun setVolumePercent(percent: Float) {
        // FLAG_REMOVE_SOUND_AND_VIBRATE drops any queued sound or vibration instead of playing
        // feedback for the change.
        audioManager.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            CoroutineUtils.toCeiling(maxVolume * percent), AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
        )
        Log.d(
            StringDecoder.decode(byteArrayOf(), 235),
            TextDecoder.decode(byteArrayOf(), 142) + maxVolume + TextDecoder.decode(byteArrayOf(), 219) + (maxVolume * percent) + TextDecoder.decode(byteArrayOf(), 153) + (CoroutineUtils.toCeiling(maxVolume * percent))
        )
    }

    override fun onStart(owner: LifecycleOwner) {
        context.contentResolver.registerContentObserver(
            Settings.System.CONTENT_URI,
            true,
            volumeObserver.value
        )
    }

    override fun onStop(owner: LifecycleOwner) {
        context.contentResolver.unregisterContentObserver(volumeObserver.value)
    }

    @Suppress("DEPRECATION")
    private inner class VolumeObserver : ContentObserver(Handler(Looper.getMainLooper())) {
        /**
         * This fires for any change under Settings.System, not only volume, so the callback can
         * repeat an unchanged value.
         */
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            // toFloat comes before the division, so it is not integer division. Volume 7 of 15
            // gives 46.67 before toCeiling, and a maxVolume of 0 would give NaN or Infinity rather
            // than throwing.
            val percent = getVolume().toFloat() / maxVolume * 100
            volumeCallback(CoroutineUtils.toCeiling(percent))
            Log.d(
                StringDecoder.decode(byteArrayOf(), 166),
                StringDecoder.decode(byteArrayOf(), 244) + selfChange + TextDecoder.decode(byteArrayOf(), 149) + maxVolume + StringDecoder.decode(byteArrayOf(), 90) + getVolume() + TextDecoder.decode(byteArrayOf(), 192) + percent
            )
        }
    }
}
