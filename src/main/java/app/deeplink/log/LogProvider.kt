package app.deeplink.log

import app.logging.FileLogger

/** The logger of the trigger gates. */
object LogProvider {
    private const val TAG = "TriggerGate"

    @JvmStatic
    fun logger(): FileLogger.Loader = FileLogger.currentLoader(TAG)
}
