// Stand-in for the vimedia core SDK's JNI class com.vimedia.core.kinetic.jni.CoreNative (the native library
// is not to be had): plain Java with no native side: it asks no server for configs or updates.
package com.vimedia.core.kinetic.jni;

import java.util.HashMap;

public final class CoreNative {

    private CoreNative() {
    }

    /** Starts the native core; there is none here. */
    public static void init() {
    }

    /** Turns native logging on (1) or off (0); the stand-in writes no native log. */
    public static void setLogFlag(int flag) {
    }

    /** Marks the app active (1) for the native side's timers; there is no native side here. */
    public static void nativeSetActive(int flag) {
    }

    /** The SDK shows its update dialog for this info; the stand-in has no update to offer. */
    public static void showUpdate(HashMap<String, String> updateInfo) {
    }

    /** Asks the SDK to fetch the ad config again; there is no config server here. */
    public static void nativeUpdateADCfg() {
    }

    /** Asks the SDK to fetch the MM channel config again; there is no config server here. */
    public static void nativeUpdateMMChl() {
    }
}
