/*
 * Builds and shows the alternate guide overlay over the view held by ShowGuideAction, adding a
 * close component that GuideShowAction's overlay lacks. One Ref holder for an animator is shared:
 * JitterAnimatorConsumer receives it for visibility changes, and the second callback cancels
 * whatever animator it holds. Target taps go to AltTargetClickListener with TrackedClickListener
 * and DefaultClickListener, and the close button routes to GuideCloseClickListener. The built
 * guide replaces the one stored on the owner.
 */
package app.guide.quavilor.click

import app.core.di.AppComponentHolder as BaseApp
import app.guide.quavilor.R
import app.guide.quavilor.component.CloseComponent
import app.guide.quavilor.component.ImageComponent
import app.guide.quavilor.listener.AltTargetClickListener
import app.guide.quavilor.listener.AltVisibilityListener
import app.protect.Invoker
import com.mc.cpyr.guide.Guide
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref

class GuideShowAltAction(val parent: ShowGuideAction) : () -> Unit {
    override fun invoke() {
        // shared by the guide's visibility callbacks
        val animator = Ref.ObjectRef<BaseAnimator?>()
        animator.element = null
        // A guide from an earlier run gets ooO0oOoO before being replaced; null skips it.
        parent.owner.guide?.ooO0oOoO()
        val builder = Guide.oOOooOoo()
        builder.oo00o00(parent.view)
        builder.o0000oO(178)
        // 8dp in pixels
        builder.o0Oo0O00(
            (Invoker.metricsOf(byteArrayOf(), 225, BaseApp.baseAppComponent.context().resources).density * 8.0f + 0.5f).toInt()
        )
        builder.oo00oOo(
            (Invoker.metricsOf(byteArrayOf(), 225, BaseApp.baseAppComponent.context().resources).density * 8.0f + 0.5f).toInt()
        )
        builder.ooO0oOoO.o0000oO = false
        // This builder gets false here, where GuideShowAction passes true.
        builder.ooO0oOoO(false)
        builder.oOOoo0O0(
            AltVisibilityListener(
                JitterAnimatorConsumer(this, animator),
                { animator.element?.cancel() }
            )
        )
        builder.oooo0ooO(AltTargetClickListener(TrackedClickListener(this), DefaultClickListener))
        builder.oOOooOoo(ImageComponent(R.drawable.quavilor_img_guide_click_1))
        // A second component on the same builder, added after the image.
        builder.oOOooOoo(CloseComponent(GuideCloseClickListener(this)))

        parent.owner.guide = builder.oO0O0OoO(parent.activity)
            .apply {
                this.o0Oo0O00(parent.activity)
            }
    }
}
