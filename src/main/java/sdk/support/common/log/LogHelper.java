package sdk.support.common.log;

import android.util.Log;

import sdk.core.base.common.debug.CoreConfig;

/** Debug log of the SDK core, written only while its debug log is on. */
public final class LogHelper {

    private LogHelper() {
    }

    public static void log(String message, String value, String tag) {
        if (CoreConfig.getInstance().logState.debugEnabled) {
            Log.d(tag, message + value);
        }
    }
}
