/*
 * Base header that turns clean data into a numeric state and lets subclasses draw it. onDataReady,
 * onClear and onDataUpdated store the Playlist in currentData and then assign state. The delegated
 * property then refreshes countView and timeView from currentData.version and calls the matching
 * abstract visibility hook. Because of this, currentData must be set before state, and every
 * callback does this. The drawables are loaded once, in the companion.
 */
package app.clean.header

import android.content.Context
import android.graphics.drawable.Drawable
import app.cleanup.header.PhraseHost
import app.clean.callback.CleanController
import app.context.AppContextUtils
import app.media.model2.Playlist
import com.vellafen.template.header.clean.AbsCleanHeader
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import app.core.base.common.util.file.ByteSizeFormatter

/**
 * 清理头部视图的基类，根据清理数据切换显示状态。
 */
abstract class CleanHeader(context: Context, val controller: CleanController) :
    AbsCleanHeader(context) {

    /**
     * Read only while state changes; null is shown as 0.
     */
    var currentData: Playlist? = null


    /**
     * Loaded once, on first access to the companion; scanDrawable and scanEnd load the same
     * resource.
     */
    companion object DrawableHolder {
        val scanDrawable: Drawable =
            AppContextUtils.getAppResources().getDrawable(PhraseHost.cleanup_scan_default, null)
        val scanning = AppContextUtils.getAppResources().getDrawable(
            PhraseHost.cleanup_scaning, null
        )
        val scanEnd = AppContextUtils.getAppResources().getDrawable(
            PhraseHost.cleanup_scan_default, null
        )
        val scanEndDrawable = AppContextUtils.getAppResources().getDrawable(
            PhraseHost.cleanup_scan_end, null
        )
        val cleanDrawable = AppContextUtils.getAppResources().getDrawable(
            PhraseHost.cleanup_complete_clean, null
        )
    }


    /**
     * Starts at -1, which matches no branch.
     */
    var state: Int by ScanTextObserver(-1, -1, this)

    private class ScanTextObserver(val hit: Int, initialValue: Int, val segmentController: CleanHeader) :
        ObservableProperty<Int>(initialValue) {
        // ObservableProperty calls this on every assignment, even when the value is the same, so
        // repeated updates still refresh the text.
        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            newValue.let {
                // The value and the unit are formatted separately from the same byte count.
                segmentController.countView?.setText(
                    ByteSizeFormatter.formatValue(segmentController.currentData?.version ?: 0L)
                )
                segmentController.timeView?.setText(
                    ByteSizeFormatter.formatUnit(segmentController.currentData?.version ?: 0L)
                )
                // 1 after clear, 2 after update, 3 for no data, 4 for up to 20 MiB, 5 and 6 for
                // larger sizes; any other value only refreshes the text.
                when (it) {
                    1 -> {
                        segmentController.setCleanVisible(true)
                    }

                    2 -> {
                        segmentController.showCleanResult()
                    }

                    3 -> {
                        segmentController.setCleanVisible(false)
                    }

                    4 -> {
                        segmentController.setResultVisible(false)
                    }
                    6, 5 -> {
                        segmentController.setResultVisible(true)
                    }
                }
            }
        }
    }

    abstract fun setCleanVisible(isVisible: Boolean)

    abstract fun setResultVisible(isVisible: Boolean)
    abstract fun showCleanResult()

    override fun onDataReady(playlist: Playlist?) {
        this.currentData = playlist
        val version = currentData?.version
        // Sizes are in bytes. For example, 52,428,800 (50 MiB) is above 20,971,520 and below
        // 104,857,600, so the state is 5. Exactly 20,971,520 gives 4, and exactly 104,857,600
        // gives 6.
        state = if ((version ?: 0L) <= 0) {
            3//没有垃圾
        } else if ((version ?: 0L) > 0 && (version ?: 0L) <= 20 * 1024 * 1024) {
            4//不超过20M
        } else if ((version ?: 0L) > 20 * 1024 * 1024 && (version ?: 0L) < 100 * 1024 * 1024) {
            5//大于20M小于100M
        } else {
            6//不小于100M
        }
        state
    }

    override fun onClear() {
        // Cleared before the state change, so the text refresh shows 0.
        this.currentData = null
        state = 1
    }

    override fun onDataUpdated(playlist: Playlist?, isExport: Boolean) {
        this.currentData = playlist
        // Always shows the clean result, whatever the new size is.
        state = 2
    }


    /**
     * Completion changes nothing, so the header keeps its last state.
     */
    override fun onComplete() {
    }
}
