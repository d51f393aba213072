/*
 * ARouter provider contract exposing nullable ActionCallback settings and a mutable enabled flag.
 */
package com.tz.gg.pipe.kl

import app.ad.webview.impl.ActionCallback
import com.alibaba.android.arouter.facade.template.IProvider

interface KL : IProvider {
    val settings: ActionCallback?

    var isEnabled: Boolean
}
