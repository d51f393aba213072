/*
 * Maps a resource string to a file in a fixed subdirectory of the app's external cache, with the
 * file named by the hex digest of that string. It also builds an ApiService client through
 * RetrofitFactory, but only when lazyManager is first read.
 */
package app.ads

import app.net.api.ApiService
import app.net.api.RetrofitFactory
import app.util.text.codec.cipher.StringCipher
import app.storage.AppContext
import app.storage.FileUtils
import java.io.File

class CacheDir {

    /**
     * The Retrofit client is built once, on the first read of value; the decoded string is passed
     * as the first argument to RetrofitFactory.create.
     */
    val lazyManager = lazy {
        RetrofitFactory.create(
            StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decode(
                byteArrayOf(), 140
            ), ApiService::class.java, null
        )
    }

    companion object {
        /**
         * One shared CacheDir, created the first time value is read.
         */
        val lazyInstance = lazy { CacheDir() }

        init {
            TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 175)
        }

        fun resolveCacheFile(cacheDir: CacheDir, resource: String): File {
            // The hex digest becomes the file name, so the raw resource string never appears in
            // the path.
            val key = FileUtils.digestHex(resource)
            return File(
                File(
                    FileUtils.getExternalCacheDir(AppContext.context),
                    TextResources.ByteStringDecoder.StringDecoder.decodeText(
                        byteArrayOf(
                        ), 120
                    )
                ), key
            )
        }

    }


}
