package app.strings.outline.core

import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.widget.TextView
import app.cipher.flags.text.BuilderTextDecoder
import app.protect.view.helper.WindowCalls
import app.strings.bundle.BundleFactory

/**
 * A call-hiding helper (stand-in): each call stands for a plain call whose hidden name it is handed as
 * bytes. It decodes nothing; it makes the plain call (the key text is the bytes handed in, unchanged).
 */
object StringOutlines {

    /** The decor view of [window]. */
    @JvmStatic
    fun decorViewOf(bytes: ByteArray, key: Int, window: Window, argCount: Int): View =
        WindowCalls.decorViewOf(bytes, key, window, argCount)

    /** Sets the system UI visibility [flags] on [view]. */
    @JvmStatic
    fun setSystemUiVisibility(bytes: ByteArray, key: Int, view: View, flags: Int) {
        WindowCalls.applySystemUiVisibility(bytes, key, view, flags)
    }

    /** Arguments holding [value] under the text. */
    @JvmStatic
    fun newBundle(bytes: ByteArray, key: Int, value: String?): Bundle = BundleFactory.newBundle(bytes, key, value)

    /** A builder started with the text, for [view]'s text. */
    @JvmStatic
    fun textBuilderFor(bytes: ByteArray, key: Int, view: TextView?): StringBuilder = StringBuilder(String(bytes))

    /** A builder started with the text, for [view]'s label. */
    @JvmStatic
    fun labelBuilderFor(bytes: ByteArray, key: Int, view: TextView?): StringBuilder = StringBuilder(String(bytes))

    /** Appends the text; gives back the builder's text. */
    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()

    /** Appends the text, then [value]; gives back the builder. */
    @JvmStatic
    fun appendWithLabel(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(String(bytes)).append(value)

    /** The display metrics of [resources] (see [BuilderTextDecoder.displayMetricsOf]). */
    @JvmStatic
    fun displayMetricsOf(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics =
        BuilderTextDecoder.displayMetricsOf(bytes, key, resources)
}
