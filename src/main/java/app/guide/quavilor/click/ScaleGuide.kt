package app.guide.quavilor.click

import app.config.model.ConfigProvider
import app.ui.mvvm.BaseViewModel
import com.mc.cpyr.guide.Guide
import com.vellafen.module.quavilor.manager.QuavilorGuide
import common.text.TextResources

/**
 * View model that holds the shown guide and dismisses it on clear; the guide object is built only
 * on first access of guideLazy.
 */
class ScaleGuide : BaseViewModel() {
    var guide: Guide? = null

    val guideLazy = lazy { QuavilorGuide() }

    companion object {
        // Runs once when the class is loaded; the result is not kept.
        init {
            TextResources.decode(byteArrayOf(), 80)
        }
    }

    fun isGuideShowing(): Boolean {
        // True only when both config and msgConfig exist and isTtSdk() returns false; a null
        // anywhere gives false.
        return ConfigProvider.config?.msgConfig?.isTtSdk() == false
    }

    override fun onClear() {
        guide?.dismiss()
    }
}
