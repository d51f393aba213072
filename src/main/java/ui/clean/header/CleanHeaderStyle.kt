/*
 * Configures an empty-state header through overrides that return fixed drawable ids, color
 * resource ids and plain sizes. Each of the three update hooks lets the base class update first
 * and then recolors descriptionView: white for display state, color_d46a6a for size state and
 * color_49d5a3 for size text. Because every hook recolors after its super call, the most recent
 * hook decides the description color.
 */
package ui.clean.header

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import app.R
import app.clean.callback.CleanController
import app.clean.header.layout.EmptyStateHeader
import app.context.AppContextUtils.getAppResources

class CleanHeaderStyle(context: Context, listener: CleanController) :
    EmptyStateHeader(context, listener) {
    override val emptyText: String
        get() = ""
    override val emptyIconRes: Int
        get() = R.drawable.ic_smilings
    override fun getHeaderBackgroundRes(): Int? = R.drawable.img_home_rotating
    override fun getProgressBackgroundRes(): Int? = R.drawable.img_home_rotating
    override fun getActionIconRes(): Int? = R.drawable.img_home_round
    override fun getPrimaryIconRes(): Int? = R.drawable.img_home_round
    override fun getSecondaryIconRes(): Int? = R.drawable.img_home_rotating
    override fun getBadgeRes(): Int? = R.drawable.img_home_round
    override fun getExpandedHeight(): Float = 165f
    override fun getFooterHeight(): Float = 36f
    val isDescriptionHidden: Boolean
        get() = true
    override fun getButtonBackgroundRes(): Int? = R.drawable.btn_scan
    override fun getSecondaryButtonRes(): Int? = R.drawable.btn_scan
    override fun getMinHeight(): Float = 140f
    /**
     * This is a color resource id, not a resolved ARGB value, so a caller must resolve it before
     * use.
     */
    val headerBackgroundColor: Int
        get() = R.color.white
    /**
     * This also returns a resource id, and it names the same color as backgroundColor below.
     */
    override val transparentColor: Int
        get() = R.color.color_trans
    override val backgroundColor: Int
        get() = R.color.color_trans
    override fun getPrimaryTextColor(): Int = R.color.white
    override fun getSecondaryTextColor(): Int = R.color.white
    override fun getTitleTextSize(): Float? = 17f
    override fun getSubtitleTextSize(): Float? = 36f

    /**
     * This fixed value does not depend on the expanded, minimum or footer heights above.
     */
    override fun getCollapsedHeight(): Float {
        return 176f
    }

    /**
     * The super call must come first, or the base update could overwrite the white set here.
     */
    override fun updateDisplayState(isScanning: Boolean) {
        super.updateDisplayState(isScanning)
        // With the safe call, nothing is recolored while descriptionView is null.
        descriptionView?.setTextColor(
            ResourcesCompat.getColor(
                getAppResources(),
                R.color.white,
                null
            )
        )
    }

    /**
     * The size state shows its description in color_d46a6a after the base class updates it.
     */
    override fun updateSizeState(isScanning: Boolean, size: Long) {
        super.updateSizeState(isScanning, size)
        descriptionView?.setTextColor(
            ResourcesCompat.getColor(
                getAppResources(),
                R.color.color_d46a6a,
                null
            )
        )
    }

    /**
     * When the size text updates, the description is recolored to color_49d5a3, replacing any
     * color set by an earlier hook.
     */
    override fun updateSizeText(size: Long) {
        super.updateSizeText(size)
        descriptionView?.setTextColor(
            ResourcesCompat.getColor(
                getAppResources(),
                R.color.color_49d5a3,
                null
            )
        )
    }

    override fun getDefaultTitle(): String = o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 245)

}
