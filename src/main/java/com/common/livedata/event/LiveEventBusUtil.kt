package com.common.livedata.event

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.ConcurrentHashMap

/** An event bus of live values by key: every caller that asks for one key gets the same live value. */
object LiveEventBusUtil {
    private val channels = ConcurrentHashMap<String, MutableLiveData<Any?>>()

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> get(key: String): MutableLiveData<T> =
        channels.getOrPut(key) { MutableLiveData<Any?>() } as MutableLiveData<T>
}
