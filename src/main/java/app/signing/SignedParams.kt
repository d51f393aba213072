/*
 * Gathers app and device values into key/value pairs and turns them into a signed,
 * Base64url-encoded query string. buildParams fills a new mutable list from AppBootstrap.appInfo
 * and the current time. sign then sorts that list in place, hashes it with the app key, appends
 * the digest and encodes the result.
 */
package app.signing

import android.provider.Settings
import app.bootstrap.AppBootstrap
import app.core.di.AppComponentHolder
import app.util.text.codec.cipher.StringCipher
import okio.ByteString.Companion.encodeUtf8
import app.strings.StringDecoder

object SignedParams {
    // Orders pairs by key, null entries last
    val keyComparator = Comparator<  Pair<String, String>?> { pair1, pair2 ->
        when {
            pair1 == null && pair2 == null -> 0
            pair1 == null -> 1
            pair2 == null -> -1
            else -> pair1.first.compareTo(pair2.first)
        }
    }

    /**
     * Pairs with an empty key or empty value are dropped before joining as key=value. For example,
     * the empty Android ID used before initialization appears in neither the digest nor the query.
     */
    fun joinParams(params: List<Pair<String, String>>): String {
        return params.asSequence()
            .filter { it.first.isNotEmpty() && it.second.isNotEmpty() }
            .joinToString(StringDecoder.decode(byteArrayOf(), 36)) { "${it.first}=${it.second}" }
    }

    // Sorts the params, appends an MD5 signature over them plus the app key, and Base64url-encodes the result
    fun sign(params: MutableList<Pair<String, String>>): String {
        // Sorting first makes the digest independent of insertion order. The digest pair is added
        // after hashing, so it is not part of the hashed text.
        params.sortWith(keyComparator)
        val appInfo = AppBootstrap.appInfo
        val pre = joinParams(params) + StringCipher.decode(byteArrayOf(),239) + appInfo.getAppKey()
        val digest = pre.encodeUtf8().md5().hex()
        // This mutates the caller's list, so signing the same list twice would also hash the
        // earlier digest pair.
        params.add(Pair(StringCipher.decode(byteArrayOf(),160), digest))
        val query = joinParams(params)
        val encoded = query.encodeUtf8().base64Url()
        return encoded
    }

    fun buildParams(): MutableList<Pair<String, String>> {
        val appInfo = AppBootstrap.appInfo
        val params = mutableListOf<Pair<String, String>>()
        params.add(Pair(StringCipher.decode(byteArrayOf(),207), appInfo.getUserAgent()))
        params.add(Pair(StringCipher.decode(byteArrayOf(),61), appInfo.getThisToken()))
        params.add(Pair(StringCipher.decode(byteArrayOf(),222), appInfo.getAppId()))
        params.add(Pair(StringDecoder.decode(byteArrayOf(),145), appInfo.getProjectId()))
        params.add(Pair(StringDecoder.decode(byteArrayOf(),124), StringDecoder.decode(byteArrayOf(),48)))
        params.add(Pair(StringDecoder.decode(byteArrayOf(),219), System.currentTimeMillis().toString()))
        params.add(Pair(StringCipher.decode(byteArrayOf(),183), appInfo.getChannel()))
        params.add(Pair(StringCipher.decode(byteArrayOf(),198), appInfo.getDeviceId()))
        params.add(Pair(StringDecoder.decode(byteArrayOf(),181), appInfo.getOaid()))
        params.add(Pair(StringCipher.decode(byteArrayOf(),10), appInfo.getLsn()))
        // The context is read only after bootstrap is initialized; otherwise an empty value is
        // added, which joinParams later filters out.
        val androidId: String = if (AppBootstrap.isInitialized) {
            AppComponentHolder.baseAppComponent.context().let {
                Settings.Secure.getString(it.contentResolver, StringCipher.decode(byteArrayOf(),242))
            }
        } else {
            ""
        }
        params.add(Pair(StringDecoder.decode(byteArrayOf(),134), androidId))
        return params
    }
}
