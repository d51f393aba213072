/*
 * Keeps an ItemList as a JSON string in an MMKV key-value store: write serializes it with Gson and
 * encodes the text, and read decodes the text and parses it back. Both directions log the raw
 * string. Gson failures are caught and printed, so read returns null and write returns false
 * instead of throwing.
 */
package app.config.holder.impl

import app.config.holder.store.ConfigStore
import app.mine.store.MmkvStore
import app.mine.util.LogHelper
import app.protect.strings.StringDecryptor
import app.wxlogin.model.ItemList
import com.google.gson.Gson
import lib.text.codec.impl.TextDecoder

class ConfigStoreImpl : ConfigStore {

    companion object {
        init {
            StringDecryptor.decryptString(byteArrayOf(), 17)
        }
    }

    override fun read(): ItemList? {
        return MmkvStore.lazyStore.value.kv.decodeString(StringDecryptor.decryptString(byteArrayOf(), 25), "").also {
            LogHelper.log(StringDecryptor.decryptString(byteArrayOf(), 203), StringDecryptor.decryptString(byteArrayOf(), 189) + it)
        }.takeIf {
            // A missing or empty stored string skips parsing, so read returns null.
            !it.isNullOrEmpty()
        }?.let {
            try {
                Gson().fromJson(it, ItemList::class.java)
            } catch (ignore: Exception) {
                ignore.printStackTrace()
                null
            }
        }
    }

    override fun write(item: ItemList): Boolean {
        return (try {
            Gson().toJson(item)
        } catch (ignore: Exception) {
            ignore.printStackTrace()
            null
        }).also {
            LogHelper.log(TextDecoder.decodeText(byteArrayOf(), 29), StringDecryptor.decryptString(byteArrayOf(), 127) + it)
        }?.takeIf {
            // A null or empty JSON string skips the store write and makes the method return false.
            it.isNotEmpty()
        }?.let {
            MmkvStore.lazyStore.value.kv.encode(StringDecryptor.decryptString(byteArrayOf(), 59), it)
            true
        } ?: false
    }

}
