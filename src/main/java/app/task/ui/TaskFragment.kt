/*
 * Shows a page's title, optional URL and list of NamedAction items, taken from the ScenesViewModel
 * held by the host activity. createViewModel fetches that shared model, and setupViews gives the
 * RecyclerView a vertical linear layout. observeEvents then pushes each non-null PageResult into
 * the views and into one lazily built MultiTypeAdapter. The binding is cast to TaskBinding
 * throughout, so the layout must produce that binding type.
 */
package app.task.ui

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.databinding.ViewDataBinding
import app.LayoutIds
import app.common.util.createLazy
import app.databinding.TaskBinding
import app.download.model.NamedAction
import app.download.model.PageResult
import app.scenes.adapter.TaskAdapter
import app.scenes.viewmodel.LandingViewModelFactory
import app.scenes.viewmodel.ScenesViewModel
import app.ui.mvvm.BaseViewModel
import app.ui.mvvm.BindingFragment
import ui.delegate.MultiTypeAdapter

class TaskFragment : BindingFragment<ViewDataBinding, BaseViewModel>() {
    override val layoutId: Int get() {
        return LayoutIds.scenes_fragment_task
    }

    override fun createViewModel(): BaseViewModel {
        // Scoped to the activity, so fragments of the same activity share this ScenesViewModel
        // instance.
        return ViewModelProvider(
            requireActivity(),
            LandingViewModelFactory()
        )[ScenesViewModel::class.java]
    }

    private val taskAdapter: MultiTypeAdapter by createLazy(TaskViewModelFactory)

    /**
     * Builds the list adapter, with TaskAdapter registered to render NamedAction items.
     */
    object TaskViewModelFactory : ()-> MultiTypeAdapter{
        override fun invoke(): MultiTypeAdapter {
            return MultiTypeAdapter().apply {
                register(NamedAction::class, TaskAdapter())
            }
        }
    }

    override fun setupViews() {
        (binding as TaskBinding).recyclerView.apply {
            layoutManager = LinearLayoutManager(this@TaskFragment.context)
        }
    }

    override fun observeEvents() {
        super.observeEvents()
        (viewModel as ScenesViewModel).sceneItems.observe(
            viewLifecycleOwner,
            object : Observer<Any?> {
                override fun onChanged(o: Any?) {
                    // A null emission is ignored and leaves the previous title, URL and list on
                    // screen.
                    val pageResult: PageResult? = o as PageResult?
                    if (pageResult != null) {
                        // 更新标题和 URL
                        (binding as TaskBinding).titleView.text = pageResult.title
                        val url = pageResult.url
                        // An empty URL hides the view entirely, so it takes no layout space.
                        if (url.isEmpty()) {
                            (binding as TaskBinding).urlView.visibility = View.GONE
                        } else {
                            (binding as TaskBinding).urlView.text = url
                            (binding as TaskBinding).urlView.visibility = View.VISIBLE
                        }

                        // 更新 adapter 数据
                        val items = pageResult.items
                        // The adapter is attached on the first non-null result only.
                        if ((binding as TaskBinding).recyclerView.adapter == null) {
                            (binding as TaskBinding).recyclerView.adapter = getAdapter()
                        }

                        // Null items become an empty list, which clears the shown rows.
                        getAdapter().items = items ?: emptyList<NamedAction>()
                        // Redraws every row, since the whole item list is replaced.
                        getAdapter().notifyDataSetChanged()
                    }
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun getAdapter(): MultiTypeAdapter {
        return taskAdapter
    }

    override fun onViewCleared() {}

    override fun initData() {}

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
