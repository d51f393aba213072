/*
 * Shows the apps held in a shared cleanup view model as a list, reorders them by size or install
 * time, and removes an app when a matching broadcast names it. The selectedTypes observer builds
 * the adapter that the sorts and the receiver later refresh, so those steps need that observer to
 * have fired first. selectedApps is the view model's own set object, so sorting or removing here
 * changes what other users of that value see.
 */
package app.cleanup.appmanager

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.core.appmanager.R
import app.media2.MediaItem
import app.cleanup.state.CleanupStateViewModel
import app.cleanup.list.AppCleanupAdapter
import app.report.api.ReportClient
import app.util.text.codec.cipher.StringCipher
import app.strings.StringDecoder
import app.broadcast.ActionReceiver

class AppInstallTimeFragment : Fragment() {

    private lateinit var viewModel: CleanupStateViewModel
    private lateinit var packageReceiver: PackageChangeReceiver
    private lateinit var adapter: AppCleanupAdapter
    private var appList: RecyclerView? = null
    /**
     * Starts empty but is replaced by the view model's set on each selectedTypes update; all
     * sorting and removal below works on it in place.
     */
    private var selectedApps: MutableSet<MediaItem> = mutableSetOf()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(requireActivity()).get(CleanupStateViewModel::class.java)

        // Each emission builds a new adapter over the current set and rebinds the list, so the
        // adapter field always holds the latest one.
        viewModel.selectedTypes.observe(viewLifecycleOwner) { types ->

            selectedApps = viewModel.selectedTypes.value!!
            // If the fragment has no view yet, appList is null and the binding steps below are
            // skipped.
            appList = view?.findViewById(R.id.rv_appList)

            adapter = AppCleanupAdapter(
                selectedApps,
                requireActivity(),
                true
            )
            // The shared view model keeps this page's adapter under key 3
            viewModel.itemModels[3] = adapter
            appList?.apply {
                layoutManager = LinearLayoutManager(requireContext())
            }
            appList?.adapter = adapter
            adapter.setOnSelectionChangedListener {
            }
        }
        viewModel.visibilityState.observe(viewLifecycleOwner) {
            // When flags 5 and 6 are both set, both calls run in this order, so the second call's
            // ordering is what remains.
            if (viewModel.visibilityState.value?.get(5) == true) {
                filterSelected(StringDecoder.decode(byteArrayOf(), 185))
            }
            if (viewModel.visibilityState.value?.get(6) == true) {
                filterSelected(StringCipher.decode(byteArrayOf(), 35))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val searchView = activity?.findViewById<EditText>(R.id.search)!!
        val selectedButton = activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(
        R.layout.cleanup_item_app_manager_page_install_time,
        container,
        false
    )

    override fun onDestroy() {
        requireContext().unregisterReceiver(packageReceiver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        viewModel.statusText.observe(viewLifecycleOwner, sortObserver)
    }

    /**
     * Sorts the shared set by install time for the new status text, then redraws. An unmatched or
     * null value leaves the order unchanged but still refreshes and reports.
     */
    private val sortObserver = Observer<String?> { sort ->
        applyFilter(selectedApps, sort)
        refreshList(selectedApps)
    }

    inner class PackageChangeReceiver : ActionReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            super.onReceive(context, intent)
            if (intent != null) {
                when (intent.action) {
                    StringCipher.decode(byteArrayOf(), 38) -> {
                        val dataString = intent.dataString
                        // An app is removed only when the decoded prefix plus its key equals the
                        // data string exactly; a null data string matches no app.
                        selectedApps.removeIf { data ->
                            StringCipher.decode(byteArrayOf(), 188) + data.key == dataString
                        }
                        adapter.refreshItems(selectedApps)
                        // The entry under key 3 was set to this same adapter by the selectedTypes
                        // observer.
                        viewModel.itemModels[3]?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Register only once; the receiver is released in onDestroy
        if (::packageReceiver.isInitialized) return
        packageReceiver = PackageChangeReceiver()
        // Only broadcasts with one of these two actions and a data URI in this scheme reach
        // onReceive.
        val filter = IntentFilter()
        filter.addAction(StringCipher.decode(byteArrayOf(), 130))
        filter.addAction(StringCipher.decode(byteArrayOf(), 47))
        filter.addDataScheme(StringDecoder.decode(byteArrayOf(), 21))
        requireContext().registerReceiver(packageReceiver, filter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun filterSelected(sortType: String) {

        // An empty set is left alone and the adapter is not refreshed.
        if (selectedApps.isNotEmpty()) {
            when (sortType) {
                StringDecoder.decode(byteArrayOf(), 188) -> {
                    var sorted: MutableList<MediaItem> = ArrayList()
                    // Sorting yields a new list; clearing the set and re-adding it keeps the new
                    // order only if the set preserves insertion order. Sizes 30, 10, 20 become 10,
                    // 20, 30.
                    sorted = selectedApps.sortedWith(compareBy { it.size }) as MutableList<MediaItem>
                    selectedApps.clear()
                    selectedApps.addAll(sorted)
                    adapter.refreshItems(selectedApps)
                }

                StringCipher.decode(byteArrayOf(), 19) -> {
                    var sorted: MutableList<MediaItem> = ArrayList()
                    // Descending size: 30, 10, 20 becomes 30, 20, 10.
                    sorted = selectedApps.sortedWith(compareByDescending { it.size }) as MutableList<MediaItem>
                    selectedApps.clear()
                    selectedApps.addAll(sorted)
                    adapter.refreshItems(selectedApps)
                }

            }

        }

    }

    /**
     * Reorders the given set in place without touching the adapter; sortObserver redraws
     * afterwards through refreshList.
     */
    private fun applyFilter(apps: MutableSet<MediaItem>, sort: String?) {
        if (apps.isNotEmpty()) {
            when (sort) {
                StringCipher.decode(byteArrayOf(), 21) -> {
                    var sorted: MutableList<MediaItem> = ArrayList()
                    // Install times 300, 100, 200 become 100, 200, 300; the branch below gives
                    // 300, 200, 100.
                    sorted = apps.sortedWith(compareBy { it.installTime }) as MutableList<MediaItem>
                    apps.clear()
                    apps.addAll(sorted)
                }

                StringDecoder.decode(byteArrayOf(), 50) -> {
                    var sorted: MutableList<MediaItem> = ArrayList()
                    sorted = apps.sortedWith(compareByDescending { it.installTime }) as MutableList<MediaItem>
                    apps.clear()
                    apps.addAll(sorted)
                }

            }
        }
    }

    /**
     * Each refresh first reports an action through ReportClient, then rebinds the items and sets a
     * selection listener that does nothing.
     */
    private fun refreshList(list: MutableSet<MediaItem>) {
        ReportClient.reportAction(StringDecoder.decode(byteArrayOf(), 179))
        adapter.refreshItems(list)
        adapter.setOnSelectionChangedListener {
        }
    }
}
