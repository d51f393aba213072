/*
 * Reacts to each new clean result by first passing the whole result to the fragment's clean
 * controller, then walking the payload items. Type 1 items are graded using their id as a size.
 * The best grade reports an event and swaps the list layout for the banner, while the other grades
 * show the layout and rebuild the manager's grouped list and header adapter. Items of any other
 * type are handed to the manager's updateItemsOfType.
 */
package app.clean.fragment

import android.view.View
import androidx.lifecycle.Observer
import app.media.model2.CodedValue as CleanResult
import app.book.model.Settings2
import app.report.api.ReportClient
import app.runtime.bridge.calls.CallBridge
import secure.text.codec.impl.ByteDecoder
import com.vellafen.module.tx.TxCleanFragment
import com.vellafen.module.tx.TxUiHelper
import lib.text.codec.impl.TextDecoder

/**
 * 观察清理结果，刷新清理控制器与清理列表。
 */
class TxCleanResultObserver(
    val fragment: TxCleanFragment,
) : Observer<CleanResult> {

    override fun onChanged(t: CleanResult) {
        fragment.cleanController.bindData(
            fragment.cleanController.context,
            t
        )

        // A null payload or item list skips all per-item work, but the controller binding above
        // still runs.
        t.payload?.items?.forEach {
            if (it.type == 1) {
                val manager = TxCleanFragment.getCleanManager(fragment)
                val onUpdate = ListUpdateLambda(this)
                val size = it.id
                // 按大小分级：小于 1024000 为 Perfect，小于 52428800 为 Health，否则 Warn
                val grade = if (size < 1024000L) TxUiHelper.GRADE.Perfect
                else if (size < 52428800L) TxUiHelper.GRADE.Health
                else TxUiHelper.GRADE.Warn
                // Traced examples: an id of 500000 gives Perfect, 10000000 gives Health and
                // 60000000 gives Warn. Both bounds are exclusive, so exactly 1024000 is Health.
                when (grade) {
                    TxUiHelper.GRADE.Perfect -> {
                        // The second argument repeats the clean-type choice from
                        // TxCleanClickAction, keyed here on the manager's type instead of the
                        // fragment's.
                        ReportClient.reportError(
                            TextDecoder.decodeText(byteArrayOf(), 165),
                            when (manager.type) {
                                2 -> TextDecoder.decodeText(byteArrayOf(), 211)
                                4 -> ByteDecoder.decodeBytes(byteArrayOf(), 35)
                                else -> TextDecoder.decodeText(byteArrayOf(), 142)
                            }
                        )
                        // Perfect hides the list layout and shows only the banner, and the other
                        // branch does the reverse.
                        CallBridge.applyVisibility(
                            byteArrayOf(),
                            226,
                            manager.binding.layout,
                            View.GONE
                        )
                        manager.binding.bannerView
                            .setVisibility(View.VISIBLE)
                    }

                    else -> {
                        manager.binding.layout
                            .setVisibility(View.VISIBLE)
                        manager.binding.bannerView
                            .setVisibility(View.GONE)
                        // Cleared for each type 1 item, so when a payload holds several, only the
                        // last one's groups remain.
                        manager.items.clear()
                        // groupBy keeps keys in first-appearance order, giving one Settings2 row
                        // per priority sized by the sum of its downloadedBytes. For example,
                        // children with priorities 1, 4, 1 yield a category row holding two
                        // children, then a tag row. p!! throws on a child with no priority.
                        it.children?.groupBy { it.priority }
                            ?.forEach { (p, list) ->
                                val title = when (p!!) {
                                    // Priorities other than 1 and 4 all take the link title, and a
                                    // missing title becomes an empty string.
                                    1 -> manager.uiConfig?.category
                                    4 -> manager.uiConfig?.tag
                                    else -> manager.uiConfig?.link
                                }
                                manager
                                    .items
                                    .add(
                                        Settings2(
                                            false,
                                            title ?: "",
                                            list.sumOf { it.downloadedBytes },
                                            list.toMutableList(),
                                        )
                                    )
                            }
                        manager.headerAdapter.setItems(
                            manager.items
                        )
                        onUpdate(manager.items)
                        // A full refresh follows setItems because the list was rebuilt wholesale
                        // rather than changed row by row.
                        manager.headerAdapter.notifyDataSetChanged()
                    }
                }
            } else {
                // it.type!! throws when type is null, since a null type fails the == 1 test and
                // lands here.
                TxCleanFragment.getCleanManager(fragment).updateItemsOfType(it.type!!, it)
            }
        }
    }
}
