package sdk.core.base.main.config;

/**
 * How the SDK's native library is found. customLibrary set means the library is loaded under the
 * name LibraryResolver gives; by default it is not.
 */
public final class LibraryConfig {

    private static final LibraryConfig INSTANCE = new LibraryConfig();

    public volatile boolean customLibrary = false;

    private LibraryConfig() {
    }

    public static LibraryConfig getInstance() {
        return INSTANCE;
    }
}
