/*
 * Shares the one selected download task through a system chooser. An empty selection does nothing,
 * and more than one selected item only shows a toast. A task with a destination has that value
 * passed straight into the intent as an extra. Otherwise its mimeType string is used as a file
 * path, and an existing file is turned into a URI for the intent. Both branches report the click
 * with the view model's sort type before building the intent.
 */
package app.cart.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View

import app.core.di.AppComponentHolder
import app.cart.share.ShareEvents
import app.fileshare.content.provider.ShareFileProvider
import app.selection.SelectionManager
import app.strings.StringDecoder
import app.toast.ToastUtils
import app.ui.mvvm.BindingFragment
import app.ui.viewmodel.SortViewModel

import app.text.codec.internal.strings.StringCodec

import java.io.File

/**
 * 分享当前选中媒体的点击监听
 */
class ShareMediaClickListener(
    private val fragment: BindingFragment<*, *>
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val selected = SelectionManager.instance.selected
        // An empty selection returns before any event is reported.
        if (selected.isEmpty()) return

        if (selected.size > 1) {
            ToastUtils.showToastOnMainThread(StringDecoder.decode(byteArrayOf(), 59))
            return
        }

        // Exactly one item is selected at this point.
        val task = selected[0]
        if (task.destination != null) {
            // The cast throws a ClassCastException if the fragment's view model is not a
            // SortViewModel.
            val viewModel = fragment.viewModel as SortViewModel
            val tabType = viewModel.sortType
            ShareEvents.onShareClicked(tabType)

            val requireActivity = fragment.requireActivity()
            val uri = task.destination!!

            // 组建 Intent
            val intent = Intent(StringDecoder.decode(byteArrayOf(), 72)).apply {
                putExtra(StringCodec.decode(byteArrayOf(), 162), uri)
                type = StringDecoder.decode(byteArrayOf(), 202)
            }

            val chooser = Intent.createChooser(
                intent,
                StringCodec.decode(byteArrayOf(), 97)
            )
            requireActivity.startActivity(chooser)
        } else {
            val viewModel = fragment.viewModel as SortViewModel
            val tabType = viewModel.sortType
            ShareEvents.onShareClicked(tabType)

            val requireActivity = fragment.requireActivity()
            val mimeType = task.mimeType

            // If no file exists at this path, the click has already been reported, but no chooser
            // opens.
            val file = File(mimeType)
            if (file.exists()) {
                val intent = Intent(StringDecoder.decode(byteArrayOf(), 46)).apply {
                    val extraKey = StringDecoder.decode(byteArrayOf(), 241)
                    val extraValue = if (Build.VERSION.SDK_INT >= 24) {
                        ShareFileProvider.getUriForFile(
                            AppComponentHolder.baseAppComponent.context,
                            StringDecoder.decode(byteArrayOf(), 59),
                            file
                        )
                    } else {
                        Uri.fromFile(file)
                    }
                    putExtra(extraKey, extraValue)
                    setType(StringDecoder.decode(byteArrayOf(), 230))
                }
                val chooser = Intent.createChooser(intent, StringDecoder.decode(byteArrayOf(), 147))
                requireActivity.startActivity(chooser)
            }
        }
    }
}
