/*
 * Sends one signed JSON POST per call. The request is serialized with Gson and stamped with the
 * current Unix time. authorization signs it with a key derived from the secret key, the date and
 * the service. The body is posted over HTTPS, and the answer's body comes back as text, or an
 * exception is thrown when there is none.
 */
package app.client.core.net.api

import app.net.http.HttpRequester
import app.net.model.ClientState
import com.google.gson.Gson
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException
import okhttp3.Headers
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Base of the cloud API clients: posts a request object as JSON to the service's endpoint
 * ([ClientState.config]'s endpoint when set, else [sdkName]), signed with [settings]'s key pair
 * (TC3-HMAC-SHA256), with the action, [sdkVersion] and [region] in the headers, and gives back the answer's body.
 */
open class CloudClient(
    val sdkName: String,
    val sdkVersion: String,
    val settings: ClientSettings,
    val region: String,
    val state: ClientState
) {
    val gson: Gson = Gson()

    /**
     * Built on the first call, so the timeout is read from config only once; the same seconds
     * value (60 when unset) goes to all three arguments.
     */
    private val requester: HttpRequester by lazy {
        val timeout = state.config?.timeoutSeconds ?: 60
        HttpRequester(timeout, timeout, timeout)
    }

    /** The host the requests go to. */
    val endpoint: String
        get() = state.config?.endpoint?.takeIf { it.isNotEmpty() } ?: sdkName

    /** Posts [request] as JSON under [action]; returns the body of the answer. */
    @Throws(TencentCloudSDKException::class)
    fun call(request: Any, action: String): String {
        // Read once so that the URL, the Host header and the signature all use the same host.
        val host = endpoint
        val payload = gson.toJson(request)
        // Whole seconds; the same value goes into X-TC-Timestamp and into the signed string, so
        // the two agree.
        val timestamp = System.currentTimeMillis() / 1000
        val contentType = "application/json; charset=utf-8"
        val headers = Headers.Builder()
            .add("Content-Type", contentType)
            .add("Host", host)
            .add("X-TC-Action", action)
            .add("X-TC-Timestamp", timestamp.toString())
            .add("X-TC-Version", sdkVersion)
            .add("X-TC-Region", region)
            .add("Authorization", authorization(host, contentType, payload, timestamp))
            .build()
        val response = requester.post2("https://$host/", payload.toByteArray(Charsets.UTF_8), headers)
        // use closes the response; a missing body becomes an exception carrying the HTTP status
        // code.
        response.use {
            return it.body?.string() ?: throw TencentCloudSDKException("empty response, code ${it.code}")
        }
    }

    private fun authorization(host: String, contentType: String, payload: String, timestamp: Long): String {
        // The service name is the host's first label: for host a.b.c it is a.
        val service = host.substringBefore('.')
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(Date(timestamp * 1000))
        val signedHeaders = "content-type;host"
        // Only content-type and host are signed; their values must match the headers sent in call,
        // and the hash must cover the same UTF-8 payload bytes that are posted.
        val canonicalRequest = "POST\n/\n\ncontent-type:$contentType\nhost:$host\n\n$signedHeaders\n" + sha256Hex(payload)
        val scope = "$date/$service/tc3_request"
        val stringToSign = "TC3-HMAC-SHA256\n$timestamp\n$scope\n" + sha256Hex(canonicalRequest)
        // Each key is the HMAC of the next part under the previous key, in order: date, service,
        // then tc3_request; the last key signs stringToSign.
        val secretDate = hmac(("TC3" + settings.secretKey).toByteArray(Charsets.UTF_8), date)
        val secretService = hmac(secretDate, service)
        val secretSigning = hmac(secretService, "tc3_request")
        val signature = hex(hmac(secretSigning, stringToSign))
        return "TC3-HMAC-SHA256 Credential=${settings.secretId}/$scope, SignedHeaders=$signedHeaders, Signature=$signature"
    }

    private fun hmac(key: ByteArray, msg: String): ByteArray {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key, "HmacSHA256"))
        return mac.doFinal(msg.toByteArray(Charsets.UTF_8))
    }

    private fun sha256Hex(s: String): String =
        hex(MessageDigest.getInstance("SHA-256").digest(s.toByteArray(Charsets.UTF_8)))

    /**
     * Gives two lowercase hex digits per byte, negative bytes included (-1 gives ff), so a 32-byte
     * digest gives 64 characters.
     */
    private fun hex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }
}
