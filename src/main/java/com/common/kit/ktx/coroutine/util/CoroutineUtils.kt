package com.common.kit.ktx.coroutine.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs work in the coroutine scope of a lifecycle owner (a page), so it stops when the page goes. */
object CoroutineUtils {

    /** The runner bound to [owner]'s lifecycle. */
    fun bind(owner: LifecycleOwner): Runner = Runner(owner)

    class Runner(private val owner: LifecycleOwner) {
        /** Starts [block] in the owner's scope. */
        fun execute(block: suspend CoroutineScope.() -> Unit): Job = owner.lifecycleScope.launch(block = block)
    }
}
