package sdk.core.manager;

import android.app.Activity;
import android.app.Application;

import com.vimedia.core.kinetic.api.Constant;
import com.vimedia.core.kinetic.config.ADConfig;
import com.vimedia.core.kinetic.jni.CoreNative;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import sdk.core.base.main.config.ChannelConfig;

/**
 * Process-wide state of the SDK core that CoreManager fills: the activities it tracks, its flags,
 * the config texts and their parsed forms, and the config listeners.
 */
public final class CoreState {

    /** Told which config type was fetched and whether that succeeded. */
    public interface ConfigListener {
        void onConfigResult(Constant.CFGTYPE cfgtype, Constant.CFGCODE cfgcode);
    }

    /** The mini-game (XYX) config; parse keeps the text of the last config given. */
    public static final class XyxConfig {
        public String text = "";

        public void parse(String configText) {
            text = configText;
        }
    }

    private static final CoreState INSTANCE = new CoreState();

    public static CoreState get() {
        return INSTANCE;
    }

    public Application application;
    public Activity baseActivity;
    public Activity topActivity;

    public boolean debug;
    public boolean initialized;
    public boolean userAgreed;
    public boolean autoMMC;
    public boolean mmcStarted;
    public boolean nativeReady;
    public boolean rsFailed;
    /** Config type last announced by notifyConfig, -1 for none. */
    public int notifiedConfigType = -1;

    public ADConfig adConfig;
    public final XyxConfig xyxConfig = new XyxConfig();
    public ChannelConfig mmConfig;

    public final List<ConfigListener> configListeners = new CopyOnWriteArrayList<>();
    /** Update info waiting for the next IBase activity to be shown; null when there is none. */
    public HashMap<String, String> pendingUpdate;

    /** Config texts by name (e.g. "ConfigAD2"), as the config fetch stored them. */
    private final Map<String, String> configs = new HashMap<>();

    private CoreState() {
    }

    public void attachApplication(Application app) {
        application = app;
    }

    /** The stored config text of that name, or null when there is none. */
    public synchronized String getConfig(String name) {
        return configs.get(name);
    }

    public synchronized void putConfig(String name, String text) {
        configs.put(name, text);
    }

    /** Starts MMC once. */
    public void startMMC() {
        mmcStarted = true;
    }

    public void notifyConfig(int type) {
        notifiedConfigType = type;
    }

    /** The app went to the background: the native side is marked inactive. */
    public void onPause() {
        if (initialized && nativeReady) {
            CoreNative.nativeSetActive(0);
        }
    }
}
