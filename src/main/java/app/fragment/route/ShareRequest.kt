/*
 * Pairs the activity a video is loaded in with an optional tab SDK config.
 */
package app.fragment.route

import app.config.remote.TabConfig
import app.ui.base.BaseActivity

class ShareRequest(
    val info: BaseActivity,
    val callback: TabConfig.SdkConfig?
)
