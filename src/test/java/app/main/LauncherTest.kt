package app.main

import android.graphics.Bitmap
import android.graphics.Canvas
import android.inctsyqg.ojctsapple.R
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.screen.adapt.ActivityTracker
import com.google.android.material.tabs.TabLayout
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import com.vellafen.openlib.ui.SimpleStartupActivity
import org.robolectric.Shadows.shadowOf
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import sdk.core.manager.CoreManager

/**
 * The start: the launcher intent of the manifest, through the real Application, shows the main
 * screen. It prints the screen's view tree and writes it to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LauncherTest {

    @Test
    fun launcherShowsTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MainApplication)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SimpleStartupActivity::class.java.name, launch.component!!.className)
        // the start screen hands on to the main screen (at once before the user has agreed)
        val startup = Robolectric.buildActivity(SimpleStartupActivity::class.java, launch).setup().get()
        val next = shadowOf(startup).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        val activity = Robolectric.buildActivity(MainActivity::class.java, next).setup().visible().get()
        assertNotNull(activity.findViewById<ViewPager>(R.id.view_pager))
        assertNotNull(activity.findViewById<TabLayout>(R.id.tab_layout))
        // the SDK hub that the Application starts follows the resumed screen
        assertSame(activity, CoreManager.currentActivity)
        // and so does the activity tracker that the start-up callbacks register
        assertTrue(activity in ActivityTracker.trackerLazy.value.createdActivities)

        val root = activity.window.decorView
        println(tree(root, ""))
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun tree(view: View, indent: String): String = buildString {
        append(indent).append(view.javaClass.simpleName)
        if (view.id != View.NO_ID) append(" #").append(view.resources.getResourceEntryName(view.id))
        append(" ").append(view.width).append('x').append(view.height).append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) append(tree(view.getChildAt(i), "$indent  "))
    }
}
