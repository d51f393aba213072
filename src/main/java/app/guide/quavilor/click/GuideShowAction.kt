/*
 * Builds and shows a guide overlay anchored on the view held by GuidePermissionAction. Two Ref
 * holders, one for an animator and one for a coroutine Job, are passed to both GuideStateConsumer
 * and AnimatorCleanupConsumer, so both visibility callbacks see the same objects. Taps on the
 * target go through TargetClickListener to AppRemovePopupScenes. The built guide is stored on the
 * ScaleGuide, where the next invocation calls ooO0oOoO on it before building a new one.
 */
package app.guide.quavilor.click

import app.core.di.AppComponentHolder as BaseApp
import app.guide.quavilor.R
import app.guide.quavilor.component.ImageComponent
import app.guide.quavilor.listener.TargetClickListener
import app.guide.quavilor.listener.VisibilityListener
import app.protect.Invoker
import com.mc.cpyr.guide.Guide
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

class GuideShowAction(val parent: GuidePermissionAction) : () -> Unit {
    override fun invoke() {
        // shared by the guide's visibility callbacks
        val animator = Ref.ObjectRef<BaseAnimator?>()
        animator.element = null
        val secondAnimator = Ref.ObjectRef<Job?>()
        secondAnimator.element = null
        // Runs before the new guide is built, so a guide left by an earlier run gets ooO0oOoO
        // first; on the first run guide is null and the call is skipped.
        parent.owner.guide?.ooO0oOoO()
        val builder = Guide.oOOooOoo()
        builder.oo00o00(parent.view)
        // This builder gets 0 here, where the alternate guide passes 178.
        builder.o0000oO(0)
        // 8dp in pixels
        builder.o0Oo0O00(
            (Invoker.metricsOf(byteArrayOf(), 225, BaseApp.baseAppComponent.context().resources).density * 8.0f + 0.5f).toInt()
        )
        builder.oo00oOo(
            (Invoker.metricsOf(byteArrayOf(), 225, BaseApp.baseAppComponent.context().resources).density * 8.0f + 0.5f).toInt()
        )
        builder.ooO0oOoO.o0000oO = false
        builder.ooO0oOoO(true)
        builder.oOOoo0O0(
            VisibilityListener(
                GuideStateConsumer(this, animator, secondAnimator),
                AnimatorCleanupConsumer(animator, secondAnimator)
            )
        )
        builder.oooo0ooO(TargetClickListener(AppRemovePopupScenes(this)))
        builder.oOOooOoo(ImageComponent(R.drawable.quavilor_img_guide_click_2))
        // oO0O0OoO builds with the activity, and o0Oo0O00 runs on the result before it replaces
        // the stored guide.
        parent.owner.guide = builder.oO0O0OoO(parent.activity)
            .apply {
                this.o0Oo0O00(parent.activity)
            }
    }
}
