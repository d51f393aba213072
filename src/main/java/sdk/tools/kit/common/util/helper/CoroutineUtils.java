package sdk.tools.kit.common.util.helper;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import sdk.core.base.common.debug.CoreConfig;

/** Logging, process and asset helpers of the SDK core. */
public final class CoroutineUtils {

    private CoroutineUtils() {
    }

    /** Debug log, written only while the SDK's debug log is on. */
    public static void log(String tag, String message) {
        if (CoreConfig.getInstance().logState.debugEnabled) {
            Log.d(tag, message);
        }
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }

    /** True when this process is the app's main process (its name is the package name). */
    public static boolean isMainProcess(Context context) {
        String processName = null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
            if (processes != null) {
                int pid = Process.myPid();
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == pid) {
                        processName = info.processName;
                        break;
                    }
                }
            }
        }
        // Without a process list there is nothing to tell processes apart: treat it as the main one.
        return processName == null || processName.equals(context.getPackageName());
    }

    /** The text of an asset file, or an empty string when it can't be read. */
    public static String readAsset(String path, Context context) {
        try (InputStream in = context.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
