/*
 * Builds a result panel with an expandable list of Settings2 entries and a list of TaskDescriptor
 * entries, each in its own vertical RecyclerView with a one-pixel-rounded divider. createView
 * inflates the layout, stores the binding, registers one item adapter per list and wires the
 * toggle and retry text. It must run before the toggle is tapped or updateItemsOfType is called,
 * because both rely on the binding or adapters it creates. Each toggle flips expanded, whose
 * observer swaps the arrow icon and the Settings2 list's visibility.
 */
package app.cleanup.junk.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellafen.module.viewContainer.BaseViewContainer
import app.book.model.BookInfo
import app.book.model.Settings2
import app.book.model.TaskDescriptor
import app.cleanup.adapter.CleanupItemAdapter
import app.cleanup.adapter.CleanupJunkAdapter
import app.context.AppContextUtils
import app.media.model2.NavigationEntry
import app.cipher.flags.text.BuilderTextDecoder
import app.core.di.AppComponentHolder
import app.base.common.lib.core.decoration.divider.DividerSpec
import app.cleanup.res.R
import app.cleanup.res.databinding.ResultPanelBinding
import ui.delegate.MultiTypeAdapter
import core.ktx.toBinding
import lib.text.codec.impl.TextDecoder
import core.widget.recycler.SearchFragmentBinding
import support.content.res.compat.DrawableLoader
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * onRetry runs on each tap of the retry text; the callbacks are stored for the panel's whole
 * lifetime.
 */
class PhraseHost(context: Context, private var onRetry: () -> Unit, private var onExpandChanged: (Boolean, Settings2) -> Unit, private var onItemAction: (TaskDescriptor) -> Unit) : BaseViewContainer<Any?>(context) {

    private lateinit var headerAdapter: MultiTypeAdapter
    private lateinit var junkAdapter: MultiTypeAdapter
    var items: ArrayList<Settings2> = ArrayList()
    var itemType: Int = 0
    /**
     * Starts expanded. The observer fires only on later assignments, not for this initial value,
     * so until the first toggle the arrow and list keep whatever state the inflated layout gives
     * them.
     */
    private var expanded: Boolean by ExpandStateObserver(true, this)

    var itemAdapter: BookInfo? = null

    // Switches the arrow icon and shows or hides the item list when the expand state changes
    private class ExpandStateObserver(initial: Boolean, private val host: PhraseHost) : ObservableProperty<Boolean>(initial) {
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            if (newValue) {
                host.binding.arrowIcon.setBackgroundResource(R.drawable.cleanup_icon_arrow_down)
                BuilderTextDecoder.applyVisibility(
                    byteArrayOf(),
                    217,
                    host.binding.itemRecycler,
                    View.VISIBLE
                )
            } else {
                host.binding.arrowIcon.setBackgroundResource(R.drawable.cleanup_icon_arrow_up)
                BuilderTextDecoder.applyVisibility(
                    byteArrayOf(),
                    167,
                    host.binding.itemRecycler,
                    View.GONE
                )
            }
        }
    }

    private lateinit var binding: ResultPanelBinding

    override fun createView(context: Context): View {
        val view = LayoutInflater.from(context).inflate(R.layout.cleanup_tx_junk_container, null, false)
        this.bindViews(view)

        val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        contentView.layoutParams = layoutParams
        // Must be assigned before the first toggle, since ExpandStateObserver reads host.binding
        // and would throw on an uninitialized lateinit property.
        binding = contentView.toBinding()!!
        headerAdapter = MultiTypeAdapter()
        junkAdapter = MultiTypeAdapter()
        headerAdapter.register(Settings2::class, CleanupJunkAdapter().also {
            it.listener = ItemType(this)
        })
        junkAdapter.register(TaskDescriptor::class, CleanupItemAdapter().also {
            it.listener = ItemBinder(this)
        })

        // itemRecycler holds the Settings2 list that the observer shows and hides. junkRecycler
        // holds the TaskDescriptor list that updateItemsOfType refreshes.
        setupRecyclerView(binding.itemRecycler, headerAdapter)
        setupRecyclerView(binding.junkRecycler, junkAdapter)

        binding.expandToggle.setOnClickListener {
            this.expanded = !this.expanded
        }
        binding.retryText.setOnClickListener {
            onRetry()
        }
        binding.retryText.text = TextDecoder.decode(
            byteArrayOf(),
            223
        )
        binding.retryText.alpha = 0.5f
        // Set after setOnClickListener, which marks a view clickable. Reversing these lines would
        // leave the retry text tappable while it still looks dimmed.
        binding.retryText.isClickable = false
        return contentView
    }

    fun setupRecyclerView(recyclerView: RecyclerView, adapter: MultiTypeAdapter) {
        val context = recyclerView.context
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = linearLayoutManager
        val dividerItemDecoration = SearchFragmentBinding(recyclerView.context, LinearLayoutManager.VERTICAL)
        // Divider thickness: 1dp in pixels
        val resources = AppComponentHolder.baseAppComponent.context().resources
        // Adding 0.5 before truncating rounds to the nearest pixel: density 2.75 gives 3.25, so 3
        // px, and density 1.0 gives 1 px.
        val dividerSize = (BuilderTextDecoder.displayMetricsOf(byteArrayOf(), 225, resources).density * 1.0f + 0.5f).toInt()
        val divider = DividerSpec(dividerSize)
        divider.drawable = DrawableLoader.getDrawable(AppContextUtils.getResources(), R.color.cleanup_divider, null)
        dividerItemDecoration.setDivider(divider)
        recyclerView.addItemDecoration(dividerItemDecoration)
        recyclerView.adapter = adapter
    }

    /**
     * The parameter named binding shadows the view binding property inside this method. Every row
     * whose type equals the argument gets the same entry as its payload. With no match nothing
     * changes, yet the whole list is still rebound.
     */
    fun updateItemsOfType(type: Int, binding: NavigationEntry) {
        for (item in junkAdapter.items as List<TaskDescriptor>) {
            if (type == item.type) {
                item.payload = binding
            }
        }
        junkAdapter.notifyDataSetChanged()
    }
}
