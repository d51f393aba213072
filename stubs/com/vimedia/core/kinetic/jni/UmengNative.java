// Stand-in for the vimedia core SDK's JNI class com.vimedia.core.kinetic.jni.UmengNative (the native library
// and the Umeng analytics SDK are not to be had): init sends nothing.
package com.vimedia.core.kinetic.jni;

public final class UmengNative {

    private UmengNative() {
    }

    public static void init() {
    }
}
