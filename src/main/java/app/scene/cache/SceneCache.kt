/*
 * Resets each scene held by the scenes manager by calling prepare(null) on it. refresh does this
 * at once, or on repeat calls only when a stored timestamp is more than four hours old. The
 * timestamp is only read here, never written.
 */
package app.scene.cache

import android.util.Log
import app.scenes.landing2.ScenesLandingBase
import app.cleanup.media.store.MmkvStore
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.util.CoroutineUtils
import app.strings.StringDecoder

class SceneCache {

    companion object {
        @JvmField
        val lazyInstance = CoroutineUtils.createLazy({ SceneCache() })

        init {
            // The decoded value is not used
            StringDecoder.decode(byteArrayOf(), 81)
        }
    }

    fun releaseScenes() {
        val scenesMap = ScenesManager.getInstance().scenesMap
        Log.d(StringDecoder.decode(byteArrayOf(), 87), StringDecoder.decode(byteArrayOf(), 42) + scenesMap.size)
        // Every value is cast to ScenesLandingBase, so a map value of another type throws
        // ClassCastException and stops the loop.
        for (entry in scenesMap) {
            (entry.value as ScenesLandingBase).prepare(null)
        }
    }

    fun refresh(isRepeat: Boolean) {
        if (isRepeat)
        {
            val l = MmkvStore.instance.mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), 102), 0L)
            // 4 * 60 * 60 * 1000 is 14,400,000 ms. A missing key decodes to 0L, so the difference
            // exceeds that and the scenes are released.
            if (System.currentTimeMillis() - l > 4 * 60 * 60 * 1000)
            {
                releaseScenes()
            }
        }
        else{
            releaseScenes()
        }
    }

}
