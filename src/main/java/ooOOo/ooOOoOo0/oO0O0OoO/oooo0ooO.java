package ooOOo.ooOOoOo0.oO0O0OoO;

import kotlin.jvm.internal.Intrinsics;

/** The null checks and string joining that compiled Kotlin code calls (kotlin.jvm.internal.Intrinsics). */
public final class oooo0ooO {
    private oooo0ooO() {
    }

    /** checkNotNullParameter: throws when the parameter named {@code paramName} is null. */
    public static void o0Oo0O00(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** checkNotNullExpressionValue: throws when the value of {@code expression} is null. */
    public static void ooO0oOoO(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** stringPlus: the string followed by the other value as text. */
    public static String oOOOooo0(String self, Object other) {
        return Intrinsics.stringPlus(self, other);
    }
}
