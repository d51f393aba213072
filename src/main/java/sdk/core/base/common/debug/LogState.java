package sdk.core.base.common.debug;

/** Whether the SDK's debug log is written. */
public final class LogState {
    public volatile boolean debugEnabled = false;
}
