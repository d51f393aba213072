/*
 * Runs WallpaperDetailFragment in a Robolectric FragmentActivity and feeds its dialog's bitmaps
 * LiveData a null. It then calls setWallpaper from the fragment's lifecycle scope and waits for a
 * toast. The toast text must be the module's wallpaper-set-failed string, so a null picture must
 * end in that message and not in silence or a crash.
 */
package app.wallpaper

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.face.model.ShotInfo
import app.main.MainApplication
import com.mc.cpyr.module_wallpaper.R
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class SetWallpaperActionTest {

    @Test
    fun whenTheDownloadGaveNoPictureTheDetailPageSaysTheWallpaperWasNotSet() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The page receives a single ShotInfo in its arguments list, 4 by 4 in size, with its
        // other fields mostly empty.
        val shot = ShotInfo("", "image/png", "", "sea", "", "", "", "", 4, 4, true)
        val fragment = WallpaperDetailFragment().apply {
            arguments = Bundle().apply { putParcelableArrayList("", arrayListOf(shot)) }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // what the download hands the page when the answer is no picture
        fragment.dialogLazy.value.bitmaps.postValue(null)
        // postValue delivers only on the main thread, so the looper is drained for the null to
        // reach the fragment's observers before the action runs.
        shadowOf(Looper.getMainLooper()).idle()

        fragment.lifecycleScope.launch { fragment.setWallpaper() }
        // setWallpaper finishes asynchronously, so the loop idles the looper every 20 ms until a
        // toast appears or 10 s pass. On timeout the latest toast is null and the assert fails.
        val deadline = System.currentTimeMillis() + 10_000
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(activity.getString(R.string.h_pic3_wallpaper_set_failed), ShadowToast.getTextOfLatestToast())
    }
}
