package app.cart.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.cleanup.adapter.CleanupAdapter
import app.cleaner.databinding.list.CleanListBinding
import app.cleanup.R
import app.media.model2.DownloadTask
import app.selection.SelectionManager
import app.ui.mvvm.BaseViewModel
import app.ui.mvvm.BindingFragment
import app.ui.viewmodel.SortViewModel
import ui.delegate.MultiTypeAdapter
import java.io.File

/**
 * One tab of the document cleaner ([FileCleanTabFragment]): the documents of the chosen entry,
 * ordered or narrowed by the option of this tab's menu that was picked last. [ids] are the options
 * this tab answers to: 1/2 newest/oldest first, 4/8 largest/smallest first, 0 every document and
 * 16…512 one kind of document (see [KINDS]).
 */
class CleanViewHolder : BindingFragment<androidx.databinding.ViewDataBinding, BaseViewModel>() {

    /** The menu options this tab answers to. */
    var ids: ArrayList<Int> = ArrayList()

    /** The documents of the chosen entry. */
    var childItems: List<DownloadTask>? = null

    /** The options of this tab's menu, the first one applied when the list arrives. */
    val tabs: List<Int> get() = ids

    /** The rows ([CleanupAdapter]): a tap selects or unselects a document, a tap on its icon opens it. */
    val adapter = MultiTypeAdapter().apply { register(DownloadTask::class, CleanupAdapter(FileOpenAction(this@CleanViewHolder))) }

    /** The document cleaner page this tab belongs to (the tabs are kept by the activity's fragment manager). */
    val host: FileCleanTabFragment
        get() = parentFragment as? FileCleanTabFragment
            ?: requireActivity().supportFragmentManager.fragments.filterIsInstance<FileCleanTabFragment>().first()

    override val layoutId: Int get() = R.layout.cleanup_fragment_clean_list

    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), SortViewModel.Factory()).get(SortViewModel::class.java)

    override fun setupViews() {
        val list = (binding as CleanListBinding).recyclerView
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
    }

    override fun initData() {
        ids = arguments?.getIntegerArrayList(KEY_IDS) ?: ArrayList()
        SelectionManager.instance.selectedLiveData.observe(this) { adapter.notifyDataSetChanged() }
        (viewModel as SortViewModel).sortTypes.observe(this, SelectionObserver<Any>(this))
        (viewModel as SortViewModel).items.observe(this, ContentStateObserver<Any>(this))
        (viewModel as SortViewModel).items.value = (viewModel as SortViewModel).selectedItem
    }

    /** Applies the menu option [id] to the list. */
    fun selectTab(id: Int) = onIdSelected(this, id)

    override fun onViewCleared() {}

    companion object {
        const val KEY_IDS = "ids"
        const val KEY_GROUPED = "grouped"

        /** Extensions of the kinds of document the options 16…512 keep. */
        @JvmField
        val KINDS: Map<Int, Set<String>> = mapOf(
            16 to setOf("doc", "docx", "wps"),
            32 to setOf("xls", "xlsx", "csv"),
            64 to setOf("ppt", "pptx"),
            128 to setOf("pdf"),
            256 to setOf("txt"),
            512 to setOf("zip", "rar", "7z")
        )

        /** A tab answering to the options [ids]. */
        @JvmStatic
        fun createFragment(ids: ArrayList<Int>, grouped: Boolean): CleanViewHolder =
            CleanViewHolder().apply {
                arguments = Bundle().also {
                    it.putIntegerArrayList(KEY_IDS, ids)
                    it.putBoolean(KEY_GROUPED, grouped)
                }
            }

        /** Shows the documents of [holder] in the order or of the kind the option [id] asks for. */
        @JvmStatic
        fun onIdSelected(holder: CleanViewHolder, id: Int) {
            val items = holder.childItems ?: emptyList()
            val shown = when (id) {
                1 -> items.sortedWith(ReverseSecondaryKeyComparator<DownloadTask>())
                2 -> items.sortedWith(SecondaryKeyComparator<DownloadTask>())
                4 -> items.sortedWith(ReversedItemComparator<DownloadTask>())
                8 -> items.sortedWith(PrimaryKeyComparator<DownloadTask>())
                0 -> items
                else -> {
                    val kind = KINDS[id] ?: emptySet()
                    items.filter { File(nameOf(it)).extension.lowercase() in kind }
                }
            }
            holder.adapter.items = shown
            holder.adapter.notifyDataSetChanged()
            if (holder.view != null) {
                (holder.binding as CleanListBinding).emptyHint.text = shown.size.toString()
            }
        }

        /** The file name of a found document (kept in path; else the last part of its full path). */
        @JvmStatic
        fun nameOf(item: DownloadTask): String =
            item.path.ifEmpty { File(item.mimeType).name }
    }
}
