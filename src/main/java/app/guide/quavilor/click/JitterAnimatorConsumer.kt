/*
 * On each value, builds a jitter animator on the parent view, tied to its activity lifecycle, and
 * stores it in the shared reference for later stopping. It then dispatches a decoded event.
 */
package app.guide.quavilor.click

import app.anim.JitterAnimatorUtils
import app.bootstrap.EventDispatcher
import app.media.model2.ValueConsumer
import app.util.text.codec.cipher.StringCipher
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref

class JitterAnimatorConsumer<T>(
    val outer: GuideShowAltAction,
    val animatorRef: Ref.ObjectRef<BaseAnimator?>,
) : ValueConsumer<T> {
    override fun accept(value: T) {
        animatorRef.element = JitterAnimatorUtils.createJitterAnimator(outer.parent.view, outer.parent.activity.lifecycle)
        EventDispatcher.dispatch(StringCipher.decode(byteArrayOf(), 255))
    }
}
