/*
 * Drives a clean-status header from the `version` value of a `Playlist`. `onDataReady`,
 * `onDataUpdated` and `onClear` store the item and then assign the observable `state`. Each
 * assignment refreshes the count and unit text and then hands off to `updateDisplayState`,
 * `updateSizeText` or `updateSizeState`. `getContentView` must run before any of these, because it
 * assigns the lateinit `binding` and the root view. Subclasses choose the layout, colors, icons,
 * backgrounds and text sizes through open hooks; a hook that returns null leaves that view as it
 * is. The click listeners read `state`, so while it is 2 they neither start a scan nor start a
 * clean.
 */
package app.clean.header.layout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.media.model2.Playlist
import app.cleanup.header.ColorResources
import app.clean.callback.CleanController
import app.context.AppContextUtils
import app.core.base.common.util.file.ByteSizeFormatter
import app.strings.StringDecoder
import com.vellafen.template.header.clean.AbsCleanHeader
import kotlin.properties.Delegates
import androidx.databinding.DataBindingUtil
import lib.text.codec.impl.TextDecoder
import androidx.core.content.res.ResourcesCompat as ColorCompat

/**
 * Generic over the data-binding type `T` returned by the layout that `getLayoutRes` names.
 */
abstract class CleanStatusHeader<T : ViewDataBinding>(
    context: Context,
    private val controller: CleanController
) : AbsCleanHeader(context) {

    /**
     * Only assigned in `getContentView`, so reading it earlier throws.
     */
    lateinit var binding: T

    var currentItem: Playlist? = null
    /**
     * `Delegates.observable` runs this handler on every assignment, even when the value is
     * unchanged. The initial -1 matches no branch, so nothing happens until the first set. The
     * handler reads `currentItem`, so callers must set the item before assigning `state`.
     */
    var state: Int by Delegates.observable(-1) { _, _, newValue ->
        countView?.run {
            setText(ByteSizeFormatter.formatValue(currentItem?.version ?: 0L))
        }
        timeView?.run {
            setText(ByteSizeFormatter.formatUnit(currentItem?.version ?: 0L))
        }

        when (newValue) {
            1 -> {
                updateDisplayState(true)
            }

            2 -> {
                updateSizeText(currentItem?.version ?: 0L)
            }

            3 -> {
                updateDisplayState(false)
            }

            4 -> {
                updateSizeState(isEmpty = false, size = currentItem?.version ?: 0L)
            }

            6, 5 -> {
                updateSizeState(isEmpty = true, size = currentItem?.version ?: 0L)
            }
        }
    }

    override fun onDataReady(playlist: Playlist?) {
        currentItem = playlist
        val scanStartTime: Long = playlist?.version ?: 0L
        // Thresholds are 20971520 (20 × 1024 × 1024) and 104857600 (100 × 1024 × 1024). A null
        // item or a value of 0 gives 3; 10,000,000 gives 4; 50,000,000 gives 5; exactly 104857600
        // or more gives 6.
        state = if (scanStartTime <= 0L) 3
        else if (scanStartTime > 0L && scanStartTime <= 20971520L) 4
        else if (scanStartTime > 20971520L && scanStartTime < 104857600L) 5 else 6
        state
    }

    override fun onDataUpdated(playlist: Playlist?, isComplete: Boolean) {
        currentItem = playlist
        // Any update, whether complete or not, moves the header into state 2, which runs
        // `updateSizeText`.
        state = SCAN_PROGRESS
    }

    override fun onComplete() {}

    override fun onClear() {
        currentItem = null
        // The item is cleared first, so the observable writes the text for size 0 before
        // `updateDisplayState(true)` blanks it.
        state = 1
    }

    abstract fun getLayoutRes(): Int

    override fun getContentView(): View {
        // Inflated with a null parent and no attach, so the layout params are set by hand further
        // down.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutRes(), null, false)
        setRootView(binding.root)

        getProgressBackgroundRes()?.let { setHeaderBackground(it) }

        // -1 and -2 are `MATCH_PARENT` width and `WRAP_CONTENT` height.
        binding.root.layoutParams = ConstraintLayout.LayoutParams(-1, -2)
        descriptionView?.run {
            getTitleTextSize()?.let { setTextSize(it) }
        }

        val count = countView

        val countSize = getSubtitleTextSize()
        if (countSize != null) count?.apply { setTextSize(countSize) }

        timeView

        return binding.root
    }

    /**
     * Used for states 4, 5 and 6. It shows the size in the secondary color, restores the subtitle,
     * and wires the title and description to the scan and clean listeners.
     */
    open fun updateSizeState(isEmpty: Boolean, size: Long) {
        countView?.run {
            setText(ByteSizeFormatter.formatValue(size))
            val color = ColorCompat.getColor(
                AppContextUtils.getAppResources(),
                getSecondaryTextColor(),
                null
            )
            setTextColor(color)
        }
        timeView?.run {
            setText(ByteSizeFormatter.formatUnit(size))
        }
        subtitleView?.run {
            setText(getDefaultTitle())
        }

        getActionIconRes()?.let { setImageBackground(it) }
        getHeaderBackgroundRes()?.let { setHeaderBackground(it) }

        titleView?.run {
            setText(StringDecoder.decode(byteArrayOf(), 195))
            setOnClickListener(tertiaryClickListener)
        }

        descriptionView?.run {
            setText(TextDecoder.decodeText(byteArrayOf(), 111))
            getSecondaryButtonRes()?.let { setBackgroundResource(it) }
            setOnClickListener(secondaryClickListener)
        }
    }

    /**
     * Used for states 1 and 3. It blanks the size texts and hides the icon view when `isEmpty` is
     * true. The description's text depends on `isEmpty`, and its click goes to the primary
     * listener.
     */
    open fun updateDisplayState(isEmpty: Boolean) {
        countView?.run {
            text = ""
        }
        timeView?.run {
            text = ""
        }
        subtitleView?.run {
            text = ""
        }

        iconView?.run {
            if (!isEmpty) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

        getPrimaryIconRes()?.let { setImageBackground(it) }
        getProgressBackgroundRes()?.let { setHeaderBackground(it) }

        titleView?.run {
            setText("")
        }

        descriptionView?.run {
            setText(
                (if (isEmpty) StringDecoder.decode(byteArrayOf(), 49)
                else TextDecoder.decodeText(byteArrayOf(), 107))
            )
            getSecondaryButtonBackgroundRes()?.let { setBackgroundResource(it) }
            setOnClickListener(primaryClickListener)
        }
    }

    /**
     * In state 2 a click stops the controller; in every other state it reports the scan as
     * finished.
     */
    private val primaryClickListener = View.OnClickListener {
        if (state == 2) {
            controller.stop()
        } else {
            controller.onScanFinish()
        }
    }

    /**
     * Ignored while the state is 2, so a clean cannot start mid-scan.
     */
    private val secondaryClickListener = View.OnClickListener {
        if (state != 2) {
            controller.onCleanStart()
        }
    }

    /**
     * Ignored while the state is 2, so a second scan cannot start.
     */
    private val tertiaryClickListener = View.OnClickListener {
        if (state != 2) {
            controller.onScanStart()
        }
    }

    open fun getActionIconRes(): Int? = null
    open fun getDefaultTitle(): String {
        return TextDecoder.decodeText(byteArrayOf(), 109)
    }

    open fun getPrimaryIconRes(): Int? = null
    open fun getSecondaryIconRes(): Int? = null

    open fun getHeaderBackgroundRes(): Int? = null
    open fun getProgressBackgroundRes(): Int? = null

    open fun getSubtitleTextSize(): Float? = null
    open fun getTitleTextSize(): Float? = null

    open fun getPrimaryTextColor(): Int {
        return ColorResources.color_FE523E
    }

    open fun getSecondaryTextColor(): Int {
        return ColorResources.color_FE523E
    }

    open fun getButtonBackgroundRes(): Int? = null
    open fun getSecondaryButtonRes(): Int? = null
    open fun getSecondaryButtonBackgroundRes(): Int? = null

    open fun getHeaderBackgroundView(): View? = null

    /**
     * Used for state 2. It shows the size taken from `currentItem` in both size views.
     */
    open fun updateSizeText(size: Long) {
        val totalSize = currentItem?.version ?: 0L
        countView?.run {
            text = ByteSizeFormatter.formatValue(totalSize)
            val color =
                ColorCompat.getColor(AppContextUtils.getAppResources(), getSecondaryTextColor(), null)
            setTextColor(color)
        }
        timeView?.run {
            text = ByteSizeFormatter.formatUnit(totalSize)
            val color =
                ColorCompat.getColor(AppContextUtils.getAppResources(), getSecondaryTextColor(), null)
            setTextColor(color)
        }

        subtitleView?.run {
            setText(getDefaultTitle())
        }
        iconView?.run {
            // Hides the icon only if it is currently visible; a view that is `INVISIBLE` stays as
            // it is.
            if (visibility == View.VISIBLE) visibility = View.GONE
        }

        getSecondaryIconRes()?.let { setImageBackground(it) }
        getBadgeRes()?.let { setHeaderBackground(it) }

        titleView?.run {
            setText(TextDecoder.decodeText(byteArrayOf(), 45))
            val color =
                ColorCompat.getColor(AppContextUtils.getAppResources(), getPrimaryTextColor(), null)
            setTextColor(color)
            // Clearing the listener makes the title inert while the state stays 2.
            setOnClickListener(null)
        }

        descriptionView?.run {
            setText(TextDecoder.decodeText(byteArrayOf(), 150))
            // The description keeps the primary listener, which stops the controller in state 2.
            getButtonBackgroundRes()?.let { setBackgroundResource(it) }
            setOnClickListener(primaryClickListener)
        }
    }

    open fun getExpandedHeight(): Float = 165f
    open fun getCollapsedHeight(): Float = 177f
    open fun getBadgeRes(): Int? = null
    open fun getFooterHeight(): Float = 85f
    open fun getMinHeight(): Float = 27f

    fun setHeaderBackground(i: Int) {
        // Does nothing while `getHeaderBackgroundView` returns its default null.
        getHeaderBackgroundView()?.setBackgroundResource(i)
    }

    fun setImageBackground(i: Int) {
        backgroundView.apply {
            // The background is only set when `backgroundView` is an `ImageView`; any other view
            // type is left unchanged.
            if (this is ImageView) setBackgroundResource(i)
        }
    }

    companion object {
        private const val SCAN_PROGRESS = 2
    }

}
