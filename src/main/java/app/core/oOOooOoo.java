package app.core;

import android.app.Application;

/** Holds the application used to read display metrics when building drawables; null until stored. */
public final class oOOooOoo {
    public static Application oOOooOoo;

    private oOOooOoo() {
    }
}
