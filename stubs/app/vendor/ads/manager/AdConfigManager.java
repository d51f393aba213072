// Stand-in for the vimedia ad SDK's ad config manager (the SDK is not to be had): a single instance with no config.
package app.vendor.ads.manager;

public class AdConfigManager {
    private static final AdConfigManager INSTANCE = new AdConfigManager();

    public static AdConfigManager getInstance() {
        return INSTANCE;
    }
}
