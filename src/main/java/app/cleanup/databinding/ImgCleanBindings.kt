/*
 * Three bindings for the media clean child pages, each a StaticMediaCleanBinding that looks up its
 * own views by id once, when built on the root of its layout. Each pairs its constructor with an
 * inflate that inflates the layout against the parent and attaches it only on request. The picture
 * and video bindings both hold a fraContainer, found by the same id in their two layouts, next to
 * two text buttons; the document binding holds tabs and a pager instead. Every lookup is forced
 * non-null, so a binding built on the wrong layout fails with NullPointerException at once.
 */
package app.cleanup.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.cleanup.R
import com.cleaner.res.databinding.StaticMediaCleanBinding
import com.google.android.material.tabs.TabLayout

// Hand-written bindings of the media clean child pages (the data-binding plugin that would generate
// them is not to be had).

/** cleanup_fragment_img_clean: the picture list's container and its two action buttons. */
class NotifyFragmentAppBinding(root: View) : StaticMediaCleanBinding(root) {
    @JvmField val fraContainer: FrameLayout = root.findViewById<FrameLayout>(R.id.fra_container)!!
    @JvmField val tvClean: TextView = root.findViewById<TextView>(R.id.tv_clean)!!
    @JvmField val tvDelete: TextView = root.findViewById<TextView>(R.id.tv_delete)!!

    companion object {
        /**
         * With attachToParent false or parent null, the returned root is detached and the caller
         * adds it. With both set, it is added at the end of parent.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): NotifyFragmentAppBinding =
            NotifyFragmentAppBinding(inflater.inflate(R.layout.cleanup_fragment_img_clean, parent, false).also { if (attachToParent) parent?.addView(it) })
    }
}

/** cleanup_fragment_document_clean: the tabs over the document lists, share and delete buttons. */
class FragmentDocumentCleanBinding(root: View) : StaticMediaCleanBinding(root) {
    /**
     * The tabs and the pager are only looked up here; nothing in this binding connects one to the
     * other.
     */
    @JvmField val tabLayout: TabLayout = root.findViewById<TabLayout>(R.id.tab_layout)!!
    @JvmField val viewPager: ViewPager = root.findViewById<ViewPager>(R.id.view_pager)!!
    @JvmField val shareButton: TextView = root.findViewById<TextView>(R.id.share_button)!!
    @JvmField val deleteButton: TextView = root.findViewById<TextView>(R.id.delete_button)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentDocumentCleanBinding =
            FragmentDocumentCleanBinding(inflater.inflate(R.layout.cleanup_fragment_document_clean, parent, false).also { if (attachToParent) parent?.addView(it) })
    }
}

/** cleanup_fragment_video_clean: the video list's container, its delete and share buttons. */
class CleanupFragmentVideoCleanBinding(root: View) : StaticMediaCleanBinding(root) {
    @JvmField val fraContainer: FrameLayout = root.findViewById<FrameLayout>(R.id.fra_container)!!
    @JvmField val primaryButton: TextView = root.findViewById<TextView>(R.id.primary_button)!!
    @JvmField val secondaryButton: TextView = root.findViewById<TextView>(R.id.secondary_button)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CleanupFragmentVideoCleanBinding =
            CleanupFragmentVideoCleanBinding(inflater.inflate(R.layout.cleanup_fragment_video_clean, parent, false).also { if (attachToParent) parent?.addView(it) })
    }
}
