package app.cleanup.appmanager

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import app.cleanup.list.AppCleanupAdapter
import app.logging2.AppLog
import app.manager.AppManagerActivity
import app.media2.MediaItem
import androidx.lifecycle.Observer

// The app manager's comparators under the names its size page uses:
// 3 = smallest first, 4 = largest first (the Set forms sort the search results).
typealias FirstOrderComparator<T> = ByTitleComparatorA<T>
typealias SecondOrderComparator<T> = ByTitleComparatorC<T>
typealias FirstSetOrderComparator<T> = ByTitleComparatorB<T>
typealias SecondSetOrderComparator<T> = ByTitleComparatorD<T>

// The item callbacks the size page hands its adapter.
typealias UninstallCallback = EmptyIntCallbackC
typealias FilterCallback = NoopSelectionListener

/** An app item's package name is its key (the uninstaller gets "package:" + key). */
val MediaItem.packageName: String get() = key

/** An app item's install time is kept as its date added. */
val MediaItem.installTime: Long get() = dateAdded

/** The app's size on disk (its package file). */
fun MediaItem.totalSize(): Long = getFileSize()

fun AppCleanupAdapter.setCallback(callback: AppCleanupAdapter.OnItemCheckedListener) = setListener(callback)

/** Shows [apps] (a copy: the adapter drops the ones without size). */
fun AppCleanupAdapter.setApps(apps: Set<MediaItem>) = refreshItems(LinkedHashSet(apps))

/** Redraws the check boxes and the selected size after the checked states changed. */
fun AppCleanupAdapter.updateSelection() {
    notifyDataSetChanged()
    computeSelectedSize()
}

fun AppCleanupAdapter.setOnSelectionChangedListener(block: (Int) -> Unit) =
    setListener(object : AppCleanupAdapter.OnItemCheckedListener {
        override fun onItemChecked(position: Int) = block(position)
    })

/** Shows the sort popup of the tab named [value]. */
fun AppManagerActivity.showPopup(value: String) = AppManagerActivity.showPopup(this, value)

/** Redraws the tab at [position] with the arrow drawable [id]. */
fun AppManagerActivity.updateTabView(id: Int, position: Int) = AppManagerActivity.updateTabView(this, id, position)

/** Runs [onEnd] when the animation ends. */
class ResetAnimatorListener(private val onEnd: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        onEnd()
    }
}

/** Opens the search field (the reverse of [ResetClickListener]) when it gets the focus. */
class SearchFocusChangeListener(private val host: AppManagerActivity) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (!hasFocus || host.searchCloseButton.visibility == View.VISIBLE) return
        val density = v.resources.displayMetrics.density
        val animator: ValueAnimator = ValueAnimator.ofInt(
            (120f * density + 0.5f).toInt(),
            (333f * density + 0.5f).toInt()
        ).setDuration(400L)
        animator.addUpdateListener(WidthAnimationListenerB(host))
        host.middleLayout.visibility = View.GONE
        host.searchButton.visibility = View.GONE
        host.searchCloseButton.visibility = View.VISIBLE
        animator.start()
    }
}

/** Logs the sort the user chose in a tab popup (the pages themselves re-sort on it). */
object SortStateObserver : Observer<MutableMap<Int, Boolean?>?> {
    override fun onChanged(value: MutableMap<Int, Boolean?>?) {
        val chosen = value?.filterValues { it == true }?.keys
        AppLog.log("AppManager", "sort $chosen")
    }
}
