/*
 * Turns ViewPager page selections into a mode string stored through the activity's delegated
 * property; scroll callbacks are deliberately empty.
 */
package app.gallery.ui

import androidx.viewpager.widget.ViewPager
import app.strings.ByteStringDecoder
import x.gallery.recycled.RecycledBinActivity
import app.strings.StringDecoder

class PageSelectionListener(private val owner: RecycledBinActivity) : ViewPager.OnPageChangeListener {
    override fun onPageSelected(position: Int) {
        // Page 0 maps to one decoded mode string, and every other index maps to the second.
        val s = if (position == 0) {
            ByteStringDecoder.decode(byteArrayOf(), 125)
        } else {
            StringDecoder.decodeText(byteArrayOf(), 214)
        }
        owner.modeDelegate.setValue(owner, RecycledBinActivity.properties[0], s)
    }

    override fun onPageScrolled(currentPosition: Int, nextPosition: Float, nextIndex: Int) {
    }

    override fun onPageScrollStateChanged(direction: Int) {
    }
}
