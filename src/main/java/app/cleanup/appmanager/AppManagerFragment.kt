/*
 * Lists installed apps with a count and a total size label, and shares its state with the host
 * activity through CleanupStateViewModel. refresh reads the cached app entries on an IO thread
 * while a loading dialog shows, then publishes the entries with a nonzero size to installedApps.
 * The installedApps observer rebuilds the adapter, updates both labels and sets sort flag 3, and
 * the sortFlags observer turns that flag into a sortApps call. A receiver registered in onStart
 * refreshes or removes entries when matching broadcasts arrive. onCreate reads views from the
 * activity, so the activity's layout must contain them before this fragment is created.
 */
package app.cleanup.appmanager

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.format.Formatter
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
import app.context.AppContextUtils
import app.cleanup.module.ui.R
import app.cleanup.list.AppCleanupAdapter
import app.cleanup.module.ui.data.AppInfoCache
import app.media2.MediaItem
import app.cleanup.state.CleanupStateViewModel
import app.cleanup.module.util.log.LogUtil
import app.common.base.stats.event.EventTracker
import app.common.base.util.AppUtils
import app.broadcast.ActionReceiver
import com.vellafen.module.cleanup.ui.appManager.widget.AppManagerLoadingDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.function.Predicate

class AppManagerFragment : Fragment() {

    /**
     * Created anew on every installedApps change, so reading it before the first change throws.
     */
    lateinit var adapter: AppCleanupAdapter
    lateinit var viewModel: CleanupStateViewModel

    /**
     * Working list that refresh, the receiver and sortApps all change in place; a LinkedHashSet
     * keeps insertion order, so the order sortApps writes back is the order the adapter receives.
     */
    var apps: MutableSet<MediaItem> = LinkedHashSet()
    /**
     * Set after the first refresh in onActivityCreated, so onResume does not load a second time.
     */
    var loaded = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity, so every fragment of that activity shares the same
        // installedApps, sortFlags and adapters.
        viewModel = ViewModelProvider(requireActivity()).get(CleanupStateViewModel::class.java)
        viewModel.installedApps.observe(viewLifecycleOwner,
            object : Observer<Any?> {
                override fun onChanged(value: Any?) {
                    // After this, apps is the same set object the view model holds, so later
                    // in-place edits such as clear in refresh change the view model's set as well.
                    apps = viewModel.installedApps.value!!
                    appList = view?.findViewById(R.id.rv_appList)
                    adapter = AppCleanupAdapter(apps, requireActivity(), true)
                    countText.text = apps.size.toString()
                    occupy.text = Formatter.formatShortFileSize(
                        AppContextUtils.getAppContext(),
                        adapter.totalSize.toLong()
                    )
                    // Registers this adapter under key 2; the receiver later notifies it through
                    // this map rather than through the field.
                    viewModel.adapters[2] = adapter
                    appList?.layoutManager = LinearLayoutManager(requireContext())
                    appList?.adapter = adapter
                    adapter.notifyDataSetChanged()
                    adapter.setCallback(UninstallCallback())
                    // Clearing every flag and then setting flag 3 fires the sortFlags observer,
                    // which sorts by the first mode; an empty list skips sorting entirely.
                    if (apps.isNotEmpty()) {
                        viewModel.sortFlags.value?.clear()
                        viewModel.setSortFlag(3, true)
                    }
                }
            }
        )

        viewModel.sortFlags.observe(
            viewLifecycleOwner,
            object : Observer<Any?> {
                override fun onChanged(value: Any?) {
                    // Both flags are checked in turn, so if 3 and 4 were both true, the sort for
                    // flag 4 runs last and decides the order.
                    if (viewModel.sortFlags.value?.get(3) == true) {
                        sortApps(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 157))
                    }
                    if (viewModel.sortFlags.value?.get(4) == true) {
                        sortApps(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 29))
                    }
                }
            })

        viewModel.resetSearch.observe(viewLifecycleOwner, BooleanObserver)

        refresh()
        loaded = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These lookups search the activity's views, not this fragment's layout; each !! throws if
        // the activity is gone or lacks the view.
        searchInput = activity?.findViewById<EditText>(R.id.search)!!
        // only checks that the view exists
        activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
        countText = activity?.findViewById<TextView>(R.id.soft_number)!!
        occupy = activity?.findViewById<TextView>(R.id.occupy)!!
        activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(
            R.layout.cleanup_item_app_manager_page_app_size,
            container, false
        )

    }

    lateinit var searchInput: EditText

    lateinit var countText: TextView

    lateinit var occupy: TextView

    /**
     * Nullable because the view may already be gone when the installedApps observer fires.
     */
    var appList: RecyclerView? = null

    /**
     * Created on the first refresh and reused by later ones.
     */
    var loadingDialog: AppManagerLoadingDialog? = null

    /**
     * Handles two broadcast actions: the first reloads the whole list, the second removes one
     * package from it.
     */
    inner class AppChangeReceiver : ActionReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            super.onReceive(context, intent)
            if (intent != null && intent.action == oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 151)) {
                intent.dataString
                refresh()
            }

            if (intent != null && intent.action == o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 147)) {
                val dataString = intent.dataString
                for (item in apps) {
                    // The data string is compared with a fixed prefix plus the package name; the
                    // matching item's selection is cleared before removal so the adapter's
                    // selection no longer counts it, and the loop stops at the first match.
                    if (oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 22) + item.packageName == dataString) {
                        viewModel.selectedStates[item.packageName] = false
                        adapter.updateSelection()
                        break
                    }
                }
                // Removes every item that matches, then pushes the shrunken set to the adapter and
                // recomputes the count and size labels from it.
                apps.removeIf(PackageNamePredicate(dataString))
                adapter.setApps(apps)
                viewModel.adapters[2]?.notifyDataSetChanged()
                countText.text = apps.size.toString()
                occupy.text = Formatter.formatShortFileSize(
                    AppContextUtils.getAppContext(),
                    adapter.totalSize.toLong()
                )
            }

        }

        /**
         * Passed to removeIf; it matches when the prefix plus the item's package name equals the
         * stored data string, so a null data string matches nothing.
         */
        inner class PackageNamePredicate(val packageName: String?) : Predicate<MediaItem> {

            override fun test(t: MediaItem): Boolean {
                return oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 54) + t.packageName == packageName
            }

        }
    }

    lateinit var receiver: AppChangeReceiver

    /**
     * A single instance, so the observe call made on each onResume passes the same observer;
     * LiveData does not add an observer it already holds for the same owner.
     */
    private val keywordFilterObserver = KeywordFilterObserver(this)

    override fun onDestroy() {
        // Pairs with the registration in onStart, whose guard registers one receiver per fragment
        // instance.
        requireContext().unregisterReceiver(receiver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        viewModel.searchKeyword.observe(viewLifecycleOwner, keywordFilterObserver)
        if (!loaded) {
            refresh()
        }
        // Empties the search box whenever the view model asks for a reset, on each resume.
        if (viewModel.resetSearch.value == true) {
            searchInput.setText("")
        }

    }

    override fun onStart() {
        super.onStart()
        // Register only once; the receiver is released in onDestroy
        if (::receiver.isInitialized) return
        receiver = AppChangeReceiver()
        val filter = IntentFilter()
        //注册过滤
        filter.addAction(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 119))
        filter.addAction(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 97))
        // With a data scheme set, only intents whose data uses that scheme match the filter.
        filter.addDataScheme(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 120))
        requireContext().registerReceiver(receiver, filter)
    }


    /**
     * The loader emits one list and completes. onNext replaces the contents of apps with that
     * list, and the completion handler filters apps and publishes the result. On error only
     * ErrorConsumer runs, so installedApps is not updated.
     */
    @SuppressLint("CheckResult")
    fun refresh() {
        EventTracker.track(
            o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 17),
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 214)
        )
        Observable.create<List<MediaItem>> { emitter ->
            AppInfoCache.ensureAppInfoCacheDBExists(requireContext())
            val context = requireContext()
            val cache = AppInfoCache.packageInfoCache
            if (cache.isEmpty()) {
                AppInfoCache.ensureAppInfoCacheDBExists(context)
            }

            val needDisplay = ArrayList<MediaItem>()
            // Drops cache entries whose value is marked selected; a cache with 5 entries, 2 of
            // them selected, emits 3 items.
            val values = cache.filter { !it.value.selected }
            needDisplay.addAll(values.values)
            emitter.onNext(needDisplay)
            emitter.onComplete()

        }.subscribeOn(Schedulers.io())
            .doOnSubscribe {
                // Runs on the thread that calls refresh, before the loader starts on the IO
                // thread.
                if (loadingDialog == null) loadingDialog = AppManagerLoadingDialog(requireContext())
                loadingDialog?.let {
                    it.setCancelable(false)
                    it.setCanceledOnTouchOutside(false)
                    // Clearing first makes a reused dialog restart its rotation from the
                    // beginning.
                    it.loadingImage.clearAnimation()
                    it.loadingImage.startAnimation(it.rotateAnimation)
                    it.show()
                }
            }
            .doFinally {
                // doFinally sits before observeOn and can run on the IO thread, so the dismiss is
                // posted to the UI thread.
                activity?.runOnUiThread {
                    loadingDialog?.dismiss()
                }
            }.observeOn(AndroidSchedulers.mainThread()).subscribe({
                apps.clear()
                apps.addAll(it)
            }, ErrorConsumer, {
                val model = viewModel
                // skip this app itself and apps without a size
                val sources = LinkedHashSet<MediaItem>()
                for (item in apps) {
                    // Skips this app and any zero-size entry; with 10 items, one being this app
                    // and two having size 0, 7 are published.
                    if (item.packageName != AppUtils.selfPackageName() && item.totalSize() != 0L) {
                        sources.add(item)
                    }
                }
                // setValue fires the installedApps observer, which rebuilds the adapter from this
                // set.
                model.installedApps.setValue(sources)
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Does nothing for an empty set or an unmatched mode; otherwise it rewrites apps in comparator
     * order and hands the set to the adapter.
     */
    fun sortApps(s: String) {
        if (apps.isNotEmpty()) {
            when (s) {
                o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 33) -> {
                    var appsSorted: MutableList<MediaItem> = ArrayList()
                    appsSorted = apps.sortedWith(FirstOrderComparator()) as MutableList<MediaItem>
                    apps.clear()
                    apps.addAll(appsSorted)
                    adapter.setApps(apps)
                }
                o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 145) -> {
                    var appsSorted: MutableList<MediaItem> = ArrayList()
                    appsSorted = apps.sortedWith(SecondOrderComparator()) as MutableList<MediaItem>
                    apps.clear()
                    apps.addAll(appsSorted)
                    adapter.setApps(apps)
                }
            }
        }
    }

    /**
     * Reorders the given set in place like sortApps, without touching the adapter or the apps
     * field.
     */
    fun sortAppSet(apps: MutableSet<MediaItem>, s: String) {
        if (apps.isNotEmpty()) {
            when (s) {
                o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 115) -> {
                    var appsSorted: MutableList<MediaItem> = ArrayList()
                    appsSorted = apps.sortedWith(FirstSetOrderComparator()) as MutableList<MediaItem>
                    apps.clear()
                    apps.addAll(appsSorted)
                }
                o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 203) -> {
                    var appsSorted: MutableList<MediaItem> = ArrayList()
                    appsSorted = apps.sortedWith(SecondSetOrderComparator()) as MutableList<MediaItem>
                    apps.clear()
                    apps.addAll(appsSorted)
                }
            }
        }
    }

    /**
     * Shows the given set without changing apps and swaps the adapter callback to FilterCallback.
     */
    fun bindSelection(apps: Set<MediaItem>) {
        LogUtil.log(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 179))
        adapter.setApps(apps)
        adapter.setCallback(FilterCallback())
    }

    /**
     * Observes resetSearch and ignores every value it receives.
     */
    object BooleanObserver : Observer<Boolean?> {
        override fun onChanged(value: Boolean?) {

        }

    }

    /**
     * Errors from refresh end here without effect; the dialog still closes through doFinally, and
     * apps keeps its earlier contents.
     */
    object ErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
        }

    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
