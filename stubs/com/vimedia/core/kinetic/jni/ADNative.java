// Stand-in for the vimedia core SDK's JNI class com.vimedia.core.kinetic.jni.ADNative (the native library
// is not to be had): no ad position has a strategy, so getStrategyName gives an empty name.
package com.vimedia.core.kinetic.jni;

public final class ADNative {

    private ADNative() {
    }

    public static String getStrategyName(String positionName) {
        return "";
    }

    /** Turns the native ad debug output on (1) or off (0); the stand-in writes none. */
    public static void setDebug(int flag) {
    }
}
