/*
 * Observes a value as a nullable Boolean and shows or hides the host's status views.
 */
package app.cooldown.ui

import android.view.View
import androidx.lifecycle.Observer

class VisibilityObserver<T>(@JvmField val host: CoolDownFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // A non-Boolean value throws ClassCastException here.
        val b = t as Boolean?
        if (o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.oOooOo0(byteArrayOf(60, 72), 85, b)) {
            host.binding.binding.statusText.visibility = View.VISIBLE
        } else {
            if (host.binding.binding.statusText.visibility == View.VISIBLE) {
                // The whole root is hidden only when the status text was showing. INVISIBLE still
                // keeps its layout space.
                host.binding.binding.root.visibility = View.INVISIBLE
            }
        }
    }
}
