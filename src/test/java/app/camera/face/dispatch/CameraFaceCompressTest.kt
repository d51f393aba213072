/*
 * Checks that CameraFaceCompress, given a small JPEG and the cartoon face type, posts a crop to
 * FaceTypeManager.observers. The crop holds the photo path as its label, the type, a thumbnail and
 * non-empty Base64 detail. The observer value is cleared first, and the test polls the main looper
 * until a crop appears or ten seconds pass.
 */
package app.camera.face.dispatch

import android.os.Looper
import android.util.Base64
import app.main.MainApplication
import com.mc.cpyr.lib_camera.FaceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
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
class CameraFaceCompressTest {

    @Test
    fun compressPostsTheFaceCropOfThePhoto() {
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "shot.jpg")
        // A 40 by 30 RGB image written with ImageIO gives a real JPEG file for the compressor to
        // decode.
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", photo)
        FaceTypeManager.setFaceType(FaceType.CARTOON)
        // Clearing the value first makes the loop wait for this call's result and not for a
        // leftover one.
        FaceTypeManager.observers.setValue(null)

        CameraFaceCompress(RuntimeEnvironment.getApplication(), photo.absolutePath, 90, 1).compress()
        val deadline = System.currentTimeMillis() + 10_000
        while (FaceTypeManager.observers.value?.data == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val crop = FaceTypeManager.observers.value!!.data!!
        assertEquals(photo.absolutePath, crop.label)
        assertEquals(FaceType.CARTOON, crop.type)
        assertNotNull(crop.thumbnail)
        // Decoding must give at least one byte, so the detail has to be real Base64 content and
        // not empty.
        assertTrue(Base64.decode(crop.detail, Base64.DEFAULT).isNotEmpty())
    }
}
