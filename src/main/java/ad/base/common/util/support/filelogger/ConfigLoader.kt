package ad.base.common.util.support.filelogger

import android.content.Context
import java.io.File

/** Sets up the log folder [name] under the app's files when [enabled]; [logDir] is it, once made. */
class ConfigLoader(private val context: Context, val name: String, private val enabled: Boolean) : Runnable {

    var logDir: File? = null
        private set

    override fun run() {
        if (!enabled) return
        val dir = File(context.filesDir, if (name.isEmpty()) "log" else name)
        if (dir.isDirectory || dir.mkdirs()) logDir = dir
    }
}
