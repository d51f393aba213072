package app.util

import android.os.Handler
import android.os.Looper
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** Small helpers over the Kotlin standard library and kotlinx.coroutines: lazies, delays, maps, comparisons, scopes. */
object CoroutineUtils {

    // Lazy values (synchronized unless said otherwise).
    fun <T> createLazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    fun <T> lazyInit(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    fun <T> lazyValue(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    fun <T> lazyOf(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    fun <T> lazyCompat(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    fun <T> lazyInstance(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    fun <T> lazyWithMode(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)

    fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = kotlin.lazy(LazyThreadSafetyMode.NONE, initializer)

    // Delays.
    suspend fun delayMillis(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    // Maps of pairs.
    fun <K, V> paramsOf(vararg pairs: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(*pairs)

    fun <K, V> mapOf(vararg pairs: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(*pairs)

    fun <K, V> createMap(vararg pairs: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(*pairs)

    fun <K, V> toMap(vararg pairs: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(*pairs)

    // Collections.
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()

    fun <T> shuffle(items: Iterable<T>): List<T> = items.shuffled()

    fun <T> shuffled(items: Iterable<T>): List<T> = items.shuffled()

    /** The first of the given folders, or null when there is none. */
    fun pickMediaDir(dirs: Array<File>): File? = dirs.firstOrNull()

    // Comparisons (nulls first).
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)

    fun compareNames(a: String?, b: String?): Int = kotlin.comparisons.compareValues(a, b)

    // Numbers.
    fun roundToInt(value: Float): Int = value.roundToInt()

    fun toIndex(value: Float): Int = value.roundToInt()

    fun toCeiling(value: Float): Int = ceil(value).toInt()

    /** Parses a number of dp written as text; null when it is not a number. */
    fun String2DP(value: String): Float? = value.trim().toFloatOrNull()

    // Coroutines.
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = scope.launch(context, start, block)

    fun mainScope(): CoroutineScope = MainScope()

    fun defaultScope(): CoroutineScope = CoroutineScope(Dispatchers.Default)

    private val mainHandler: Handler by kotlin.lazy { Handler(Looper.getMainLooper()) }

    /** Handler of the main thread. */
    fun getInstance(): Handler = mainHandler

    /** The value the shared route holder keeps under [key] (holder[key]), or null. */
    fun lookup(holder: app.core.base.common.router.holder.RouterHolder, key: String): Any? = holder.get(key)
}
