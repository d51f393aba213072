package com.dn.vi.app.scaffold

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Hands the code a page finishes with to its host activity (a [ResultListener]), once, on the main
 * thread: at once for [onResult], or when the page is destroyed for a code only recorded by [setState].
 */
class BtnInterfaceObserver(private val fragment: Fragment) {

    /** The host that hears the page's code. */
    fun interface ResultListener {
        fun onPageResult(code: Int)
    }

    private val main = Handler(Looper.getMainLooper())
    private var state: Int? = null
    private var delivered = false

    init {
        main.post {
            fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    state?.let { deliver(it) }
                }
            })
        }
    }

    /** Records [code] and tells the host now. */
    fun onResult(code: Int) {
        main.post {
            state = code
            deliver(code)
        }
    }

    /** Records [code]; the host hears it when the page goes. */
    fun setState(code: Int) {
        main.post { state = code }
    }

    private fun deliver(code: Int) {
        if (delivered) return
        val host = fragment.activity as? ResultListener ?: return
        delivered = true
        host.onPageResult(code)
    }
}
