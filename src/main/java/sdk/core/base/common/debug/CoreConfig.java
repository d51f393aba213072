package sdk.core.base.common.debug;

/** Process-wide debug settings of the SDK core. */
public final class CoreConfig {

    private static final CoreConfig INSTANCE = new CoreConfig();

    public final LogState logState = new LogState();

    private CoreConfig() {
    }

    public static CoreConfig getInstance() {
        return INSTANCE;
    }
}
