/*
 * Subscribes a GoldFlyObserver to the LiveData passed in, bound to the given lifecycle owner, so
 * coin events drive the stored view, bounds, container and callback.
 */
package app.anim.fly

import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner as PhraseHost
import androidx.lifecycle.MutableLiveData

/**
 * 订阅金币飞行事件
 */
class GoldFlyObserveLambda
     (val owner: PhraseHost, val updateListener: FlyAnimUtils.FlyAnimCallback?, val goldView: ImageView, val startBounds: FlyAnimUtils.FlyRect, val endBounds: FlyAnimUtils.FlyRect, val container: ViewGroup, delayPer: Long) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        (p1 as MutableLiveData<Any?>).observe(owner, GoldFlyObserver<Any?>(this))
    }
}
