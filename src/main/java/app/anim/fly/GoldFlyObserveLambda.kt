package app.anim.fly

import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner as PhraseHost
import oOOOooo0.ooOoOO0.ooO0O0O

/**
 * 订阅金币飞行事件
 */
class GoldFlyObserveLambda
     (val owner: PhraseHost, val updateListener: FlyAnimUtils.FlyAnimCallback?, val goldView: ImageView, val startBounds: FlyAnimUtils.FlyRect, val endBounds: FlyAnimUtils.FlyRect, val container: ViewGroup, delayPer: Long) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        (p1 as ooO0O0O<Any?>).observe(owner, GoldFlyObserver<Any?>(this))
    }
}
