package com.protect.reflect.invoke

import android.view.View
import android.view.Window

/**
 * Hidden-call helper forms: they decode nothing (the handed bytes name nothing here) and do what
 * the scrambled helper's same forms do.
 */
object ReflectCalls {
    /** The decor view of [window]. */
    @JvmStatic
    fun callForView(bytes: ByteArray, key: Int, window: Window, argCount: Int): View =
        o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.o0Ooo00O(bytes, key, window, argCount)

    /** Sets the system UI visibility [flags] on [view]. */
    @JvmStatic
    fun callWithInt(bytes: ByteArray, key: Int, view: View, flags: Int) {
        o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.Oooo(bytes, key, view, flags)
    }
}
