package sdk.core.base.main.setup;

import boot.startup.Initializer;

/**
 * The step before the native core starts: it needs the context that Initializer got at process
 * start, and fails without it.
 */
public final class PreInit {

    private PreInit() {
    }

    public static void run() {
        if (Initializer.getContext() == null) {
            throw new IllegalStateException("Initializer.init has not run");
        }
    }
}
