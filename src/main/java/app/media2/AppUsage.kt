package app.media2

import android.app.usage.UsageStatsManager
import android.content.Context

/** When the apps were last used, from the system's usage stats (needs the usage access grant). */
object AppUsage {

    private const val YEAR_MS = 365L * 24 * 60 * 60 * 1000

    /**
     * The last time [packageName] was in the foreground over the past year: 0 when it was not used
     * in that time, null when the usage stats can't be read (no grant / no service).
     */
    @JvmStatic
    fun getLastUsedTime(context: Context, packageName: String): Long? {
        val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as? UsageStatsManager ?: return null
        val now = System.currentTimeMillis()
        val stats = try {
            manager.queryAndAggregateUsageStats(now - YEAR_MS, now)
        } catch (e: SecurityException) {
            return null
        }
        if (stats.isNullOrEmpty()) return null
        return stats[packageName]?.lastTimeUsed ?: 0L
    }
}
