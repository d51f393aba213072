// Stands in for com.tencent.mars.xlog.Log, the Mars xlog logger (not served on Maven Central):
// writes to android.util.Log; the console switch is kept but nothing else is configured.
package com.tencent.mars.xlog;

public class Log {
    private static volatile boolean consoleLogOpen = true;

    public static void setConsoleLogOpen(boolean open) {
        consoleLogOpen = open;
    }

    public static void v(String tag, String msg) {
        if (consoleLogOpen) {
            android.util.Log.v(tag, msg);
        }
    }
}
