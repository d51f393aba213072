package app.media.model2;

@FunctionalInterface
public interface ValueMapper<T, R> {
    R apply(T t);

    /** A flag-hiding helper: tells nothing from the bytes it is handed and gives back {@code flag} as it is. */
    static boolean matches(byte[] bytes, int key, boolean flag) {
        return flag;
    }
}
