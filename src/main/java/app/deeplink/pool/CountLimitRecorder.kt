/*
 * Decides whether something may be displayed now, using a daily cap, a minimum time since install,
 * and then either a time-interval or a count-based strategy. The strategy is chosen from
 * Settings.resolveKey(). Settings supplies the limits and the key, and CountRepository persists
 * the counters and the last display time. BaseSettings and SimpleCountRepository provide default
 * implementations backed by DisplayCountStore. The two strategy checks both decide and write
 * state: unless showOnce is true, they raise the daily count, so calling a check twice counts
 * twice. isDailyShowCountAllow and incDailyShowCount share the record stored under countKey.
 */
package app.deeplink.pool

import app.config.install.InstallTracker
import app.config.model.ConfigProvider
import app.logging.FileLogger.Loader as Logger
import app.core.sdk.common.store.display.DisplayCountStore
import app.core.sdk.common.store.display.DisplayRecord
import app.util.builder.cipher.impl.StringBuilderCipher
import app.util.text.codec.cipher.StringCipher
import java.util.Calendar
import kotlinx.coroutines.rx3.await
import common.text.TextResources

/**
 * 显示计数限制记录器
 * 
 * 功能：
 * 1. 管理每日显示次数统计
 * 2. 管理时间间隔限制逻辑
 * 3. 支持基于次数的限制策略
 * 4. 支持基于时间的限制策略
 * 5. 支持配置键解析
 */
class CountLimitRecorder(
    val settings: Settings,
    val repository: CountRepository,
    val logger: Logger
) {
    
    /**
     * 配置接口 - 提供显示限制所需的配置信息
     */
    interface Settings {
        /**
         * A value of zero or below turns off the cap in isDailyShowCountAllow.
         */
        val dailyLimit: Int
        /**
         * Seconds that must pass after install before display is allowed; zero or below skips the
         * install check.
         */
        val intervalSeconds: Long
        /**
         * The count strategy reads the first value as the minimum daily count before it passes,
         * and the second as how many qualifying attempts are skipped between shown ones.
         */
        val limitPair: Pair<Int, Int>  // (countLimit, displayInterval)
        /**
         * The raw config text: the time strategy parses it as seconds, and BaseSettings splits it
         * for limitPair and classifies it in resolveKey.
         */
        val key: String
        /**
         * Returns a strategy label that checkDisplayThisTime compares against one fixed label.
         */
        fun resolveKey(): String
    }
    
    /**
     * 仓库接口 - 提供显示计数数据的读写能力
     */
    interface CountRepository {
        suspend fun getDailyDisplayCount(): Int
        /**
         * Stores the given value instead of adding to it, so callers pass the count that has
         * already been raised.
         */
        suspend fun incrementDisplayCount(count: Int): Int
        suspend fun getPreviousDisplayTime(): Long
        /**
         * In SimpleCountRepository a non-positive time means "now", and the stored value is
         * returned.
         */
        suspend fun setPreviousDisplayTime(time: Long): Long
        suspend fun getDisplayCount(): Int
        suspend fun setDisplayCount(count: Int): Int
        /**
         * The store key used directly by incDailyShowCount and isDailyShowCountAllow, bypassing
         * the repository's other keys.
         */
        val countKey: String
    }
    
    /**
     * 增加每日显示计数
     * 
     * @param force 为 true 时从 0 开始计数
     */
    suspend fun incDailyShowCount(force: Boolean) {
        // Reads the value under countKey and stores it plus one, so a stored 4 becomes 5; with
        // force the prior value is ignored and 1 is stored.
        val countKey = repository.countKey
        
        // 获取当前计数
        val currentCount = if (force) {
            0
        } else {
            DisplayCountStore.Companion.getInstance().getIntAsync(countKey, 0).await()
        }
        
        // 增加计数
        DisplayCountStore.Companion.getInstance().setIntAsync(countKey, currentCount + 1).await()
    }
    
    /**
     * 检查应用安装后是否启用
     * 
     * @return 是否启用
     */
    suspend fun isEnabledAfterInstall(): Boolean {
        // A non-positive interval logs a message and returns true without looking up the install
        // time.
        val intervalSeconds = settings.intervalSeconds
        if (intervalSeconds <= 0) {
            // 解码日志文本
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (127 xor bs[0].toInt()).toByte()
            logger.info(String(bs, Charsets.UTF_8))
            return true
        }
        
        // 检查距安装是否超过间隔时间，出错时默认允许
        return InstallTracker.getInstallTimeAsync()
            .map { installTime ->
                val currentTime = System.currentTimeMillis()
                // abs keeps the difference positive even if the clock is behind the install time.
                // For example, an install 90 s ago with an interval of 60 is allowed, while
                // exactly 60 s is not, because the comparison is strictly greater.
                val timeDiffSeconds = Math.abs(currentTime - installTime) / 1000
                val isAllowed = timeDiffSeconds > intervalSeconds
                
                // A message with the interval and elapsed seconds is logged only when display is
                // blocked.
                if (!isAllowed) {
                    logger.info(
                        TextResources.decode(byteArrayOf(), 36) + intervalSeconds +
                            TextResources.decode(byteArrayOf(), 39) + timeDiffSeconds
                    )
                }
                
                // Any error from the install-time source becomes true through onErrorReturnItem,
                // so a failed lookup never blocks display.
                isAllowed
            }
            .onErrorReturnItem(true)
            .await()
    }
    
    /**
     * 检查当前是否应该显示（时间策略）
     * 
     * 基于时间间隔限制策略，检查距离上次显示是否超过了配置的间隔时间
     * 
     * @param showOnce 是否只显示一次（不增加计数器）
     * @return 是否可以显示
     */
    suspend fun checkDisplayThisTimeTimeStrategy(showOnce: Boolean): Boolean {
        // The key is read as seconds, so "30" gives 30000 ms; a non-numeric key gives 0 ms, and
        // then the interval check below always passes.
        val intervalMillis = (settings.key.toLongOrNull() ?: 0L) * 1000
        
        // 增加每日显示计数
        val dailyCount = repository.getDailyDisplayCount()
        // The daily count is raised before the interval check, so an attempt that is then blocked
        // still counts toward the daily total, unless showOnce is true.
        if (!showOnce) {
            repository.incrementDisplayCount(dailyCount + 1)
        }
        
        // 获取上次显示时间
        val lastDisplayTime = repository.getPreviousDisplayTime()
        val currentTime = System.currentTimeMillis()
        // A stored last time of 0 gives a very large interval, so the first display passes; abs
        // also measures a future timestamp as a distance.
        val intervalSinceLastDisplay = Math.abs(currentTime - lastDisplayTime)
        
        // 检查间隔时间
        if (intervalSinceLastDisplay < intervalMillis) {
            // Builds a warning that carries the elapsed and required milliseconds.
            val builder = StringBuilder()
            // 解码日志文本
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (143 xor bs[0].toInt()).toByte()
            logger.warn(
                builder.append(String(bs, Charsets.UTF_8))
                    .append(StringCipher.decode(byteArrayOf(), 236)).append(intervalSinceLastDisplay)
                    .append(StringCipher.decode(byteArrayOf(), 77)).append(intervalMillis).append(']')
                    .toString()
            )
            // Returning here leaves the display count and last time unchanged, so the interval
            // keeps running from the last successful display.
            return false
        }
        
        // 更新显示计数
        val currentDisplayCount = repository.getDisplayCount()
        // With showOnce the count stays as it was and is never written.
        val newDisplayCount = if (!showOnce) {
            currentDisplayCount + 1
        } else {
            currentDisplayCount
        }
        
        if (!showOnce) {
            repository.setDisplayCount(newDisplayCount)
        }
        
        // 更新最后显示时间（传入 0 表示使用当前时间）
        if (!showOnce) {
            // Passing 0 makes SimpleCountRepository store the current time, so the next interval
            // is measured from this successful display.
            repository.setPreviousDisplayTime(0L)
        }
        
        // The debug line records the elapsed time, the required interval, the daily count as read
        // before this attempt raised it, and the display count before its update.
        val builder = StringBuilder()
        // 解码日志文本
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (86 xor bs[0].toInt()).toByte()
        builder.append(String(bs, Charsets.UTF_8))
        builder.append(StringCipher.decode(byteArrayOf(), 65))
        builder.append(intervalSinceLastDisplay)
        builder.append(StringCipher.decode(byteArrayOf(), 254))
        builder.append(intervalMillis)
        StringBuilderCipher.appendWithInt(byteArrayOf(), 52, builder, dailyCount)
        logger.debug(
            builder.append(StringCipher.decode(byteArrayOf(), 179)).append(currentDisplayCount).append(']').toString()
        )
        
        return true
    }
    
    /**
     * 检查当前是否应该显示（次数策略）
     * 
     * 基于显示次数限制策略，检查显示次数是否达到配置的要求
     * 
     * @param showOnce 是否只显示一次（不增加计数器）
     * @return 是否可以显示
     */
    suspend fun checkDisplayThisTimeCountStrategy(showOnce: Boolean): Boolean {
        // For example, (3, 2) means three qualifying attempts per day are required, and after that
        // only one in every three shows.
        val (countLimit, displayInterval) = settings.limitPair
        
        // 增加每日显示计数
        val dailyCount = repository.getDailyDisplayCount()
        // As in the time strategy, the daily count is raised before any check, so blocked attempts
        // still count.
        if (!showOnce) {
            repository.incrementDisplayCount(dailyCount + 1)
        }
        
        // Read before this method raises it, so the modulo test below uses the earlier value.
        val displayCount = repository.getDisplayCount()
        
        // A debug line with both limits, the daily count and the display count.
        val builder = StringBuilder()
        builder.append(countLimit)
        StringBuilderCipher.appendWithInt(byteArrayOf(), 124, builder, displayInterval)
        StringBuilderCipher.appendWithNumber(byteArrayOf(), 83, builder, dailyCount)
        logger.debug(
            builder.append(TextResources.decode(byteArrayOf(), 130)).append(displayCount).append(']').toString()
        )
        
        // 检查是否达到显示所需的次数
        if (dailyCount < countLimit) {
            // dailyCount is the value read before it was raised. With countLimit 3, attempts that
            // read 0, 1 or 2 are blocked, and the fourth attempt of the day, which reads 3, passes
            // on.
            val warnBuilder = StringBuilder()
            // 解码日志文本
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (75 xor bs[0].toInt()).toByte()
            logger.warn(
                warnBuilder.append(String(bs, Charsets.UTF_8)).append(' ')
                    .append(countLimit).append(':').append(dailyCount).toString()
            )
            // Returns before the display count changes, so blocked early attempts do not advance
            // the interval cycle.
            return false
        }
        
        // 更新显示计数
        if (!showOnce) {
            // Raised before the interval test, so attempts that the interval test skips still move
            // the cycle forward.
            repository.setDisplayCount(displayCount + 1)
        }
        
        // 检查显示间隔
        if (displayInterval > 0 && (displayCount % (displayInterval + 1)) != 0) {
            // With displayInterval 2 the period is 3: display counts 0, 3 and 6 pass, while 1, 2,
            // 4 and 5 are blocked.
            val warnBuilder = StringBuilder()
            // 解码日志文本
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (1 xor bs[0].toInt()).toByte()
            logger.warn(
                warnBuilder.append(String(bs, Charsets.UTF_8)).append(' ')
                    .append(displayInterval).append(':').append(displayCount).toString()
            )
            return false
        }
        
        // If displayInterval is zero or below, every attempt that passed the daily threshold is
        // allowed.
        return true
    }
    
    /**
     * 检查本次是否应该显示
     * 
     * @param showOnce 是否只显示一次（不增加计数器）
     * @return 是否可以显示
     */
    suspend fun checkDisplayThisTime(showOnce: Boolean): Boolean {
        // Only one specific label selects the time strategy; any other result, including the
        // default label from BaseSettings, selects the count strategy.
        val key = settings.resolveKey()
        
        return if (key != StringCipher.decode(byteArrayOf(), 28)) {
            // 次数限制策略
            checkDisplayThisTimeCountStrategy(showOnce)
        } else {
            // 时间限制策略
            checkDisplayThisTimeTimeStrategy(showOnce)
        }
    }
    
    /**
     * 检查每日显示次数是否允许
     * 
     * 逻辑说明：
     * 1. 检查每日显示次数限制
     * 2. 如果超过限制，检查是否需要重置计数（跨日检查）
     * 3. 如果跨日则重置计数并允许显示
     * 
     * @return 是否允许显示
     */
    suspend fun isDailyShowCountAllow(): Boolean {
        // Unlike the strategy checks, this method only reads and resets the counter; it never
        // raises it, which is left to incDailyShowCount.
        val limit = settings.dailyLimit
        
        // 如果未设置限制，总是允许显示
        if (limit <= 0) {
            return true
        }
        
        val countKey = repository.countKey
        // An empty countKey also turns off the daily cap.
        if (countKey.isEmpty()) {
            return true
        }
        
        // 获取显示记录
        val record = DisplayCountStore.Companion.getInstance()
            .getRecordAsync(countKey)
            .defaultIfEmpty(DisplayRecord(""))
            .await()
        
        // A lastUpdate below 1000 ms is treated as never set, and display is allowed even when the
        // count is over the limit.
        val previousTime = record.lastUpdate
        // Despite its name, this holds the stored count, treated as 0 when createTime is 0, which
        // is the case for the empty default record. The comparison that follows is limit >= count,
        // so with limit 5 counts 0 through 5 pass and only 6 or more reach the day check.
        val lastDate = if (record.createTime != 0L) record.count else 0
        
        // 检查是否超过每日限制
        if (limit >= lastDate) {
            // 未超过限制，允许显示
            val builder = StringBuilder()
            // 解码日志文本
            val bs = byteArrayOf()
            for (i in 19 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (247 xor bs[0].toInt()).toByte()
            // The debug line shows the stored count and the limit.
            logger.debug(
                builder.append(String(bs, Charsets.UTF_8)).append(' ').append(lastDate)
                    .append(TextResources.decode(byteArrayOf(), 40))
                    .append(limit).toString()
            )
            return true
        }
        
        // 已超过限制，检查是否跨日
        if (previousTime < 1000L) {
            // 上次显示时间无效，允许显示
            return true
        }
        
        // 比较日期是否已经过了一天
        val currentCalendar = Calendar.getInstance()
        val previousCalendar = Calendar.getInstance()
        
        currentCalendar.timeInMillis = System.currentTimeMillis()
        previousCalendar.timeInMillis = previousTime
        
        // Only DAY_OF_YEAR in the default time zone is compared, and the year is not, so any
        // change of calendar day resets the count.
        val currentDay = currentCalendar.get(Calendar.DAY_OF_YEAR)
        val previousDay = previousCalendar.get(Calendar.DAY_OF_YEAR)
        
        if (currentDay != previousDay) {
            // 已经过了一天，重置计数器（写完再返回，免得与随后的计数相争）并允许显示
            run {
                DisplayCountStore.Companion.getInstance()
                    .setIntAsync(countKey, 0)
                    .await()
                // 解码日志文本
                val bs = byteArrayOf()
                for (i in 15 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (214 xor bs[0].toInt()).toByte()
                logger.debug(String(bs, Charsets.UTF_8))
            }
            // The count was reset to 0, so the next incDailyShowCount call without force stores 1.
            return true
        }
        
        // 仍在同一天且已超过限制，不允许显示
        val builder = StringBuilder()
        // 解码日志文本
        val bs = byteArrayOf()
        for (i in 19 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (247 xor bs[0].toInt()).toByte()
        // The debug line shows the over-limit count and the limit.
        logger.debug(
            builder.append(String(bs, Charsets.UTF_8)).append(' ').append(lastDate)
                .append(StringCipher.decode(byteArrayOf(), 197))
                .append(limit).toString()
        )
        // On the same day and over the limit: the stored count is left unchanged and display is
        // refused.
        return false
    }
    
    /**
     * 抽象基类 - 为 Settings 提供常用的实现
     * 
     * 子类应该继承这个类以减少重复代码
     */
    abstract class BaseSettings : Settings {
        /**
         * 获取限制对（次数, 间隔）
         * 
         * 默认实现：将 key 按分隔符拆分后解析为两个整数
         */
        override val limitPair: Pair<Int, Int>
            get() {
                val key = this.key
                // An empty key gives (0, 0). The count strategy then always passes, because the
                // daily count is never below 0 and the interval is off.
                if (key.isNullOrEmpty()) {
                    return Pair(0, 0)
                }
                
                val parts = key.split(*charArrayOf())
                // Fewer than two parts also gives (0, 0); any part that is not a number becomes 0,
                // and parts after the second are ignored.
                return if (parts.size >= 2) {
                    val limit1 = parts[0].toIntOrNull() ?: 0
                    val limit2 = parts[1].toIntOrNull() ?: 0
                    Pair(limit1, limit2)
                } else {
                    Pair(0, 0)
                }
            }
        
        /**
         * 解析配置键
         * 
         * 默认实现：
         * - 如果包含 "#"，返回对应的策略标识
         * - 如果是大于 0 的数字，返回对应的策略标识
         * - 否则返回默认策略标识
         */
        override fun resolveKey(): String {
            val key = this.key
            
            // 使用缓存优化
            if (cache.key == key) {
                // Only keys that contain '#' or are positive numbers get cached, so other keys are
                // classified again on every call.
                return cache.cachedKey
            }
            
            var result = TextResources.decode(byteArrayOf(), 153)
            
            // The '#' check comes before the numeric check, so a key that contains '#' never
            // reaches it.
            if (key.indexOf('#') != -1) {
                // 包含 "#" 的特殊处理
                result = StringCipher.decode(byteArrayOf(), 242)
                cache.setKey(key)
                cache.cachedKey = result
                return result
            }
            
            val numValue = key.toLongOrNull()
            // For example, "30" takes this branch, while "0", "-5" or "abc" keep the default
            // label.
            if (numValue != null && numValue > 0) {
                // 正数数值的处理
                result = StringCipher.decode(byteArrayOf(), 54)
                cache.setKey(key)
                cache.cachedKey = result
            }
            
            return result
        }
        
        /**
         * 获取安装后显示间隔（秒）
         * 
         * 默认从全局配置中获取
         */
        override val intervalSeconds: Long
            get() {
                // Uses bannerConfig.cohortTtl from the global config, or 60 seconds when the
                // config or bannerConfig is null.
                val config = ConfigProvider.config
                val bannerConfig = config?.bannerConfig
                return if (bannerConfig != null) {
                    bannerConfig.cohortTtl
                } else {
                    60L
                }
            }
        
        /**
         * 键缓存 - 优化 resolveKey() 的性能
         * 
         * 避免重复解析相同的键
         */
        class KeyCache {
            /**
             * The last key that was classified and cached; cachedKey holds the label that goes
             * with it.
             */
            @JvmField
            var key: String = ""
            var cachedKey: String = TextResources.decode(byteArrayOf(), 203)
            
            fun setKey(key: String) {
                this.key = key
            }
        }
        
        /**
         * Each BaseSettings instance has its own cache, so instances do not share classifications.
         */
        val cache = KeyCache()
    }
    
    /**
     * 抽象基类 - 为 CountRepository 提供常用的实现
     * 
     * 子类应该继承这个类以简化 DisplayCountStore 操作
     */
    abstract class SimpleCountRepository : CountRepository {
        
        /**
        * 获取显示次数键名
        */
        abstract fun getDisplayCountKey(): String?
        
        /**
         * 获取上次显示时间键名
         */
        abstract fun getPreviousTimeKey(): String?
        
        /**
         * 获取每日计数键名
         */
        abstract fun getDailyCountKey(): String?
        
        /**
         * 获取基础键名
         */
        abstract fun getBaseKey(): String
        
        /**
         * 默认实现：从 DisplayCountStore 读取每日计数
         */
        override suspend fun getDailyDisplayCount(): Int {
            val key = getDailyCountKey()
            // A null or empty key turns off this counter: reads return 0, and the matching writes
            // store nothing and return 0.
            return if (key.isNullOrEmpty()) {
                0
            } else {
                DisplayCountStore.Companion.getInt(key, 0)
            }
        }
        
        /**
         * 默认实现：写入每日计数
         */
        override suspend fun incrementDisplayCount(count: Int): Int {
            val key = getDailyCountKey()
            return if (key.isNullOrEmpty()) {
                0
            } else {
                // Stores count exactly as given and returns it, so the caller's raised value is
                // what persists.
                DisplayCountStore.Companion.putInt(key, count)
                count
            }
        }
        
        /**
         * 默认实现：读取上次显示时间
         */
        override suspend fun getPreviousDisplayTime(): Long {
            val key = getPreviousTimeKey()
            // Returns 0 when no time key is set, which the time strategy treats as a very old last
            // display.
            return if (key.isNullOrEmpty()) {
                0L
            } else {
                DisplayCountStore.Companion.getInstance().getLongAsync(key, 0L).await()
            }
        }
        
        /**
         * 默认实现：更新上次显示时间
         */
        override suspend fun setPreviousDisplayTime(time: Long): Long {
            val key = getPreviousTimeKey()
            if (key.isNullOrEmpty()) {
                return 0L
            }
            
            // A non-positive time is replaced by the current time; the value actually stored is
            // returned.
            val value = if (time > 0) time else System.currentTimeMillis()
            
            DisplayCountStore.Companion.getInstance().setLongAsync(key, value).await()
            return value
        }
        
        /**
         * 默认实现：读取显示次数
         */
        override suspend fun getDisplayCount(): Int {
            val key = getDisplayCountKey()
            return if (key.isNullOrEmpty()) {
                0
            } else {
                DisplayCountStore.Companion.getInt(key, 0)
            }
        }
        
        /**
         * 默认实现：更新显示次数
         */
        override suspend fun setDisplayCount(count: Int): Int {
            val key = getDisplayCountKey()
            if (key.isNullOrEmpty()) {
                return 0
            }
            
            // 异步更新 DisplayCountStore
            DisplayCountStore.Companion.getInstance().setIntAsync(key, count).await()
            return count
        }
        
        /**
         * 默认实现：返回基础键名
         */
        override val countKey: String
            get() = getBaseKey()
    }
}
