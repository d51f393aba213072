package app.console.props

import android.os.Looper
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.console.ConsoleSwitch
import app.console.databinding.ConsoleBinding
import app.main.MainApplication
import app.screen.adapt.ForegroundState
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
}
