package boot.startup;

import android.content.Context;

/**
 * Keeps the context handed over at process start, for the SDK parts that need one before the
 * application is created (preferences, pre-init).
 */
public final class Initializer {

    private static Context context;

    private Initializer() {
    }

    public static void init(Context base) {
        context = base;
    }

    /** The context given to init, or null before it. */
    public static Context getContext() {
        return context;
    }
}
