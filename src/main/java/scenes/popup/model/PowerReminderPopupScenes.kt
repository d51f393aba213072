/*
 * Decides whether a battery pop-up should be shown and supplies its rules, icon, fragment and list
 * entry. checkScenes reads the current battery level and counts charging-trigger records from the
 * last 30 minutes on the IO dispatcher. It returns true once that count reaches 10, storing the
 * count in item.tag and clearing the records. getTaskData builds three rules whose conditions
 * either clear the table, kill background apps and wait 700 ms, or just wait 700 ms, and each
 * returns true. The database and its DAO are created lazily on first use and are also reachable
 * through the companion's repositoryOf.
 */
package scenes.popup.model

import androidx.fragment.app.Fragment
import app.util.log.MessageLogger
import com.app.scenes.R
import app.menu.items.list.row.info.model.ListItem
import app.menu.items.list.row.info.model.PopupRule
import app.menu.items.list.row.info.model.PopupScene
import app.menu.items.list.row.info.model.queryChargingTriggerBetweenTime
import app.scenes.preapp.callback.BatteryFragment
import app.core.di.AppComponentHolder
import app.media.model2.PairConsumer
import app.battery.BatteryMonitor
import app.crashreport.ProcessUtils
import app.util.text.codec.cipher.StringCipher
import app.scenes.impl.ui.popup.manager.scene.BasePopupScene
import com.tz.scenes.impl.ui.popup.entity.ScenesBatteryDatabase
import lib.text.codec.impl.TextDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 弹窗场景：电量提醒
 */
class PowerReminderPopupScenes : BasePopupScene() {

    // 数据库单例，首次使用时创建
    private val databaseLazy = lazy {
        val application = AppComponentHolder.baseAppComponent.application()
        // Locking on the shared database object keeps separate scene instances from each creating
        // INSTANCE, since each lazy only guards its own instance.
        synchronized(ScenesBatteryDatabase) {
            if (ScenesBatteryDatabase.INSTANCE == null) {
                ScenesBatteryDatabase.INSTANCE = ScenesBatteryDatabase.getInstance(application)
            }
            // The non-null assertion holds because the block above assigns INSTANCE whenever it
            // was null.
            ScenesBatteryDatabase.INSTANCE!!
        }
    }

    private val repositoryLazy = lazy {
        databaseLazy.value.batteryDao()
    }

    /**
     * Every read goes through repositoryLazy, so the first rule run or the first checkScenes call
     * builds the database.
     */
    private val repositoryOf get() = repositoryLazy.value

    override fun getTaskData(): PopupScene {
        return PopupScene(
            title = TextDecoder.decode(byteArrayOf(), 90), packageName = "",
            rules = ArrayList<PopupRule>().apply {
                // This rule empties the battery table and then reports success.
                add(
                    PopupRule(
                        ruleName = StringCipher.decode(byteArrayOf(), 67),
                        condition = {
                            repositoryOf.clearAll()
                            true
                        }
                    )
                )
                // Kills background processes, then pauses 700 ms before reporting success.
                add(
                    PopupRule(
                        ruleName = TextDecoder.decode(byteArrayOf(), 48),
                        condition = {
                            ProcessUtils.killBackgroundApps()
                            delay(700)
                            true
                        }
                    )
                )
                add(
                    PopupRule(
                        ruleName = TextDecoder.decode(byteArrayOf(), 66),
                        condition = {
                            delay(700)
                            true
                        }
                    )
                )
            }
        )
    }

    override suspend fun checkScenes(target: Any?): Boolean {
        // 1. 获取电量
        val currentLevel = BatteryMonitor.state.level

        // 2. 查询最近30分钟内的次数
        val now = System.currentTimeMillis()

        // startTime is now minus 1,800,000 ms (30 × 60 × 1000), so only the last half hour is
        // counted, and first() takes the query's first emitted value.
        val countIn30Min = withContext(Dispatchers.IO) {
            repositoryOf.queryChargingTriggerBetweenTime(
                now = now,
                currentLevel = currentLevel,
                startTime = now - 30 * 60 * 1000
            ).first()
        }

        MessageLogger.logInfo(TextDecoder.decode(byteArrayOf(), 100), TextDecoder.decode(byteArrayOf(), 189) + countIn30Min)

        // 3. 提醒判断 (30分钟内达到10次及以上)
        if (countIn30Min < 10){
            // With 9 triggers the records are kept and nothing is shown. With 10, the tag becomes
            // "10" and the table is cleared, so counting restarts from zero.
            return false
        }else{
            item.tag = countIn30Min.toString()
            repositoryOf.clearAll()
            return true
        }
    }

    override fun getPopupType(): Int {
        return R.drawable.news_tp__pop_danliangxj
    }

    override fun createFragment(onStateChange: PairConsumer<Fragment, Boolean>): Fragment {
        // The callback's third argument is dropped, and only the fragment and its enable flag are
        // forwarded.
        return BatteryFragment.newInstance { fragment, enable, _ ->
            onStateChange.accept(fragment, enable)
        }
    }

    companion object {
        /** The battery pop-up table of [scene]. */
        @JvmStatic
        fun repositoryOf(scene: PowerReminderPopupScenes) = scene.repositoryOf
    }

    override fun createPopupConfig(): ListItem {
        return ListItem(
            8,
            TextDecoder.decode(byteArrayOf(), 76),
            StringCipher.decode(byteArrayOf(), 116),
            "",
            TextDecoder.decode(byteArrayOf(), 220),
            TextDecoder.decode(byteArrayOf(), 6),
            TextDecoder.decode(byteArrayOf(), 101),
            TextDecoder.decode(byteArrayOf(), 241),
            TextDecoder.decode(byteArrayOf(), 147)
        ).apply {
            // The index and empty detail are set after construction because the constructor call
            // does not supply them.
            index = 23
            setDetail("")
        }
    }

}
