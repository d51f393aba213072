// Stand-in for the vimedia SDK's remote config cache (the SDK is not to be had): no remote config ever arrives,
// so it holds no ad config.
package app.sdk.config.remote.cache;

import com.vimedia.core.kinetic.config.ADConfig;

public class ConfigStore {
    private static final ConfigStore INSTANCE = new ConfigStore();

    public static ConfigStore getInstance() {
        return INSTANCE;
    }

    /** The SDK's current ad config, or null while it has none. */
    public ADConfig getAdConfig() {
        return null;
    }
}
