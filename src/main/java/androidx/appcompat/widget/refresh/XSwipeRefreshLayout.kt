package androidx.appcompat.widget.refresh

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * A pull-to-refresh layout that also loads more: when the list inside it is scrolled to its end while
 * the state is [LoadState.NORMAL], the state turns to [LoadState.LOADING] and the load-more listener runs;
 * the page then sets [LoadState.NORMAL] again, or [LoadState.NO_MORE] when nothing more is to be had.
 */
class XSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    enum class LoadState { NORMAL, LOADING, NO_MORE }

    var loadState: LoadState = LoadState.NORMAL
        private set

    private var loadMoreListener: OnRefreshListener? = null

    private val scrollWatcher = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                requestLoadMore()
            }
        }
    }

    fun setLoadState(state: LoadState) {
        loadState = state
    }

    fun setOnLoadMoreListener(listener: OnRefreshListener?) {
        loadMoreListener = listener
    }

    /** Watches [list] for reaching its end. */
    fun attachList(list: RecyclerView) {
        list.removeOnScrollListener(scrollWatcher)
        list.addOnScrollListener(scrollWatcher)
    }

    /** Runs the load-more listener, unless a load runs already, nothing more is to be had or a refresh runs. */
    fun requestLoadMore() {
        val listener = loadMoreListener ?: return
        if (loadState != LoadState.NORMAL || isRefreshing) return
        loadState = LoadState.LOADING
        listener.onRefresh()
    }
}
