package app.widget

import android.os.Bundle
import app.cleanup.albumguide.AlbumGuideDialog
import app.gallery.ui.PreviewClickListener
import app.gallery.ui.PreviewScrollListener
import kotlin.jvm.internal.Ref

/**
 * The bucket gallery viewer's screen: the [GalleryController] with the album guide behind the
 * guide button and the thumbnail strip following a drag of the big pages.
 */
class GalleryActivity : GalleryController() {

    /** The album guide that the guide button shows. */
    var galleryController: AlbumGuideDialog? = AlbumGuideDialog()

    /** The same state as [dragState]. */
    var galleryDrag: GalleryDrag
        get() = dragState
        set(value) {
            dragState = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.guideButton.setOnClickListener(PreviewClickListener(this))
        // A drag of the pages moves the strip by one pixel per page-to-thumbnail ratio.
        val ratio = Ref.FloatRef().apply { element = 1f }
        binding.recyclerView.post {
            ratio.element = maxOf(1f, binding.recyclerView.width / (64 * resources.displayMetrics.density))
        }
        binding.recyclerView.addOnScrollListener(PreviewScrollListener(this, Ref.IntRef(), ratio, Ref.FloatRef()))
    }
}
