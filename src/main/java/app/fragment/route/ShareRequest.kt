package app.fragment.route

import app.config.remote.TabConfig
import base.app.di.BaseActivity

class ShareRequest(
    val info: BaseActivity,
    val callback: TabConfig.SdkConfig?
)
