/*
 * Builds a hardware address string for one network interface, chosen by a decoded name. If no
 * interface has that name, or the lookup throws, it falls back to reading the whole text of a
 * decoded file path. A null result means neither route produced a value.
 */
package app.device.util

import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader
import java.io.StringWriter
import java.net.NetworkInterface
import java.util.Collections

object MacAddressReader {
    @JvmStatic
    fun getMacAddress(): String? {
        var macAddress: String? = null
        try {
            // The match is by exact name. find returns null when nothing matches, which leaves
            // macAddress null so the file fallback runs.
            val interfaceName = Collections.list(NetworkInterface.getNetworkInterfaces())
                .find { it.name == common.text.TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 95) }
            interfaceName?.let {
                val addressBytes = it.hardwareAddress
                if (addressBytes != null) {
                    val builder = StringBuilder()
                    for (b in addressBytes) {
                        // Each byte is formatted with a decoded pattern and appended in array
                        // order.
                        builder.append(String.format(app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 73), b))
                    }
                    // Drops the last character left by the final byte's format. The guard keeps
                    // deleteCharAt from throwing when the address array is empty.
                    if (builder.isNotEmpty()) {
                        builder.deleteCharAt(builder.length - 1)
                    }
                    macAddress = builder.toString()
                } else {
                    // An interface with no hardware address gives an empty string rather than
                    // null, so the file fallback is skipped.
                    macAddress = ""
                }
            }
        } catch (e: Exception) { e.printStackTrace() }

        // Only reached when no interface matched or the lookup threw.
        if (macAddress == null) {
            val stringBuilder = StringWriter()
            // The file is read in 2048-character chunks until read returns -1. Its whole content,
            // including any line ending, becomes the result.
            val arrayOfChars = CharArray(2048)
            var reader: BufferedReader? = null
            var input: FileInputStream? = null
            try {
                input = FileInputStream(common.text.TextResources.ByteStringDecoder.StringDecoder.decodeText(byteArrayOf(), 160))
                val s = app.StringCipher.StringDecoder.TextDecoder.ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 227)
                reader = BufferedReader(InputStreamReader(input, s))
                while (true) {
                    val read = reader.read(arrayOfChars)
                    if (read == -1) {
                        break
                    }
                    stringBuilder.write(arrayOfChars, 0, read)
                }
                macAddress = stringBuilder.toString()
            } catch (e: Exception) {
                // On a read failure macAddress stays null, unless the string had already been
                // assigned.
                e.printStackTrace()
            } finally {
                if (reader != null) {
                    reader.close()
                }
                stringBuilder.close()
                input?.close()
            }
        }
        return macAddress
    }
}
