package app.cart.ui

import androidx.lifecycle.Observer
import app.book.model.ResultHolder
import com.vellafen.module.bean.ChildFragment
import com.vellafen.module.mediaClean.VideoCleanFragment

class VideoCleanObserver<T>(val fragment: VideoCleanFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val holder = t as ResultHolder
        if (ChildFragment.VIDEO == null) {
            // The pending callback runs only when resultCode is -1, then it is dropped
            if (holder.result == -1) {
                fragment.resultHolder?.invoke()
            }
            fragment.resultHolder = null
        }
    }
}
