/*
 * Compares a digest of the app's first signing certificate with a value held in TextResources, on
 * the IO dispatcher after a one-second pause. The single suspend method reads the package signing
 * info, encodes the certificate, hex-encodes its digest, logs it and then compares. On API levels
 * below 28 the check is skipped and reports true.
 */
package app.network.wifi

import android.content.pm.PackageManager
import android.content.pm.SigningInfo
import android.os.Build
import app.util.text.codec.cipher.StringCipher
import app.context.AppContextUtils
import app.device.util.HexUtils
import app.device.util.Logger
import common.text.TextResources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.security.cert.CertificateFactory

class AppSignatureCheck {
    suspend fun checkAppException(): Boolean = withContext(Dispatchers.IO) {
        delay(1000L)
        if (Build.VERSION.SDK_INT >= 28) {
            // 计算当前 APK 签名证书的摘要，与预置值比对
            val signatureRuntime: String? = try {
                val application = AppContextUtils.getApplication()
                // The !! turns a missing signingInfo into a NullPointerException, which the
                // generic catch below turns into a null digest.
                val signingInfo: SigningInfo = application.packageManager
                    .getPackageInfo(application.packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo!!
                // Only the first entry of apkContentsSigners is hashed, so an APK with several
                // signers is judged by its first signer alone.
                val bytes = signingInfo.apkContentsSigners[0].toByteArray()
                val input = ByteArrayInputStream(bytes)
                val certificate = CertificateFactory.getInstance(TextResources.decrypt(byteArrayOf(), 148))
                    .generateCertificate(input)
                val digest = MessageDigest.getInstance(TextResources.decrypt(byteArrayOf(), 202))
                HexUtils.toHex(digest.digest(certificate.encoded))
            } catch (e: NoSuchFieldError) {
                e.printStackTrace()
                null
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            Logger.logInfo(
                StringCipher.decrypt(byteArrayOf(), 117),
                StringCipher.decrypt(byteArrayOf(), 92) + signatureRuntime
            )
            Logger.logInfo(StringCipher.decrypt(byteArrayOf(), 64), StringCipher.decrypt(byteArrayOf(), 115))
            // The comparison is exact and case-sensitive, so the stored value must use the same
            // hex letter case that HexUtils.toHex produces.
            TextResources.decrypt(byteArrayOf(), 192) == signatureRuntime
        } else {
            // SigningInfo exists only from API 28, so older devices pass by default.
            true
        }
    }
}
