package com.vellafen.sceneslib.ui.scenes.model.envelopetest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.download.model.RankedItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.InetSocketAddress
import java.net.Socket

/**
 * The red-envelope network test: each item names a host ([RankedItem.source]); testing it
 * measures the time to connect to it and keeps that delay in ms as the item's priority
 * (-1 when it could not be reached), then marks the item done (version 2).
 * [progress] is the share of the current round's [cardCount] items tested, in percent.
 */
class EnvelopeTestViewModel : ViewModel() {

    /** Whether the device is connected, so that a test can run. */
    var currentSceneInfo: Boolean = false

    /** Set once the page's status line has been shown. */
    var envelopeShown: Boolean = false

    val sceneItems = MutableLiveData<List<RankedItem>>()
    val progress = MutableLiveData<Int>()

    /** When the current round started. */
    var startTime: Long = 0L

    private var doneCount = 0

    /** Number of items in the current round; setting it starts a new round. */
    var cardCount: Int = 0
        set(value) {
            field = value
            doneCount = 0
        }

    fun testItem(items: MutableList<RankedItem>, position: Int) {
        val item = items.getOrNull(position) ?: return
        viewModelScope.launch {
            val delay = withContext(Dispatchers.IO) { measureDelay(item.source) }
            item.priority = delay
            item.version = 2
            sceneItems.setValue(items.toList())
            doneCount++
            val total = if (cardCount > 0) cardCount else items.size
            progress.value = if (total > 0) minOf(100, doneCount * 100 / total) else 100
        }
    }

    /** Milliseconds to open a connection to [host] (port 80), or -1 when it fails. */
    private fun measureDelay(host: String): Int {
        if (host.isEmpty()) return -1
        return try {
            val start = System.currentTimeMillis()
            Socket().use { it.connect(InetSocketAddress(host, 80), TIMEOUT_MS) }
            (System.currentTimeMillis() - start).toInt()
        } catch (e: Exception) {
            -1
        }
    }

    companion object {
        private const val TIMEOUT_MS = 3000
    }
}
