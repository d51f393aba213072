/*
 * Shows a short message over a Lottie animation in an undimmed, rounded dialog that closes itself
 * when the animation ends. The caller passes the message text and an animation flag in the
 * fragment arguments. onActivityCreated reads them into the view that inflateView bound, picks one
 * of two animations and starts it. Because binding is lateinit, inflateView must run before
 * onActivityCreated uses it.
 */
package app.camera.guide.dialog

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.ViewDataBinding

import app.base.ui.common.dialog.BaseDialogFragment
import app.base.core.common.support.drawable.shape.RoundedBackground
import app.magic.camera.main.databinding.MagicFragmentToastDialogBinding
import app.strings.ByteStringDecoder
import app.strings.StringDecoder

import common.util.DensityUtil

class GuideDialogFragment : BaseDialogFragment() {

    lateinit var binding: MagicFragmentToastDialogBinding
    /**
     * These defaults hold when no arguments are set: empty text and the animated branch.
     */
    var message = ""
    var animated = true

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = MagicFragmentToastDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onPrepare() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        var arguments = arguments
        if (arguments != null) {
            // Missing keys fall back to the same defaults as the fields, so a bundle without them
            // shows empty text with the second animation.
            message = arguments.getString(ByteStringDecoder.decode(byteArrayOf(), 51), "")
            animated = arguments.getBoolean(StringDecoder.decodeText(byteArrayOf(), 207), true)
        }
        binding.messageTv.text = message
        // When animated is false the first animation is used; the default true selects the second.
        if (!animated) {
            binding.lottieView.setAnimation(
                StringDecoder.decodeText(byteArrayOf(), 193)
            )
        } else {
            binding.lottieView.setAnimation(
                ByteStringDecoder.decode(byteArrayOf(), 12)
            )
        }
        binding.lottieView.playAnimation()
        // The dialog closes itself once the animation has finished
        binding.lottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                // dismissAllowingStateLoss does not throw if the animation ends after the host has
                // saved its state, which dismiss would.
                dismissAllowingStateLoss()
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationStart(animation: Animator?) {
            }


        })
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog

        var win = dialog?.window
        val params: WindowManager.LayoutParams? = win?.getAttributes()
        // A dim amount of zero leaves the screen behind the dialog undarkened; if the dialog or
        // window is null, the safe calls skip this step.
        params?.dimAmount = 0.0f
        win?.setAttributes(params)
    }

    /**
     * -2 equals ViewGroup.LayoutParams.WRAP_CONTENT, so the dialog height follows its content.
     */
    override fun getDialogHeight(): Int = -2
    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * The ARGB fill has alpha 0xCC, a mostly opaque dark grey. The 12 dp corner radius is set only
     * when context is non-null; otherwise no radius is set here.
     */
    override fun getBackgroundDrawable(): Drawable =
        RoundedBackground(context, 0xCC222222.toInt()).apply {
            context?.let {
                setCornerRadius(DensityUtil.dp2px(it, 12))
            }
        }

    companion object {
        init {
            // Decoded once when the class loads; the results are not kept
            StringDecoder.decodeText(byteArrayOf(), 218)
            StringDecoder
                .decodeText(byteArrayOf(), 80)
        }

    }
}
