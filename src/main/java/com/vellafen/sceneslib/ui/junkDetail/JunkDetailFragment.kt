/*
 * Shows download tasks in a grouped, checkable list and passes the checked ones to another scene.
 * initData reads NavigationEntry objects from RouterHolder and pools their child tasks. It groups
 * the tasks by priority into ChapterInfo headers and by name into FlaggedEntry rows, then stores
 * them in the view model. observeEvents pushes the view model's items into a shared multi-type
 * adapter and shows the total size on the action button. On click, the checked rows' tasks go back
 * into RouterHolder, a scene is opened and finishEvent is set.
 */
package com.vellafen.sceneslib.ui.junkDetail

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.mvvm.BindingFragment
import app.network.session.onDebouncedClick
import app.media.model2.DownloadTask
import app.media.model2.NavigationEntry
import app.cleaner.scenes.R
import app.cleaner.scenes.databinding.JunkDetailBinding
import app.download.model.ChapterInfo
import app.download.model.FlaggedEntry
import app.cleaner.scenes.ui.binder.FlaggedEntryBinder
import app.scenes.adapter.JunkDetailAdapter
import app.junk.detail.GroupCheckListener
import app.junk.detail.ItemClickListener
import app.junk.detail.JunkDetailViewModel
import app.junk.detail.JunkViewModelFactory
import ui.delegate.MultiTypeAdapter as MultiItemAdapter
import app.util.text.codec.cipher.StringCipher
import app.core.base.common.util.file.ByteSizeFormatter
import app.core.base.common.router.holder.RouterHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import common.text.TextResources

@Route(path = "/scene/fragment/junk_detail")
class JunkDetailFragment : BindingFragment<JunkDetailBinding, JunkDetailViewModel>() {

    /**
     * Built lazily, so one adapter serves the fragment across view recreations. Headers and rows
     * each have their own binder, and each binder's listener calls back into this fragment.
     */
    val adapter by lazy {
        MultiItemAdapter().apply {
            // Register Chapter Item
            register(ChapterInfo::class.java, JunkDetailAdapter().apply {
                listener = ItemClickListener(this@JunkDetailFragment)
            })

            // Register Flagged Entry
            register(FlaggedEntry::class, FlaggedEntryBinder().apply {
                listener = GroupCheckListener(this@JunkDetailFragment)
            })
        }
    }

    override fun createViewModel(): JunkDetailViewModel =
        ViewModelProvider(this, JunkViewModelFactory()).get(JunkDetailViewModel::class.java)

    override val layoutId: Int get() = R.layout.cleanup_fragment_junk_detail

    @SuppressLint("SetTextI18n")
    override fun observeEvents() {
        super.observeEvents()
        viewModel.itemsData.observe(viewLifecycleOwner) { items ->
            with(binding) {
                // 初始化 RecyclerView
                if (recyclerView.adapter == null) {
                    recyclerView.adapter = adapter
                }
                adapter.items = items
                // There is no diffing, so every emission rebinds all rows.
                adapter.notifyDataSetChanged()
            }

        }
        viewModel.totalSizeData.observe(viewLifecycleOwner) { size ->
            with(binding) {
                // The label is a decoded prefix followed by the formatted size, and it is
                // rewritten on every totalSizeData change.
                actionButton.text = "${TextResources.decode(byteArrayOf(), 197)}${ByteSizeFormatter.format(size)}"
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun setupViews() {
        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(context)
            actionButton.onDebouncedClick {
                val context = requireContext()
                val taskList = ArrayList<DownloadTask>()
                val checkedEntries = ArrayList<NavigationEntry>()
                // Collect the entries whose item is checked
                for (group in viewModel.groups) {
                    group.tags?.forEach { entry ->
                        if (entry.enabled) {
                            checkedEntries.add(entry.target)
                        }
                    }
                }
                for (entry in checkedEntries) {
                    entry.children?.let { taskList.addAll(it) }
                }
                // When nothing is checked, no tasks are stored and no scene opens, but finishEvent
                // is still set below.
                if (taskList.isNotEmpty()) {
                    (RouterHolder.instance ?: RouterHolder().also { RouterHolder.instance = it }).put(TextResources.decode(byteArrayOf(), 37), taskList)
                    ScenesManager.getInstance().openScene(context, 10)
                }
                viewModel.finishEvent.value = true
            }
        }
    }

    override fun initData() {
        activity?.setTitle(TextResources.decode(byteArrayOf(), 23))
        // The safe cast yields null when the holder or the key is absent or the value is not a
        // list.
        val tags = RouterHolder.instance?.get(TextResources.decode(byteArrayOf(), 79)) as? MutableList<NavigationEntry>
        // Groups are cleared before the early return, so an empty input leaves no groups from a
        // previous load.
        viewModel.groupsLazy.value.clear()
        if (tags.isNullOrEmpty()) return

        val childList = ArrayList<DownloadTask>()
        tags.forEach { it.children?.let { children -> childList += children } }

        // 按 Priority 分组
        childList.groupBy { it.priority }.forEach { (priority, taskList) ->
            val title = when (priority) {
                // Priorities 1 to 4 each get their own title, and any other value gets a shared
                // fallback. groupBy keeps first-seen order, so priorities 3, 1, 3 give group 3
                // first.
                1 -> StringCipher.decrypt(byteArrayOf(), 84)
                2 -> StringCipher.decrypt(byteArrayOf(), 188)
                3 -> TextResources.decode(byteArrayOf(), 110)
                4 -> StringCipher.decrypt(byteArrayOf(), 202)
                else -> TextResources.decode(byteArrayOf(), 150)
            }
            // The group's byte total is carried in the ChapterInfo timestamp field.
            val totalSize = viewModel.calculateTotalSize(taskList)

            val chapterInfo = ChapterInfo(
                name = title,
                timestamp = totalSize,
                isRead = false,
                isLocked = true,
            )

            val flaggedList = ArrayList<FlaggedEntry>()
            // 按 Name 分组生成子项
            taskList.groupBy { it.name }.forEach { (name, items) ->
                val matchedTag = tags.firstOrNull { name == it.description }
                // A tag matches when its description equals the task name, and names with no match
                // produce no row. The copy keeps the tag from RouterHolder unchanged when children
                // and id are replaced.
                val targetClone = matchedTag?.let { source ->
                    NavigationEntry(
                        type = source.type,
                        label = source.label,
                        description = source.description,
                        icon = source.icon,
                        id = source.id,
                        badge = source.badge,
                        children = ArrayList<DownloadTask>().apply { addAll(source.children!!) }
                    )
                }

                // For example, tasks A("x"), B("x") and C("y") at priority 1 give rows x holding A
                // and B, and y holding C. Each row starts enabled and has its id set to that
                // name's size total.
                targetClone?.apply {
                    children = items as MutableList<DownloadTask>
                    id = viewModel.calculateTotalSize(items) // Size of children
                    flaggedList += FlaggedEntry(enabled = true, target = this, source = chapterInfo)
                }
            }

            chapterInfo.tags = flaggedList
            // Groups accumulate here, and updateItems builds the displayed list from them once
            // every priority has been processed.
            viewModel.groupsLazy.value += chapterInfo
        }
        viewModel.updateItems()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * No cleanup is done when the view is cleared.
     */
    override fun onViewCleared() {
    }
}
