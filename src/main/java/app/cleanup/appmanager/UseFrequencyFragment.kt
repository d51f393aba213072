/*
 * Shows a set of media items from an activity-scoped view model in a RecyclerView and re-sorts
 * that set when the view model's visibility flags change. onCreate gets the view model.
 * onActivityCreated observes selectedTypes to rebuild the adapter and observes visibilityState to
 * choose a sort. onResume observes selectedItems to refresh the adapter. The adapter exists only
 * after the selectedTypes observer has fired, so selection updates and sorting depend on that
 * happening first.
 */
package app.cleanup.appmanager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.cleanup.list.AppCleanupAdapter
import app.cleanup.state.CleanupStateViewModel
import app.media2.MediaItem
import app.report.api.ReportClient
import app.util.text.codec.cipher.StringCipher
import app.strings.StringDecoder

class UseFrequencyFragment() : Fragment() {

    /**
     * Scoped to the host activity, so this instance is shared with other fragments of that
     * activity.
     */
    private lateinit var viewModel: CleanupStateViewModel
    /**
     * Set only in the selectedTypes observer; if updateSelection or applySort runs before that,
     * the lateinit access throws.
     */
    private lateinit var adapter: AppCleanupAdapter
    private var recyclerView: RecyclerView? = null
    /**
     * Items backing the list, replaced on each selectedTypes change and reordered in place by
     * applySort.
     */
    private var selectedApps: MutableSet<MediaItem> = mutableSetOf()
    private val selectionObserver = Observer<MutableSet<MediaItem>?> { selected ->
        updateSelection(selected)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.selectedTypes.observe(viewLifecycleOwner, object : Observer<Set<MediaItem>?> {


            override fun onChanged(set: Set<MediaItem>?){
                // Reads the LiveData value instead of the callback argument, and the non-null
                // assertion makes a null value throw here.
                selectedApps = viewModel.selectedTypes.value!!
                recyclerView = view?.findViewById(R.id.rv_appList)
                adapter = AppCleanupAdapter(selectedApps, requireActivity(), false)
                // Stores the newly built adapter in the view model's itemModels under key 1 on
                // every change.
                viewModel.itemModels.put(1, adapter)
                recyclerView?.layoutManager = LinearLayoutManager(requireContext())
                recyclerView?.adapter = adapter
                adapter.notifyDataSetChanged()
                adapter.setListener(EmptyIntCallbackB())

            }
        })

        viewModel.visibilityState.observe(viewLifecycleOwner, object : Observer<Map<Int, Boolean?>?>{
            override fun onChanged(it: Map<Int, Boolean?>?) {

                    // The keys are checked independently, so if flags 1 and 2 are both true, both
                    // sorts run and the second one sets the final order.
                    if (viewModel.visibilityState.value?.get(1) == true) {
                        applySort(StringDecoder.decodeText(byteArrayOf(), 178))
                    }
                    if (viewModel.visibilityState.value?.get(2) == true) {
                        applySort(StringCipher.decode(byteArrayOf(), 190))
                    }
            }})
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The looked-up views are discarded, but each non-null assertion makes onCreate throw when
        // there is no activity or a view is missing.
        activity?.findViewById<EditText>(R.id.search)!!
        activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
        activity?.findViewById<LinearLayout>(R.id.unInstall_btn)!!

        viewModel = ViewModelProvider(requireActivity()).get(
            CleanupStateViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.cleanup_item_app_manager_page_use_frequency, container, false)


    override fun onResume()
    {
        super.onResume()
        // Registers the same observer instance against the view lifecycle on every resume.
        viewModel.selectedItems.observe(viewLifecycleOwner, selectionObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }



    private fun updateSelection(selected: MutableSet<MediaItem>?) {
        // Sent before the null check, so the report goes out even when selected is null.
        ReportClient.reportAction(StringDecoder.decodeText(byteArrayOf(), 179))

        // A null set returns here and leaves the adapter and its listener unchanged.
        adapter.refreshItems(selected ?: return)
        adapter.setListener(EmptyIntCallbackA())
    }

    private fun applySort(sortKey: String) {
        if (selectedApps.isEmpty()) return

        // A key that matches neither branch leaves the order untouched.
        when (sortKey) {
            StringDecoder.decodeText(byteArrayOf(), 117) -> {
                val list = ArrayList<MediaItem>()
                // Sorting into a new list before clear() is required, because clearing first would
                // leave nothing to sort.
                val sorted = selectedApps.sortedWith(NameComparator()) as MutableList<MediaItem>
                selectedApps.clear()
                selectedApps.addAll(sorted)
                adapter.notifyDataSetChanged()
            }
            StringDecoder.decodeText(byteArrayOf(), 240) -> {
                val list = ArrayList<MediaItem>()
                // Uses the same copy, clear and refill steps, but with descending queryId order.
                val sorted = selectedApps.sortedWith(ReverseOrderComparator<MediaItem>()) as MutableList<MediaItem>
                selectedApps.clear()
                selectedApps.addAll(sorted)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
