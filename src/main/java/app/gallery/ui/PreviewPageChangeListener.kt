/*
 * Stores the selected page in PreviewActivity.currentPosition before calling loadImages, so
 * loading sees the new position.
 */
package app.gallery.ui

import androidx.viewpager2.widget.ViewPager2
import gallery.preview.PreviewActivity

class PreviewPageChangeListener(private val pager: PreviewActivity) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        pager.currentPosition = position
        PreviewActivity.loadImages(pager)
    }
}
