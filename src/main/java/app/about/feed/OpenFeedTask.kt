/*
 * Runs as a Runnable for an AboutFragment and launches a coroutine in the fragment's
 * lifecycleScope, so the work is cancelled once that lifecycle is destroyed. The coroutine joins
 * three AppBootstrap identifiers into a query string, logs it before and after encoding, and
 * passes the encoded form in a RouteRequest to RouteLauncher.
 */
package app.about.feed

import androidx.lifecycle.lifecycleScope
import app.bootstrap.AppBootstrap
import app.environment.AppEnvironment
import app.logging.FileLogger
import app.logging.isLogEnabled
import app.router.launch.RouteLauncher
import app.router.launch.RouteRequest
import app.util.text.codec.cipher.StringCipher
import app.strings.builder.CipherConcat
import com.vellafen.openlib.ui.about.AboutFragment
import kotlinx.coroutines.launch
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo
import okio.ByteString.Companion.toByteString

class OpenFeedTask(val fragment: AboutFragment) : Runnable {
    override fun run() {
        AppEnvironment.getInstance()
        fragment.lifecycleScope.launch {
            // App identifiers as a key=value query, passed Base64Url-encoded to the feed route
            var parameters = listOf(
                StringCipher.decode(byteArrayOf(), 246) to AppBootstrap.appId,
                oOOooOoo.oo00000O(byteArrayOf(), 111) to AppBootstrap.projectId,
                oOOooOoo.oo00000O(byteArrayOf(), 242) to AppBootstrap.lsn,
            ).map { "${it.first}=${it.second}" }
                .joinToString(oOOooOoo.oo00000O(byteArrayOf(), 128)) { it }
            // Both log calls are gated on level 1, but the query is built and encoded whether or
            // not logging is on.
            if (isLogEnabled(1)) {
                FileLogger.log(CipherConcat.decodeAndAppend(byteArrayOf(), 166, StringBuilder(), parameters))
            }
            // Reusing the variable means later steps see only the encoded text. For example, bytes
            // fb ff become -_8= because okio keeps the padding.
            parameters = parameters.toByteArray(Charsets.UTF_8).toByteString().base64Url()
            if (isLogEnabled(1)) {
                FileLogger.log(CipherConcat.decodeAndConcat(byteArrayOf(), 214, StringBuilder(), parameters))
            }
            // The request's first argument is built by CipherConcat from the encoded parameters.
            RouteLauncher.open(fragment.context, RouteRequest(
                CipherConcat.decodeAndConcat(byteArrayOf(), 7, StringBuilder(), parameters),
                oOOooOoo.oo00000O(byteArrayOf(), 179),
                StringCipher.decode(byteArrayOf(), 28),
            ))
        }
    }
}
