/*
 * Builds an empty-state header on top of CleanStatusHeader by mapping StatusHeaderBinding views
 * onto the base class's view hooks and restyling them per state. getContentView fills in the empty
 * icon, message text and color, then sizes header_bg and the description view. updateSizeText and
 * updateSizeState show the title, clear the description's paint flags and set the frame
 * background. updateDisplayState hides the title, underlines the description and picks its text
 * from showSelection. When shouldShowProgress is true, the lazily built GuideOverlay adds and
 * removes a loading animation, which is tracked in loadingAnimation.
 */
package app.clean.header.layout

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import app.guide.GuideOverlay
import app.cleanup.header.ColorResources
import app.cleanup.header.ItemType
import app.cleanup.header.LayoutIds
import app.cleanup.header.PhraseHost
import app.clean.callback.CleanController
import app.clean.header.databinding.StatusHeaderBinding
import app.context.AppContextUtils
import app.util2.DisplayUtils
import app.util.CoroutineUtils.createLazy
import app.core.di.AppComponentHolder
import app.strings.helper.core.base.StringHelper as ResourcesAccess
import app.text.codec.internal.strings.StringCodec
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat

open class EmptyStateHeader(
    context: Context,
    callback: CleanController
) : CleanStatusHeader<StatusHeaderBinding>(context, callback) {

    /**
     * The GuideOverlay is built only when presenter is first read, and in this class that happens
     * only inside branches guarded by shouldShowProgress.
     */
    val presenterLazy = createLazy { GuideOverlay() }
    val presenter: GuideOverlay
        get() = presenterLazy.value

    /**
     * Holds the view returned by the last addAnimationTo call, so it can be passed to
     * removeFromParent before a new animation is added or when the display state changes.
     */
    var loadingAnimation: View? = null

    override fun getLayoutRes(): Int = LayoutIds.clean_img_header_style_15
    override val titleView: TextView get() = binding.titleView
    override val subtitleView: TextView get() = binding.subtitleView
    override val descriptionView: TextView? get() = binding.descriptionView
    override val countView: TextView get() = binding.countView
    override val timeView: TextView get() = binding.timeView
    override fun getHeaderBackgroundView(): View = binding.headerBackgroundView
    override val iconView: View get() = binding.iconView
    override val backgroundView: View get() = binding.backgroundView

    override fun getDefaultTitle(): String = ""

    override fun getSecondaryTextColor(): Int = ColorResources.white

    override fun getSecondaryIconRes(): Int? = PhraseHost.cleanup_header_bg
    override fun getHeaderBackgroundRes(): Int? = PhraseHost.cleanup_header_bg
    override fun getProgressBackgroundRes(): Int? = PhraseHost.cleanup_header_bg

    // Colors
    open val backgroundColor: Int get() = ColorResources.color_trans
    /**
     * This and backgroundColor default to the same transparent resource. updateSizeText uses this
     * one and updateSizeState uses backgroundColor, so a subclass can tell the two states apart by
     * overriding either.
     */
    open val transparentColor: Int get() = ColorResources.color_trans
    open val messageColor: Int get() = ColorResources.color_666666
    open val emptyIconRes: Int get() = PhraseHost.cleanup_empty_icon

    open val emptyText: String get() = StringCodec.decode(byteArrayOf(), 26)
    /**
     * False here, so every GuideOverlay step in updateDisplayState and updateSizeState is skipped
     * unless a subclass overrides it.
     */
    open val shouldShowProgress: Boolean get() = false

    override fun updateSizeText(scannedSize: Long) {
        super.updateSizeText(scannedSize)

        binding.titleView.visibility = View.VISIBLE
        // Assigning 0 clears every paint flag, including the underline and anti-alias that
        // updateDisplayState sets.
        binding.descriptionView.paint.flags = 0
        binding.frameBackground.background = AppContextUtils.getAppResources().getDrawable(transparentColor, null)
    }

    override fun updateDisplayState(showSelection: Boolean) {
        super.updateDisplayState(showSelection)

        if (shouldShowProgress) {
            // The reference is dropped after removal, so the next updateSizeState starts with
            // nothing attached.
            presenter.removeFromParent(loadingAnimation)
            loadingAnimation = null
        }

        binding.titleView.visibility = View.GONE

        binding.descriptionView.apply {
            paint.apply {
                // Assigning flags replaces all existing flags, which is why anti-alias is switched
                // on again right after.
                flags = Paint.UNDERLINE_TEXT_FLAG
                isAntiAlias = true
            }
            background = null
        }

        binding.frameBackground.background = AppContextUtils.getAppResources().getDrawable(ColorResources.color_trans, null)

        // The descriptionView override returns binding.descriptionView, so this sets the same view
        // styled above; showSelection chooses between the two decoded strings.
        descriptionView?.text = if (showSelection) {
            oOOooOoo.oo00000O(byteArrayOf(), 197)
        } else {
            StringCodec.decode(byteArrayOf(), 236)
        }
    }

    override fun getContentView(): View {
        return super.getContentView().apply {
            binding.contentBackground.setBackgroundResource(emptyIconRes)
            binding.contentText.text = emptyText
            binding.contentText.setTextColor(ResourcesCompat.getColor(AppContextUtils.getAppResources(), messageColor, null))

            // Set constraints
            val constraintSet = ConstraintSet()
            // Cloning copies rootLayout's current constraints, so applyTo changes only the width
            // and height given to header_bg.
            constraintSet.clone(binding.rootLayout)
            constraintSet.constrainWidth(ItemType.header_bg, DisplayUtils.dpToPx(getCollapsedHeight()))
            constraintSet.constrainHeight(ItemType.header_bg, DisplayUtils.dpToPx(getExpandedHeight()))
            constraintSet.applyTo(binding.rootLayout)

            // Set description view size
            val layoutParams = binding.descriptionView.layoutParams
            // Both sizes are dp values from the base class, converted to pixels before assignment.
            layoutParams.width = DisplayUtils.dpToPx(getFooterHeight())
            layoutParams.height = DisplayUtils.dpToPx(getMinHeight())
            binding.descriptionView.layoutParams = layoutParams
        }
    }

    override fun updateSizeState(showSelection: Boolean, selectedSize: Long) {
        super.updateSizeState(showSelection, selectedSize)

        if (shouldShowProgress) {
            // The animation is placed relative to descriptionView's bounds, so it is added only
            // once the view is laid out and has no layout pending. Otherwise the work is deferred
            // to a layout listener.
            if (binding.descriptionView.isLaidOut && !binding.descriptionView.isLayoutRequested) {
                presenter.removeFromParent(loadingAnimation)
                // Offsets of -30 and 40 density-independent pixels, rounded to pixels
                loadingAnimation = presenter.addAnimationTo(
                    binding.rootLayout,
                    binding.descriptionView,
                    (ResourcesAccess.displayMetricsOf(byteArrayOf(), 225, AppComponentHolder.baseAppComponent.context.resources).density * -30f + 0.5f).toInt(),
                    0,
                    40f
                )
            } else {
                // The listener gets this header and is registered again on each call that finds
                // the view not yet laid out.
                binding.descriptionView.addOnLayoutChangeListener(LayoutChangeListener(this))
            }
        }

        binding.descriptionView.paint.flags = 0
        binding.titleView.visibility = View.VISIBLE
        binding.frameBackground.background = AppContextUtils.getAppResources().getDrawable(backgroundColor, null)
    }

}
