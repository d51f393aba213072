package app.console.props

import android.os.Looper
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.console.ConsoleSwitch
import app.console.databinding.ConsoleBinding
import app.console.databinding.ConsoleDialogBinding
import app.console.databinding.ConsoleListBinding2
import app.home.model.HomeConfigStore
import app.main.MainApplication
import app.screen.adapt.ForegroundState
import com.vellafen.template.entity.HomeConfig
import com.vellafen.template.entity.HomeRecommendConfig
import common.task.launch.ext.showForResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ConsoleDialogFragmentTest {

    @Test
    fun theConsoleOpensOnItsInfoPageWithTheStoredLogSwitchAndTheAppRows() {
        ConsoleSwitch.setEnabled(true)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        // as the console entry (PasswordPromptTask) opens it once the password was given
        ConsoleDialogFragment().showForResult(activity.supportFragmentManager, "console").subscribe()
        shadowOf(Looper.getMainLooper()).idle()

        val console = activity.supportFragmentManager.fragments.filterIsInstance<ConsoleDialogFragment>().single()
        val page = console.childFragmentManager.fragments.filterIsInstance<ConsoleFragment2>().single()
        val binding = DataBindingUtil.getBinding<ConsoleBinding>(page.requireView())!!
        assertTrue(binding.logSwitch.isChecked)
        assertTrue(ForegroundState.getInstance().consoleLogOpen)
        val list: RecyclerView = binding.recyclerView
        assertEquals(18, list.adapter!!.itemCount)
        // the rows show their values as they are worked out, up to the proxy row, whose config
        // (ConfigProvider) decodes a hidden string in place when its class loads
        fun value(row: Int) = list.getChildAt(row).findViewById<TextView>(android.R.id.text2)!!.text.toString()
        assertEquals(activity.applicationInfo.loadLabel(activity.packageManager).toString() + ")", value(0))
        assertEquals("release", value(1))
    }

    @Test
    fun theConsolesScenesConfigPageShowsItsRowsAndTheStoredHomeConfig() {
        val home = HomeConfig(mutableListOf(HomeRecommendConfig(1L, 10), HomeRecommendConfig(2L, 31)))
        HomeConfigStore().saveConfig(home)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ConsoleDialogFragment().showForResult(activity.supportFragmentManager, "console").subscribe()
        shadowOf(Looper.getMainLooper()).idle()

        val console = activity.supportFragmentManager.fragments.filterIsInstance<ConsoleDialogFragment>().single()
        DataBindingUtil.getBinding<ConsoleDialogBinding>(console.requireView())!!.pager.setCurrentItem(2, false)
        shadowOf(Looper.getMainLooper()).idle()
        val page = console.childFragmentManager.fragments.filterIsInstance<ClassMapper>().single()
        val list = DataBindingUtil.getBinding<ConsoleListBinding2>(page.requireView())!!.recyclerView
        fun row(index: Int, view: Int) = list.getChildAt(index).findViewById<TextView>(view)!!.text.toString()
        // each row's buildState reads on the IO dispatcher, then the page shows the value
        val deadline = System.currentTimeMillis() + 5000
        while (row(0, android.R.id.text2).isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("HomeCfg", "BatCfg", "FirstDelay", "LKScreen"), (0..3).map { row(it, android.R.id.text1) })
        // the home config as the home page stored it; the scene rows after it stop at ConfigProvider,
        // which decodes a hidden string in place when its class loads
        assertEquals(home.list!!.joinToString(), row(0, android.R.id.text2))
    }
}
