/*
 * Watches a nullable Boolean loading flag and updates the host binding's tip views: it shows
 * tipText when the check passes, and otherwise hides the tip layout root only while tipText is
 * visible.
 */
package app.junk.detail.vm

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer

class LoadingVisibilityObserver<T>(val host: AnimationBase) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A non-Boolean value throws ClassCastException here, while null passes through as null.
        val loading = value as Boolean?
        if (o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.oOooOo0(byteArrayOf(55, 67), 94, loading)) {
            val tv: TextView = host.binding.tipLayout.tipText
            tv.visibility = 0
        } else {
            val tv: TextView = host.binding.tipLayout.tipText
            if (tv.visibility == 0) {
                val view: View = host.binding.tipLayout.root
                // 4 is View.INVISIBLE, which hides the root but keeps its layout space; 0 above is
                // View.VISIBLE.
                view.visibility = 4
            }
        }
    }
}
