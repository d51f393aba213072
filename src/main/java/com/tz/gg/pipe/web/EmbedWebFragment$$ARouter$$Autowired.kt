/*
 * Fills EmbedWebFragment's title, webUrl and extJs from its arguments Bundle when ARouter injects
 * the fragment. inject first looks up the SerializationService, then casts the target and reads
 * three strings stored under decoded keys.
 */
package com.tz.gg.pipe.web

import app.text.codec.internal.strings.StringCodec
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import app.strings.StringDecoder

class `EmbedWebFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws if inject is given any object other than an EmbedWebFragment.
        val substitute = `object` as EmbedWebFragment
        // A missing key yields null from getString, while null arguments throw at the non-null
        // assertion.
        substitute.title = substitute.arguments!!.getString(StringCodec.decode(byteArrayOf(), 171))
        substitute.webUrl = substitute.arguments!!.getString(StringDecoder.decode(byteArrayOf(), 234))
        substitute.extJs = substitute.arguments!!.getString(StringDecoder.decode(byteArrayOf(), 206))
    }
}
