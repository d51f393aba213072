package com.base.frame.core.app.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Ties work to a host's lifecycle: what is bound here is disposed when the host is destroyed.
 */
class LifecycleBinder(owner: LifecycleOwner) : DefaultLifecycleObserver {

    private val disposables = CompositeDisposable()

    init {
        owner.lifecycle.addObserver(this)
    }

    /** Disposes [disposable] when the host is destroyed. */
    fun bind(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        disposables.clear()
        owner.lifecycle.removeObserver(this)
    }
}
