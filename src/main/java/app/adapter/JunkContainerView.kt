package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.inctsyqg.ojctsapple.R
import app.book.model.BookInfo
import app.book.model.Settings2
import app.book.model.TaskDescriptor
import app.cleanup.adapter.CleanupItemAdapter
import app.cleanup.adapter.CleanupJunkAdapter
import app.cleanup.res.databinding.ResultPanelBinding
import app.media.model2.NavigationEntry
import com.vellafen.module.viewContainer.BaseViewContainer
import ui.delegate.MultiTypeAdapter

/**
 * The junk panel of the WeChat/QQ clean page: the junk groups found by the scan (each with its
 * check box, see [ToggleBinder]), the selected and total sizes, the clean button, and the media
 * category rows (pictures, videos, documents; see [ItemBinder]) that open the media cleaner.
 *
 * @param onClean run when the clean button is tapped
 * @param onToggle told when a junk group is checked (true) or unchecked (false)
 * @param onOpen told when a media category row is tapped
 */
class JunkContainerView(
    context: Context,
    private val onClean: () -> Unit,
    private val onToggle: (Boolean, Settings2) -> Unit,
    private val onOpen: (TaskDescriptor) -> Unit
) : BaseViewContainer<Any?>(context) {

    /** An adapter whose rows are replaced all at once. */
    class ListAdapter : MultiTypeAdapter() {
        /** Shows [list] in place of the current rows. */
        @JvmName("replaceItems")
        fun setItems(list: List<Any>) {
            items = list
            notifyDataSetChanged()
        }
    }

    lateinit var binding: ResultPanelBinding

    /** The junk groups ([Settings2]). */
    lateinit var headerAdapter: ListAdapter

    /** The media category rows ([TaskDescriptor]). */
    lateinit var itemAdapter: ListAdapter

    /** The junk groups shown by [headerAdapter]. */
    var items: ArrayList<Settings2> = ArrayList()

    /** The clean type of the page: 2 WeChat, 4 QQ. */
    var type: Int = 0

    /** The texts and animation of the page's clean type. */
    var uiConfig: BookInfo? = null

    private var expanded = true

    override fun createView(context: Context): View {
        val view = LayoutInflater.from(context).inflate(R.layout.cleanup_tx_junk_container, null, false)
        bindView(view)
        view.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        binding = ResultPanelBinding.bind(view)
        headerAdapter = ListAdapter()
        itemAdapter = ListAdapter()
        headerAdapter.register(Settings2::class, CleanupJunkAdapter().also { it.listener = ToggleBinder(this) })
        itemAdapter.register(TaskDescriptor::class, CleanupItemAdapter().also { it.listener = ItemBinder(this) })
        setupRecyclerView(binding.itemRecycler, headerAdapter)
        setupRecyclerView(binding.junkRecycler, itemAdapter)

        binding.expandToggle.setOnClickListener { setExpanded(!expanded) }
        binding.cleanButton.setOnClickListener { onClean() }
        // Nothing is selected until the scan has listed the junk
        binding.cleanButton.alpha = 0.5f
        binding.cleanButton.isClickable = false
        return view
    }

    private fun setupRecyclerView(recyclerView: RecyclerView, adapter: MultiTypeAdapter) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, LinearLayoutManager.VERTICAL))
        recyclerView.adapter = adapter
    }

    /** Shows or hides the junk groups, turning the arrow. */
    private fun setExpanded(value: Boolean) {
        expanded = value
        binding.arrowIcon.setBackgroundResource(
            if (value) R.drawable.cleanup_icon_arrow_down else R.drawable.cleanup_icon_arrow_up
        )
        binding.itemRecycler.visibility = if (value) View.VISIBLE else View.GONE
    }

    /** A media category row was tapped. */
    fun onItemAction(item: TaskDescriptor) {
        onOpen(item)
    }

    /** A junk group was checked or unchecked. */
    fun onExpandChanged(checked: Boolean, item: Settings2) {
        onToggle(checked, item)
    }

    /** Gives the scan result [entry] to the media category row of [type]. */
    fun updateItemsOfType(type: Int, entry: NavigationEntry) {
        for (item in itemAdapter.items) {
            if (item is TaskDescriptor && item.type == type) {
                item.payload = entry
            }
        }
        itemAdapter.notifyDataSetChanged()
    }
}
