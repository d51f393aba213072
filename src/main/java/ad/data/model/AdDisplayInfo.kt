/*
 * Holds one ad's display data along with mutable callbacks and position fields that callers can
 * set after construction; toString joins decoded labels with each constructor field's value.
 */
package ad.data.model

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import app.media.model2.PairConsumer
import app.text.cipher.bytes.codec.TextCipher
import app.strings.StringDecoder

/**
 * 广告呈现数据
 * @param adType 广告类型
 * @param adId 广告id
 * @param title 广告标题
 * @param contentView 广告视图
 * @param priority 广告优先级
 * @param tags 广告标签
 * @param source 来源id
 * @param url 广告显示路径
 */
data class AdDisplayInfo(
    val adType: Int,
    val adId: String,
    val title: String,
    val contentView: View,
    val priority: Int,
    val tags: List<String>?,
    val source: String,
    val url: String,
    val image: Bitmap?,
) {

    /**
     * 广告被点击监听
     */
    var clickListener: View.OnClickListener? = null
    /**
     * 广告被注册到视图的回调
     */
    var viewMap: PairConsumer<ViewGroup, List<View>>? = null
    /**
     * Properties declared in the body, such as index and slotIndex, are left out of the generated
     * equals, hashCode and copy, so two infos that differ only here compare equal.
     */
    var index = 0
    var slotIndex = 0

    /**
     * Overrides the generated toString and lists only the constructor fields, so the click
     * listener, view callback and both indexes never appear in it.
     */
    override fun toString(): String {
        return TextCipher.decode(byteArrayOf(), 11) + adType +
            StringDecoder.decodeText(byteArrayOf(), 218) + adId +
            TextCipher.decode(byteArrayOf(), 49) + title +
            TextCipher.decode(byteArrayOf(), 47) + contentView +
            StringDecoder.decodeText(byteArrayOf(), 75) + priority +
            StringDecoder.decodeText(byteArrayOf(), 158) + tags +
            StringDecoder.decodeText(byteArrayOf(), 32) + source +
            StringDecoder.decodeText(byteArrayOf(), 55) + url +
            StringDecoder.decodeText(byteArrayOf(), 254) + image + ")"
    }
}
