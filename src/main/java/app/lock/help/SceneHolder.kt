package app.lock.help

import app.core.di.AppComponentHolder
import com.tz.scenes.ScenesWatcher
import java.util.concurrent.CopyOnWriteArrayList

object SceneHolder {

    init {
        // Inline-decoded strings; the results are not kept
        val first = byteArrayOf()
        for (i in first.size - 1 downTo 1) {
            first[i] = (first[i].toInt() xor first[i - 1].toInt()).toByte()
        }
        first[0] = (177 xor first[0].toInt()).toByte()
        String(first, Charsets.UTF_8)
        val second = byteArrayOf()
        for (i in second.size - 1 downTo 1) {
            second[i] = (second[i].toInt() xor second[i - 1].toInt()).toByte()
        }
        second[0] = (92 xor second[0].toInt()).toByte()
        String(second, Charsets.UTF_8)
    }

    @JvmField
    var enabled: Boolean = true

    @JvmField
    val watcherLazy: Lazy<ScenesWatcher> = lazy {
        ScenesWatcher(AppComponentHolder.baseAppComponent.application())
    }

    @JvmField
    val listeners: CopyOnWriteArrayList<Any> = CopyOnWriteArrayList()
}
