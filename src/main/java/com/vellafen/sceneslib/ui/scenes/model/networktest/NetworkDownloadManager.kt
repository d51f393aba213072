package com.vellafen.sceneslib.ui.scenes.model.networktest

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.device.net.download.callback.ProgressCallback
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads a file for the speed test, reading it chunk by chunk and telling how many bytes came in,
 * until it ends or [stop] is called. The download runs while [owner] lives.
 */
class NetworkDownloadManager(private val owner: LifecycleOwner) {

    /** Told of the progress that the download's own listener adds up. */
    var listener: ProgressCallback? = null

    /** Set while the download may go on; [stop] clears it. */
    val started = AtomicBoolean(false)

    @Volatile
    private var call: Call? = null

    private var job: Job? = null

    fun download(url: String, listener: ProgressCallback) {
        job = owner.lifecycleScope.launch(Dispatchers.IO) {
            val start = System.currentTimeMillis()
            listener.onStateChanged(true)
            try {
                val newCall = client.newCall(Request.Builder().url(url).build())
                call = newCall
                newCall.execute().use { response ->
                    val body = response.body
                    if (!response.isSuccessful || body == null) throw IOException("HTTP ${response.code}")
                    val length = body.contentLength()
                    val buffer = ByteArray(BUFFER_SIZE)
                    body.byteStream().use { input ->
                        while (started.get()) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            listener.update(read.toLong(), length, System.currentTimeMillis() - start)
                        }
                    }
                }
                listener.onStateChanged(false)
            } catch (e: Exception) {
                // A download cut short by stop() ends normally
                if (started.get()) listener.onFailed(e) else listener.onStateChanged(false)
            } finally {
                call = null
                listener.onClose()
            }
        }
    }

    /** Ends the download. */
    fun stop() {
        started.set(false)
        call?.cancel()
        job?.cancel()
    }

    companion object {
        private const val BUFFER_SIZE = 8 * 1024

        private val client: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build()
        }
    }
}
