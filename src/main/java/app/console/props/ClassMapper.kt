package app.console.props

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.config.model.ConfigProvider
import app.console.databinding.ConsoleListBinding2
import app.home.model.HomeConfigStore
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Console page of the scenes' config: the battery and lock-screen scenes' slots, the first delay
 * after install and the stored home config. Each row works its value out in `buildState`, whose
 * step is kept in its suspension state (a `*CiState`): it reads on the IO dispatcher, then shows it.
 */
class ClassMapper : BaseConsoleFragment() {

    private lateinit var binding: ConsoleListBinding2

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        ConsoleListBinding2.inflate(inflater, container, false).also { binding = it }

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override suspend fun buildConsoleItems(): ArrayList<ConsoleItem> = ArrayList<ConsoleItem>(4).apply {
        addItems(this, SummaryItem())
        addItems(this, ProxyItem())
        addItems(this, FirstDelayItem())
        addItems(this, LockScreenItem())
    }

    /** The battery scene's config: the slots it loads. */
    class ProxyItem : ConsoleItem("BatCfg") {
        override suspend fun loadContent(): CharSequence =
            suspendCoroutineUninterceptedOrReturn<Any?> { buildState(null, it) } as CharSequence

        fun buildState(result: Any?, continuation: Continuation<Any?>): Any? {
            val state = if (continuation is BatCfgCiState && continuation.label < 0)
                continuation.also { it.label -= Int.MIN_VALUE } else BatCfgCiState(this, continuation)
            val read = if (state.label == 0) {
                state.label = 1
                readOnIo(state) { ConfigProvider.config?.bannerConfig?.getHeaderBanners() }
                    .also { if (it === COROUTINE_SUSPENDED) return it }
            } else state.result!!.getOrThrow()
            return (read as List<*>?)?.joinToString() ?: emptyText
        }
    }

    /** The first delay: the seconds after install before a scene first shows. */
    class FirstDelayItem : ConsoleItem("FirstDelay") {
        override suspend fun loadContent(): CharSequence =
            suspendCoroutineUninterceptedOrReturn<Any?> { buildState(null, it) } as CharSequence

        fun buildState(result: Any?, continuation: Continuation<Any?>): Any? {
            val state = if (continuation is FirstDelayCiState && continuation.label < 0)
                continuation.also { it.label -= Int.MIN_VALUE } else FirstDelayCiState(this, continuation)
            val read = if (state.label == 0) {
                state.label = 1
                readOnIo(state) { ConfigProvider.config?.bannerConfig?.cohortTtl }
                    .also { if (it === COROUTINE_SUSPENDED) return it }
            } else state.result!!.getOrThrow()
            return read?.toString() ?: emptyText
        }
    }

    /** The home config, as the home page stored it. */
    class SummaryItem : ConsoleItem("HomeCfg") {
        override suspend fun loadContent(): CharSequence =
            suspendCoroutineUninterceptedOrReturn<Any?> { buildState(null, it) } as CharSequence

        fun buildState(result: Any?, continuation: Continuation<Any?>): Any? {
            val state = if (continuation is HomeCfgCiState && continuation.label < 0)
                continuation.also { it.label -= Int.MIN_VALUE } else HomeCfgCiState(this, continuation)
            val read = if (state.label == 0) {
                state.label = 1
                readOnIo(state) { HomeConfigStore().loadConfig()?.list }
                    .also { if (it === COROUTINE_SUSPENDED) return it }
            } else state.result!!.getOrThrow()
            return (read as List<*>?)?.joinToString() ?: emptyText
        }
    }

    /** The lock-screen (unlock) scene's config: the slots it loads. */
    class LockScreenItem : ConsoleItem("LKScreen") {
        override suspend fun loadContent(): CharSequence =
            suspendCoroutineUninterceptedOrReturn<Any?> { buildState(null, it) } as CharSequence

        fun buildState(result: Any?, continuation: Continuation<Any?>): Any? {
            val state = if (continuation is LKScreenCiState && continuation.label < 0)
                continuation.also { it.label -= Int.MIN_VALUE } else LKScreenCiState(this, continuation)
            val read = if (state.label == 0) {
                state.label = 1
                readOnIo(state) { ConfigProvider.config?.bannerConfig?.getInterstitials() }
                    .also { if (it === COROUTINE_SUSPENDED) return it }
            } else state.result!!.getOrThrow()
            return (read as List<*>?)?.joinToString() ?: emptyText
        }
    }
}

/** The rows' one suspension point: [read] on the IO dispatcher; [state] is resumed with what it gave. */
private fun readOnIo(state: Continuation<Any?>, read: () -> Any?): Any? =
    suspend { withContext(Dispatchers.IO) { read() } }.startCoroutineUninterceptedOrReturn(state)
