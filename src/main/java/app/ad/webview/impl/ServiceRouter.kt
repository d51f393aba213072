/*
 * Looks up services registered with ARouter by route path and returns them cast to the type the
 * caller chooses. The init block runs once, when the object is first accessed, so its decode calls
 * always finish before the first lookup runs.
 */
package app.ad.webview.impl

import app.util.text.codec.cipher.StringCipher
import com.alibaba.android.arouter.launcher.ARouter
import common.text.TextResources

/**
 * 服务导航器
 */
object ServiceRouter {
    init {
        // 加载时解码的字符串, 结果未使用
        StringCipher.decode(byteArrayOf(), 100)
        TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 6)
        TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 231)
        StringCipher.decode(byteArrayOf(), 75)
        TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 96)
        TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 155)
        TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 133)
        TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 58)
        TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 80)
        StringCipher.decode(byteArrayOf(), 79)
        TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 211)
        StringCipher.decode(byteArrayOf(), 233)
        TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 168)
        TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 10)
        StringCipher.decode(byteArrayOf(), 58)
        StringCipher.decode(byteArrayOf(), 32)
        StringCipher.decode(byteArrayOf(), 220)
        TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 119)
        StringCipher.decode(byteArrayOf(), 214)
    }

    /**
     * 按路径查找服务
     */
    fun <T :Any> findService(path:String):T? {
        // navigation() without a Context resolves the route and returns the object behind it, or
        // null, which is passed straight back to the caller.
        val serve= ARouter.getInstance().build(path).navigation()
        return if(serve==null){
            null
        }else{
            // The cast is unchecked because T is erased. A wrong T is not caught here; it fails
            // with ClassCastException where the caller first uses the value as T.
            @Suppress("UNCHECKED_CAST")
            serve as T
        }
    }
}
