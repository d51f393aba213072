package sdk.core.manager;

/**
 * Start-up stage of the main process: -1 before attach, 0 after applicationAttachBaseContext,
 * 1 after applicationOnCreate.
 */
public final class ProcessState {

    private static volatile int state = -1;

    private ProcessState() {
    }

    public static void setState(int newState) {
        state = newState;
    }

    public static int getState() {
        return state;
    }
}
