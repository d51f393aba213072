/*
 * Runs a command through Runtime.exec and returns its exit code together with the text of its
 * standard output and standard error in a CommandResult. Standard output is drained completely
 * before standard error is read, and only then does waitFor supply the exit code. Both readers are
 * closed and the process is destroyed in finally, and the collected text is logged before the
 * result is returned.
 */
package app.device.util

import android.util.Log
import app.util.text.codec.cipher.StringCipher
import common.text.TextResources
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object ShellCommand {
    @JvmStatic
    fun exec2(cmd: String): CommandResult {
        var i = -1
        // An empty command returns exit code -1 with both streams null, and no process is started.
        if (cmd.isEmpty()) {
            return CommandResult(-1)
        }
        var process: Process? = null
        var bufferedReader: BufferedReader? = null
        var bufferedReader1: BufferedReader? = null
        var sb: StringBuilder? = null
        var sb2: StringBuilder? = null
        try {
            val process2: Process = Runtime.getRuntime().exec(cmd)
            process = process2
            sb = StringBuilder()
            sb2 = StringBuilder()
            bufferedReader = BufferedReader(
                InputStreamReader(
                    process.getInputStream(),
                    StringCipher.decode(byteArrayOf(), 224)
                )
            )
            bufferedReader1 = BufferedReader(
                InputStreamReader(
                    process.getErrorStream(),
                    TextResources.decode(byteArrayOf(), 123)
                )
            )
            while (true) {
                // readLine strips each line terminator, so a newline is appended back; a command
                // that prints nothing leaves an empty string.
                val readLine: String = bufferedReader.readLine() ?: break
                sb.append(readLine + "\n")
            }
            while (true) {
                val readLine2: String = bufferedReader1.readLine() ?: break
                sb2.append(readLine2 + "\n")
            }
            i = process2.waitFor()
        } catch (e: Exception) {
            // The exit code stays -1 when the command fails before it has ended.
            e.printStackTrace()
        } finally {
            try {
                bufferedReader?.close()
            } catch (e2: IOException) {
                e2.printStackTrace()
            }
            try {
                bufferedReader1?.close()
            } catch (e3: IOException) {
                e3.printStackTrace()
            }
            process?.destroy()
        }
        Log.i(
            StringCipher.decode(byteArrayOf(), 218),
            TextResources.decode(byteArrayOf(), 34) + sb
        )
        Log.i(
            StringCipher.decode(byteArrayOf(), 193),
            StringCipher.decode(byteArrayOf(), 219) + sb2
        )
        // stdout and stderr are null only when exec itself throws before the builders exist; a
        // later failure returns whatever was read so far, with exit code -1.
        return CommandResult(i, sb?.toString(), sb2?.toString())
    }

    data class CommandResult(
        @JvmField val exitCode: Int,
        @JvmField val stdout: String? = null,
        @JvmField val stderr: String? = null
    )
}
