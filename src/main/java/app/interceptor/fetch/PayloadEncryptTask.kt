/*
 * Builds a sorted key=value string of app and device identifiers, encrypts it with a key taken
 * from AppKeyConfig.accountKeyValue, and stores the Base64 text in request.payload before calling
 * chain.proceed. The steps run in a fixed order: sort, drop empty values, join, Base64-encode,
 * encrypt, Base64-encode again.
 */
package app.interceptor.fetch

import android.os.Build
import android.util.Base64
import app.bootstrap.AppBootstrap
import app.bootstrap.core.env.config.model.AppKeyConfig
import app.util.text.codec.cipher.StringCipher
import app.strings.StringDecoder
import common.text.TextResources
import java.security.AlgorithmParameters
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

internal class PayloadEncryptTask : Interceptor2 {

    override fun intercept(chain: Interceptor2.Chain) {
        val request = chain.request

        val androidVersion = Build.VERSION.RELEASE
        val deviceModel = Build.MODEL

        val baseParams = mutableListOf(
            StringDecoder.decode(byteArrayOf(), 206) to AppBootstrap.appName,
            StringDecoder.decode(byteArrayOf(), 230) to AppBootstrap.appId,
            StringDecoder.decode(byteArrayOf(), 244) to TextResources.decode(byteArrayOf(), 169),
            TextResources.decode(byteArrayOf(), 148) to System.currentTimeMillis().toString(),
            StringDecoder.decode(byteArrayOf(), 41) to AppBootstrap.channel,
            StringDecoder.decode(byteArrayOf(), 22) to AppBootstrap.packageName,
            TextResources.decode(byteArrayOf(), 146) to AppBootstrap.deviceId,
            TextResources.decode(byteArrayOf(), 82) to AppBootstrap.oaid,
            TextResources.decode(byteArrayOf(), 27) to AppBootstrap.lsn,
            StringDecoder.decode(byteArrayOf(), 145) to androidVersion,
            StringDecoder.decode(byteArrayOf(), 154) to deviceModel
        )
        // Sorting by key name makes the string depend only on the values, not on list order, so
        // equal inputs always give the same plaintext.
        baseParams.sortWith(compareBy { it.first })

        // Pairs with an empty value are dropped before joining, so an empty oaid adds no bare key
        // and no doubled separator.
        val queryStr = baseParams
            .filter { it.second.isNotEmpty() }
            .joinToString(TextResources.decode(byteArrayOf(), 122)) { "${it.first}=${it.second}" }

        val keyBytes = AppKeyConfig.accountKeyValue.toByteArray(Charsets.UTF_8)

        // The array starts empty and the transformation name is read back from it, so
        // StringCipher.decrypt must fill it in place before Cipher.getInstance runs.
        val cipherName = byteArrayOf()
        StringCipher.decrypt(cipherName, 153)
        val cipher: Cipher = Cipher.getInstance(String(cipherName, Charsets.UTF_8))
        val keySpec = SecretKeySpec(keyBytes, StringCipher.algorithm())

        val iv = AlgorithmParameters.getInstance(StringCipher.algorithm())
        // The key bytes also serve as the IV, so their length must fit what the cipher expects for
        // both.
        iv.init(IvParameterSpec(keyBytes))

        cipher.init(Cipher.ENCRYPT_MODE, keySpec, iv)

        // Base64.DEFAULT inserts line breaks and a trailing newline, and these are encrypted along
        // with the text.
        val inputData = Base64.encode(queryStr.toByteArray(), Base64.DEFAULT)
        val encryptedData = cipher.doFinal(inputData)

        // This also uses Base64.DEFAULT, so the payload can contain newlines.
        request.payload = Base64.encodeToString(encryptedData, Base64.DEFAULT)
        chain.proceed(request)
    }
}
