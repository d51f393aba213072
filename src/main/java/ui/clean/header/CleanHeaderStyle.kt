package ui.clean.header

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import app.clean.callback.CleanStateListener
import app.clean.header.layout.EmptyStateHeader
import ui.clean.common.utils.getAppResources

class CleanHeaderStyle(context: Context, listener: CleanStateListener) :
    EmptyStateHeader(context, listener) {
    override val emptyText: Int?
        get() = null
    override val emptyIconRes: Int
        get() = R.drawable.ic_smilings
    override val headerBackgroundRes: Int?
        get() = R.drawable.img_home_rotating
    override val progressBackgroundRes: Int?
        get() = R.drawable.img_home_rotating
    override val actionIconRes: Int?
        get() = R.drawable.img_home_round
    override val primaryIconRes: Int?
        get() = R.drawable.img_home_round
    override val secondaryIconRes: Int?
        get() = R.drawable.img_home_rotating
    override val badgeRes: Int?
        get() = R.drawable.img_home_round
    override val expandedHeight: Float
        get() = 165f
    override val footerHeight: Float
        get() = 36f
    override val isDescriptionHidden: Boolean
        get() = true
    override val buttonBackgroundRes: Int?
        get() = R.drawable.btn_scan
    override val secondaryButtonRes: Int?
        get() = R.drawable.btn_scan
    override val minHeight: Float
        get() = 140f
    override val headerBackgroundView: Int
        get() = R.color.white
    override val transparentColor: Int
        get() = R.color.color_trans
    override val backgroundColor: Int
        get() = R.color.color_trans
    override val primaryTextColor: Int
        get() = R.color.white
    override val secondaryTextColor: Int
        get() = R.color.white
    override val titleTextSize: Float
        get() = 17f
    override val subtitleTextSize: Float
        get() = 36f

    override fun getHeaderHeight(): Float {
        return 176f
    }

    override fun updateDisplayState(isScanning: Boolean) {
        super.updateDisplayState(isScanning)
        descriptionView?.setTextColor(
            ResourcesCompat.getColor(
                getAppResources(),
                R.color.white,
                null
            )
        )
    }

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

    override val defaultTitle: String
        get() = o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 245)

}
