/*
 * Shows a paged guide dialog whose page is an integer step. Each write to step runs StepObserver,
 * which sets the tracker, texts and Lottie animation for pages 0 to 2 and dismisses the dialog for
 * any other value. inflateView creates the binding, seeds step from SettingsStore and wires the
 * next and previous buttons that move it. playGuideAnimation loads one of two animations by step
 * and loops it, while LoopAnimationListener resumes playback whenever it ends or is canceled.
 */
package app.cleanup.albumguide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.ui.common.dialog.BaseDialogFragment
import base.framework.common.core.widget.drawable.DialogBackgroundDrawable as BackgroundDrawable
import app.common.ui.widget.pager.host.TabPagerHost as DialogStyles
import app.storage3.SettingsStore
import app.storage3.Tracker
import app.gallery.ui.databinding.CleanupxDialogAlbumGuideBinding
import app.ui.span.ColorTextBuilder
import com.airbnb.lottie.LottieAnimationView
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class AlbumGuideDialog : BaseDialogFragment() {
    /**
     * Starts at -1, which maps to dismissal. The first real value is written in inflateView, and
     * ObservableProperty runs afterChange on every write, even when the value does not change.
     */
    var step by StepObserver(-1, this)

    lateinit var binding: CleanupxDialogAlbumGuideBinding

    // Switches the guide page whenever the step changes
    class StepObserver(
        initialValue: Int,
        val dialog: AlbumGuideDialog
    ) : ObservableProperty<Int>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            // Reads the property back, which already holds newValue here. For example, a stored
            // count of 1 shows the second page, while 3 or -1 falls to else and closes the dialog.
            when (dialog.step) {
                0 -> {
                    Tracker.reportShow(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 147))
                    dialog.binding.guideText1.visibility = View.GONE
                    dialog.binding.guideText2.visibility = View.VISIBLE
                    dialog.binding.tvGuideTitle.text =
                        o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 175)
                    dialog.playGuideAnimation()
                }

                1 -> {
                    Tracker.reportShow(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 21))
                    dialog.binding.guideText1.visibility = View.GONE
                    dialog.binding.guideText2.visibility = View.VISIBLE
                    dialog.binding.tvGuideTitle.text =
                        oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 248)
                    dialog.playGuideAnimation()
                }

                // Page 2 only swaps which text block is visible. It reports nothing, sets no title
                // and starts no animation.
                2 -> {
                    Tracker.reportShow(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 40))
                    dialog.binding.guideText1.visibility = View.VISIBLE
                    dialog.binding.guideText2.visibility = View.GONE
                }

                else -> {
                    dialog.dismiss()
                }
            }
        }
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ViewDataBinding {
        binding = CleanupxDialogAlbumGuideBinding.inflate(inflater, parent, false)

        // Must follow the binding assignment above, because this write runs the observer, which
        // touches binding.
        step = SettingsStore.instance.count

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.ivNext.setOnClickListener {
            // Next only advances from pages below 1. From 0 it goes to 1, and from 1 or 2 it
            // closes, so page 2 is reached only through the stored count.
            if (step < 1) {
                step += 1
            } else {
                dismiss()
            }
        }

        binding.ivPrevious.setOnClickListener {
            // There is no lower bound here. Going back from page 0 gives -1, which the observer
            // turns into a dismissal, and going back from 2 returns to 1.
            step -= 1
        }

        // The title is four colored segments appended in order. Each text is paired with a color
        // read by Color.parseColor, which throws on a string it cannot parse.
        val colorText = ColorTextBuilder()
        val builder = SpannableStringBuilder()
        builder.append(
            colorText.colorText(
                o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 172),
                Color.parseColor(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 35))
            )
        )
            .append(
                colorText.colorText(
                    oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 104),
                    Color.parseColor(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 158))
                )
            )
            .append(
                colorText.colorText(
                    o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 74),
                    Color.parseColor(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 110))
                )
            )
            .append(
                colorText.colorText(
                    oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 31),
                    Color.parseColor(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 9))
                )
            )
        binding.tvTitle.text = builder

        return binding
    }

    override fun getBackgroundDrawable(): Drawable {
        return BackgroundDrawable(context, 0)
    }

    override fun getStyle(): Int {
        // Style and theme both come from TabPagerHost, imported here as DialogStyles.
        return DialogStyles.styleRes()
    }

    override fun getDialogTheme(): Int {
        return DialogStyles.themeRes()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onPrepare() {
    }

    /**
     * Each call attaches another LoopAnimationListener, so listeners from earlier calls stay
     * registered on the same view.
     */
    fun playGuideAnimation() {
        binding.animationView.apply {
            if (isAnimating()) {
                cancelAnimation()
            }
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addAnimatorListener(LoopAnimationListener(this))
        }

        // Any nonzero step, in practice 1, uses one asset folder and animation, and step 0 uses
        // the other.
        if (step != 0) {
            binding.animationView.setImageAssetsFolder(
                o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 226)
            )
            binding.animationView.setAnimation(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 194))
        } else {
            binding.animationView.setImageAssetsFolder(
                oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 6)
            )
            binding.animationView.setAnimation(
                o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 19)
            )
        }

        binding.animationView.playAnimation()
    }

    /**
     * Keeps the view playing. When playback ends or is canceled, it calls resumeAnimation, which
     * continues from the current frame rather than restarting.
     */
    class LoopAnimationListener(
        private val view: LottieAnimationView
    ) : AnimatorListenerAdapter() {

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            view.resumeAnimation()
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            view.resumeAnimation()
        }
    }

    companion object
}
