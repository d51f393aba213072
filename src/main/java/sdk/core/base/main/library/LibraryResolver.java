package sdk.core.base.main.library;

/** Gives the file name a native library is shipped under; this build ships it under its own name. */
public final class LibraryResolver {

    private static final LibraryResolver INSTANCE = new LibraryResolver();

    private LibraryResolver() {
    }

    public static LibraryResolver getInstance() {
        return INSTANCE;
    }

    public String resolve(String fileName) {
        return fileName;
    }
}
