/*
 * Holds the ids of seven scene layouts as static fields for Java callers, read from the app's R
 * class when the object is first used.
 */
package app.lib.scenes

import android.inctsyqg.ojctsapple.R

/** Layouts of the scenes library that its adapters and pages inflate. */
object LayoutIds {
    @JvmField val cleanup_item_junk_detail_parent = R.layout.cleanup_item_junk_detail_parent
    @JvmField val scenes_item_task = R.layout.scenes_item_task
    @JvmField val scenes_fragment_landing_header_default = R.layout.scenes_fragment_landing_header_default
    @JvmField val scenes_fragment_landing_content_report = R.layout.scenes_fragment_landing_content_report
    @JvmField val scenes_fragment_landing_header_one_key_clean = R.layout.scenes_fragment_landing_header_one_key_clean
    @JvmField val scenes_fragment_landing_header_report = R.layout.scenes_fragment_landing_header_report
    @JvmField val scenes_fragment_landing_content_one_key_clean = R.layout.scenes_fragment_landing_content_one_key_clean
}
