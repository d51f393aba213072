package app.network.factory

import androidx.lifecycle.Observer
import android.view.View

@Suppress("UNCHECKED_CAST")
class ProgressTextObserver<T>(val owner: SecurityCheckFragment) : Observer<T> {
    override fun onChanged(t: T?) {
        val loadingVisibility = t as Boolean?

        if (loadingVisibility == true) {
            owner.getBinding().progressBinding.progressText.visibility = View.VISIBLE
        } else {
            if (owner.getBinding().progressBinding.progressText.visibility == View.VISIBLE) owner.getBinding().progressBinding.root.visibility = View.INVISIBLE
        }
    }
}
