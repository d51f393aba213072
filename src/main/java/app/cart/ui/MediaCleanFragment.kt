/*
 * Shows download tasks in a three-column grid, grouped by age with optional full-width header
 * rows, and lets the user select all of them or clear the selection. newInstance stores the ids,
 * header flag and media type in the arguments, and initData reads them back before it subscribes
 * to the shared selection state and the activity-scoped SortViewModel. applySort reorders items,
 * regroups them and rebuilds displayItems, which the adapter shows directly. setupViews and
 * initData both cast binding to the media-clean binding, so they need the bound layout.
 */
package app.cart.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.book.model.Batch
import app.cleanup.adapter.MediaCategoryAdapter
import app.cleanup.adapter.MediaChildDelegate
import app.guard.reflect.cipher.ReflectCipher
import app.util.text.codec.cipher.StringCipher
import app.util.CoroutineUtils
import app.main.res.R
import app.main.res.databinding.CleanupFragmentMediaCleanBinding
import app.media.model2.DownloadTask
import app.model.parcel.LinkEntry
import app.selection.SelectionManager
import app.ui.mvvm.BaseViewModel
import app.ui.mvvm.BindingFragment
import app.ui.viewmodel.SortViewModel
import ui.delegate.MultiTypeAdapter
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

class MediaCleanFragment : BindingFragment<androidx.databinding.ViewDataBinding, BaseViewModel>() {

    companion object {
        init {
            // Decrypted once at class load; the results are not kept.
            StringCipher.decrypt(byteArrayOf(), 178)
            StringCipher.decrypt(byteArrayOf(), 229)
            oOOooOoo.oo00000O(byteArrayOf(), 64)
            oOOooOoo.oo00000O(byteArrayOf(), 93)
            StringCipher.decrypt(byteArrayOf(), 42)
        }

        /**
         * Builds the fragment and its argument Bundle; initData reads these values back, and a
         * missing id list makes it throw.
         */
        fun newInstance(ids: ArrayList<Int>, showHeaders: Boolean, mediaType: String) =
            MediaCleanFragment().apply {
                arguments = Bundle().also {
                    it.putIntegerArrayList(StringCipher.decrypt(byteArrayOf(), 143), ids)
                    it.putBoolean(oOOooOoo.oo00000O(byteArrayOf(), 38), showHeaders)
                    it.putString(StringCipher.decrypt(byteArrayOf(), 171), mediaType)
                }
            }
    }

    /**
     * Sort types 1, 2, 4 and 8 each pick a comparator. Any other value keeps the current order,
     * but the list is still regrouped and redrawn.
     */
    fun applySort(sortType: Int) {
        when (sortType) {
            1 -> items = items?.sortedWith(ReverseSecondaryKeyComparator<DownloadTask>())
            2 -> items = items?.sortedWith(SecondaryKeyComparator<DownloadTask>())
            4 -> items = items?.sortedWith(ReversedItemComparator<DownloadTask>())
            8 -> items = items?.sortedWith(PrimaryKeyComparator<DownloadTask>())
        }

        val items = this.items
        val recyclerView = (binding as CleanupFragmentMediaCleanBinding).recyclerView
        // The adapter is attached only when the reflective lookup on the list yields null.
        if (ReflectCipher.callMethod(byteArrayOf(), 40, recyclerView) == null) {
            recyclerView.adapter = adapter
        }
        // Any selection held in this list is dropped on every re-sort.
        selectedItems.clear()
        val result = items?.let { it ->
            val map = LinkedHashMap<Int, ArrayList<DownloadTask>>()
            for (element in it) {
                // Age buckets: under 7 days, under 30 days, under 365 days, older.
                val time = (System.currentTimeMillis() - element.totalBytes)
                val value = when {
                    time < 604800000L -> 1
                    time < 2592000000L -> 2
                    time < 31536000000L -> 3
                    else -> 4
                }
                map.getOrPut(value) { arrayListOf() }.add(element)
            }
            return@let map
        }
        // If items is null, result is null and the adapter ends up with an empty list.
        displayItems.clear()
        result?.forEach {
            // Each header row carries its bucket number and children and comes before those
            // children.
            if (showHeaders) displayItems.add(Batch(true, it.key, it.value))
            displayItems.addAll(it.value)
        }
        // The adapter holds this same list object, so later clears change what it shows.
        adapter.items = displayItems
        adapter.notifyDataSetChanged()
    }

    var showHeaders = true
    var mediaType: String = StringCipher.decrypt(byteArrayOf(), 101)

    var ids: ArrayList<Int> =
        ArrayList()
    var items: List<DownloadTask>? = null
    var displayItems: ArrayList<Any> = ArrayList()
    var selectedItems: ArrayList<LinkEntry> = ArrayList()
    var isSelectMode = false
    /**
     * Built on first access to adapter. Batch rows go to the category delegate and DownloadTask
     * rows to the child delegate.
     */
    val adapterLazy: Lazy<MultiTypeAdapter> = CoroutineUtils.lazyValue {
            val multiAdapter = MultiTypeAdapter()
            multiAdapter.register(
                Batch::class.java, MediaCategoryAdapter(
                    onToggle = SelectionToggleAction(this@MediaCleanFragment)
                )
            )
            multiAdapter.register(
                DownloadTask::class.java,
                MediaChildDelegate(clickListener = ItemTrackingLambda)
            )
            multiAdapter
        }

    val adapter: MultiTypeAdapter
        get() = adapterLazy.value

    override val layoutId: Int
        get() = R.layout.cleanup_fragment_media_clean

    /**
     * Scoped to the activity, so fragments in the same activity share one SortViewModel.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), SortViewModel.Factory())
            .get(SortViewModel::class.java)
    }

    override fun setupViews() {
        (binding as CleanupFragmentMediaCleanBinding).recyclerView.layoutManager = GridLayoutManager(context, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Header rows span all 3 columns and tasks take one. This reads adapter.items, so
                // it must match the adapter's contents.
                override fun getSpanSize(position: Int) =
                    if (this@MediaCleanFragment.adapter.items[position] is Batch) 3 else 1
            }
        }
        (binding as CleanupFragmentMediaCleanBinding).btnSelectAll.apply {
            setOnClickListener {
                // Acts as a toggle: in select mode it clears the shared selection, otherwise it
                // selects every item. items must be set by then, since it is asserted non-null.
                if (isSelectMode) {
                    SelectionManager.instance.clearSelection()
                } else {
                    SelectionManager.instance.select(items!!, false)
                }
            }
        }
    }

    override fun initData() {
        // Throws if the fragment was created without an id list in its arguments.
        ids = arguments?.getIntegerArrayList(StringCipher.decrypt(byteArrayOf(), 31))
            ?: throw NullPointerException(oOOooOoo.oo00000O(byteArrayOf(), 204))
        // Headers stay on when there are no arguments.
        showHeaders = arguments?.getBoolean(StringCipher.decrypt(byteArrayOf(), 207)) ?: true
        mediaType = arguments?.getString(
            oOOooOoo.oo00000O(byteArrayOf(), 236),
            oOOooOoo.oo00000O(byteArrayOf(), 154)
        ) ?: oOOooOoo.oo00000O(byteArrayOf(), 170)
        // Selection updates follow the fragment's lifecycle, while the sort observers below use
        // the activity as owner.
        SelectionManager.instance.selectedLiveData.observe(this, SelectionChangeObserver(this))
        (viewModel as SortViewModel).sortTypes.observe(requireActivity(), SelectionObserver2<Int>(this))
        (viewModel as SortViewModel).items.observe(requireActivity(), PageStateObserver<Any>(this))
        (viewModel as SortViewModel).items.setValue((viewModel as SortViewModel).selectedItem)
        // Only two media types set a title; any other value leaves the layout's text as it is.
        when (mediaType) {
            StringCipher.decrypt(byteArrayOf(), 213) -> (binding as CleanupFragmentMediaCleanBinding).tvTitle.text =
                StringCipher.decrypt(byteArrayOf(), 220)
            oOOooOoo.oo00000O(byteArrayOf(), 50) -> (binding as CleanupFragmentMediaCleanBinding).tvTitle.text =
                StringCipher.decrypt(byteArrayOf(), 47)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCleared() {

    }
}
