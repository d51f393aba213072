/*
 * Checks that CompressJob scales a large photo down whole instead of cropping it. A 2500×2500 PNG,
 * white with a red square in its bottom-right corner, is written to the cache dir and compressed.
 * The test expects the thumbnail's last pixel to be red.
 */
package app.changebg.vm

import android.graphics.Color
import android.os.Looper
import app.main.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class CompressJobTest {

    @Test
    fun aBigPhotoIsShrunkWholeNotCropped() {
        // 2500 px white, red only beyond 2100 px on both sides: a crop to 2000 px loses the red corner
        val image = BufferedImage(2500, 2500, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = java.awt.Color.WHITE; fillRect(0, 0, 2500, 2500)
            // The red square covers 2100 to 2499 on both axes. A whole-image downscale keeps the
            // far corner red, while a 2000 px crop would end on white.
            color = java.awt.Color.RED; fillRect(2100, 2100, 400, 400)
        }
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "big.png")
        ImageIO.write(image, "png", photo)
        val viewModel = ScreenViewModel()

        CompressJob(viewModel, RuntimeEnvironment.getApplication(), photo.absolutePath, 0, 1).compress()
        // Polls for up to 20 seconds and idles the main looper every 20 ms so posted updates land.
        // On timeout, data stays null and the !! below fails.
        val deadline = System.currentTimeMillis() + 20_000
        while (viewModel.items.value?.data == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val bitmap = viewModel.items.value!!.data!!.thumbnail!!
        assertEquals(Color.RED, bitmap.getPixel(bitmap.width - 1, bitmap.height - 1))
    }
}
