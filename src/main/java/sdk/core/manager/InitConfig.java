/*
 * Immutable init settings; only debugMode is copied from the Builder, and CoreManager.init reads
 * it for log and native debug flags.
 */
package sdk.core.manager;

public final class InitConfig {
    public final boolean debugMode;

    public InitConfig(Builder builder) {
        this.debugMode = builder.debugMode;
    }

    public static final class Builder {
        public boolean debugMode = false;
        public boolean enableLog = true;
        public boolean enableAd = true;
        public boolean enableTrack = true;
    }
}
