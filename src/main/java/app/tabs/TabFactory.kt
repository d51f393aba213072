/*
 * Builds tab widgets with their listener bindings, and shows a confirmation dialog that summarises
 * a list of download tasks. Both item methods return the List<ListenerBinding> shape that
 * createTab takes. The class holds no fields, so every call builds fresh objects.
 */
package app.tabs

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.fragment.app.FragmentActivity

import com.vellafen.module.widget.TxTab
import com.vellafen.module.widget.dialog.NormalDialogFragment

import app.core.di.AppComponentHolder
import app.media.model2.DownloadTask
import app.book.model.ListenerBinding
import app.util.text.codec.cipher.StringCipher

import common.text.TextResources

class TabFactory {
    fun createTab(tabName: String, items: List<ListenerBinding>): TxTab {
        // The widget is built on the application object from the app component, not on an
        // activity, so it does not hold a reference to any one screen.
        return TxTab(AppComponentHolder.baseAppComponent.application()).apply {
            setupWithTabLayout(TxTab.TabInfo(tabName, items))
        }
    }

    /**
     * Returns a new mutable list [1, 2] on each call, so a caller that changes it does not affect
     * later calls.
     */
    fun getIds(): ArrayList<Int> {
        val list = ArrayList<Int>()
        list.add(1)
        list.add(2)
        return list
    }

    /**
     * Returns a new mutable list [4, 8] on each call, with the same per-call copy behaviour as
     * getIds.
     */
    fun getSizes(): ArrayList<Int> {
        val list = ArrayList<Int>()
        list.add(4)
        list.add(8)
        return list
    }

    /**
     * Returns exactly two bindings in a fixed order: index 0 carries true with showListener, and
     * index 1 carries false with hideListener.
     */
    fun createTabItems(
        showListener: () -> Unit,
        hideListener: () -> Unit
    ): List<ListenerBinding> {
        val list = ArrayList<ListenerBinding>()
        list.add(
            ListenerBinding(
                TextResources.decodeText(byteArrayOf(), 41),
                true,
                showListener
            )
        )
        // This label comes from StringCipher, while the first label comes from TextResources, so
        // the two entries are decoded by different routines.
        list.add(
            ListenerBinding(
                StringCipher.decode(
                    byteArrayOf(),
                    92
                ),
                false,
                hideListener
            )
        )
        return list
    }

    /**
     * Has the same two-entry layout and flags as createTabItems, but both labels come from
     * TextResources with their own keys.
     */
    fun createDefaultTabItems(
        showListener: () -> Unit,
        hideListener: () -> Unit
    ): List<ListenerBinding> {
        val list = ArrayList<ListenerBinding>()
        list.add(
            ListenerBinding(
                TextResources.decodeText(byteArrayOf(), 45),
                true,
                showListener
            )
        )
        list.add(
            ListenerBinding(
                TextResources.decodeText(byteArrayOf(), 50),
                false,
                hideListener
            )
        )
        return list
    }

    /**
     * Shows the dialog on the activity's supportFragmentManager. The two callbacks are passed to
     * DialogBean in the order showTitle, then hideTitle.
     */
    fun showConfirmDialog(
        activity: FragmentActivity,
        data: List<DownloadTask>,
        showTitle: () -> Unit,
        hideTitle: () -> Unit,
        infoTitle: String
    ) {
        // The message joins three pieces: a decoded prefix, a coloured count segment, and a
        // decoded suffix in a second colour. Appending a Spannable copies its spans into the outer
        // builder.
        NormalDialogFragment.newInstance(
            NormalDialogFragment.DialogBean(
                TextResources.decodeText(byteArrayOf(), 117), SpannableStringBuilder()
                    .append(
                        StringCipher.decode(
                            byteArrayOf(),
                            195
                        )
                    )
                    .append(
                        SpannableStringBuilder().apply {
                            // No separator is inserted, so 3 tasks with infoTitle "items" yields
                            // "3items".
                            append("${data.size}${infoTitle}")
                            // The span covers 0 to length, so the whole segment is coloured.
                            // Color.parseColor throws IllegalArgumentException if the decoded text
                            // is not a colour it can parse.
                            setSpan(
                                ForegroundColorSpan(Color.parseColor(TextResources.decodeText(byteArrayOf(), 39))),
                                0,
                                length,
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                        }
                    )
                    .append(
                        SpannableStringBuilder().apply {
                            append(
                                StringCipher.decode(
                                    byteArrayOf(),
                                    148
                                )
                            )
                            // EXCLUSIVE_INCLUSIVE also extends the colour to any text later
                            // appended right after this segment.
                            setSpan(
                                ForegroundColorSpan(
                                    Color.parseColor(
                                        TextResources.decodeText(
                                            byteArrayOf(),
                                            217
                                        )
                                    )
                                ),
                                0,
                                length,
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                        }
                    ),
                TextResources.decodeText(byteArrayOf(), 186),
                TextResources.decodeText(byteArrayOf(), 92),
                showTitle,
                hideTitle
            )
        ).show(activity.supportFragmentManager, TextResources.decodeText(byteArrayOf(), 91))
    }
}
