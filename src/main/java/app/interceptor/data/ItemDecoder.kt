package app.interceptor.data

import app.config.model.PathCodec
import app.data.item.ItemRepository
import app.screen.adapt.record.model.RecordDetails
import app.util.text.codec.cipher.StringCipher
import common.text.TextResources
import com.vellafen.api.db.JunkDatabase

/**
 * 解码器 - 对记录中的路径和地址进行解码
 */
class ItemDecoder {

    val database: ItemRepository by lazy {
        JunkDatabase.getInstance().itemRepository()
    }

    /**
     * 解码每条记录的路径和地址，并去掉其中的固定片段
     */
    fun decodeEntries(entries: List<RecordDetails>?): List<RecordDetails>? {
        entries?.forEach { entry ->
            val path = entry.path
            val url = entry.url
            
            if (!path.isNullOrEmpty()) {
                val decoded = PathCodec.decode(path)
                entry.path = decoded.replace(
                    StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 15),
                    "",
                    false
                )
            }
            if (!url.isNullOrEmpty()) {
                val decoded = PathCodec.decode(url)
                entry.url = decoded.replace(
                    TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(89), 123),
                    "",
                    false
                )
            }
        }
        return entries
    }
}
