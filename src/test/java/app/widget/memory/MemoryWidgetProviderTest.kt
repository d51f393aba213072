/*
 * Checks that MemoryWidgetProvider's percent text follows the ActivityManager memory info set
 * through Robolectric's shadow. With 1000 total and 580 available, the widget shows 42, because
 * (1000 − 580) / 1000 = 42 %. After available drops to 100 and an APPWIDGET_UPDATE carrying the
 * widget's id is handled, it shows 90, because (1000 − 100) / 1000 = 90 %.
 */
package app.widget.memory

import android.app.ActivityManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.scenes.lib.IdRes
import app.scenes.lib.LayoutIds
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import org.robolectric.Shadows.shadowOf
import app.main.MainApplication
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class MemoryWidgetProviderTest {

    @Test
    fun anUpdateShowsTheMemoryInUse() {
        val context = RuntimeEnvironment.getApplication()
        // a WorkManager that never runs its work: enabling the widget queues a refresh
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, Configuration.Builder().setExecutor { }.build(), WorkManagerTaskExecutor { }, true))
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(am).setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = 1000; availMem = 580 })
        val manager = AppWidgetManager.getInstance(context)
        // createWidget binds a widget of this provider with that layout and runs its update, so
        // the first percent can be read right away.
        val id = shadowOf(manager).createWidget(MemoryWidgetProvider::class.java, LayoutIds.scenes_widget_speed)
        assertEquals("42", shadowOf(manager).getViewFor(id).findViewById<TextView>(IdRes.percent)!!.text.toString())

        shadowOf(am).setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = 1000; availMem = 100 })
        // onReceive is called directly with the update action and the ids extra, not through a
        // broadcast, so the new view is in place when the next line reads it.
        MemoryWidgetProvider().onReceive(context, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        assertEquals("90", shadowOf(manager).getViewFor(id).findViewById<TextView>(IdRes.percent)!!.text.toString())
    }
}
