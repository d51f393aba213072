package com.base.framework.common.core.support

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Runs dialog-showing work for [owner] only while it is resumed: at once when it is, otherwise on its
 * next resume; work still waiting when the owner is destroyed is dropped.
 */
class DialogPresenter(private val owner: LifecycleOwner) {

    fun execute(task: Runnable) {
        val lifecycle = owner.lifecycle
        when {
            lifecycle.currentState == Lifecycle.State.DESTROYED -> return
            lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) -> task.run()
            else -> lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    owner.lifecycle.removeObserver(this)
                    task.run()
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    owner.lifecycle.removeObserver(this)
                }
            })
        }
    }
}
