/*
 * On click, saves a capture from the fragment's imageCapture to a timestamped file in its output
 * directory. The result goes to ImageSaveCallback on the main executor. Nothing happens when
 * imageCapture is null, or when outputDirectory is null, because photoFile and outputOptions then
 * stay null.
 */
package app.gallery.preview.listener

import android.view.View
import androidx.core.content.ContextCompat
import app.strings.StringDecoder
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier.MagnifierFragment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import lib.camera.ImageSaver

class MagnifierSaveClickListener(private val fragment: MagnifierFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val imageCapture = fragment.imageCapture ?: return
        val outputDirectory = fragment.outputDirectory
        val photoFile = outputDirectory?.let {
            val pattern = StringDecoder.decode(byteArrayOf(), 185)
            val format = StringDecoder.decode(byteArrayOf(), 82)
            // The file name is the current time formatted with the decoded pattern in Locale.US,
            // followed by the decoded suffix.
            File(it, SimpleDateFormat(pattern, Locale.US).format(System.currentTimeMillis()) + format)
        }
        val metadata = ImageSaver.SaveOptions().apply {
            // Horizontal reversal is set only when initialZoomRatio is exactly 0.
            isReversedHorizontal = fragment.initialZoomRatio == 0
        }
        val outputOptions = photoFile?.let {
            ImageSaver.SaveRequest(
                it, null, null, null, null, metadata
            )
        }
        outputOptions?.let {
            imageCapture.save(
                it, ContextCompat.getMainExecutor(fragment.requireContext()),
                ImageSaveCallback(fragment, photoFile)
            )
        }
    }
}
