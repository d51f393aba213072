package app.cipher.flag.check;

/**
 * A string-hiding helper's flag tests: the value is compared with the text of the bytes, which are
 * not decoded (given back unchanged, as by the other helpers).
 */
public final class FlagChecks {

    private FlagChecks() {
    }

    /** Whether [value] reads as the text. */
    public static boolean isFlagSet(byte[] bytes, int key, Boolean value) {
        return value != null && new String(bytes).equals(value.toString());
    }

    /** Whether [value] does not read as the text. */
    public static boolean isFlagUnset(byte[] bytes, int key, Boolean value) {
        return !isFlagSet(bytes, key, value);
    }
}
