/*
 * On click, starts an intent with a decoded action aimed at the external MediaStore images
 * collection. It is started for a result with the fragment's galleryRequestCode, so the fragment
 * can match the returned result.
 */
package app.gallery.preview.listener

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import app.strings.StringDecoder
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier.MagnifierFragment

class GalleryPickClickListener(private val fragment: MagnifierFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val intent = Intent(StringDecoder.decode(byteArrayOf(), 168), MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        fragment.startActivityForResult(intent, fragment.galleryRequestCode)
    }
}
