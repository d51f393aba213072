/*
 * Keeps one shared scale level, read from KvStore at construction, and exposes it as a float
 * factor. The stored level is forced into 1 to 3, and scaleLiveData maps 1 to 1.0, 2 to 1.2 and 3
 * to 1.3.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import app.download.store.KvStore
import app.util.CoroutineUtils
import androidx.lifecycle.map
import androidx.lifecycle.MutableLiveData

class ScaleViewModel private constructor() {

    /**
     * 原始缩放级别
     */
    val scaleState = MutableLiveData<Int>()

    init {
        var curState = KvStore.storeHolder.value.kv.decodeInt(
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 133),
            0
        )
        // Anything outside 1 to 3, including the default 0 passed to decodeInt for a missing key,
        // becomes 2, which maps to 1.2.
        if (curState != 1 && curState != 2 && curState != 3) {
            curState = 2
        }
        scaleState.setValue(curState)
    }

    /**
     * 缩放比例
     */
    val scaleLiveData: LiveData<Float> by CoroutineUtils.createLazy {
        val mapper = androidx.arch.core.util.Function<Int, Float> {
            when (it) {
                1 -> 1.0f
                2 -> 1.2f
                3 -> 1.3f
                else -> 1.2f
            }
        }
        // Built on first access and follows every later change to scaleState.
        scaleState.map(mapper::apply)
    }

    companion object {
        val instance: ScaleViewModel by CoroutineUtils.createLazy {
            ScaleViewModel()
        }

        init {
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 212)
        }
    }
}
