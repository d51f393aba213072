package app.strings.view.text

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * String-hiding helper forms of the pop-up task page: they decode nothing (the bytes are given
 * back as text, unchanged) and do the plain step that was folded into them.
 */
object ViewStringHelper {
    /** Starts a builder with the text of the bytes, for [view]'s text. */
    @JvmStatic
    fun builderForText(bytes: ByteArray, key: Int, view: TextView?): StringBuilder = StringBuilder(String(bytes))

    /** Starts a builder with the text of the bytes, for [view]'s text. */
    @JvmStatic
    fun builderWithText(bytes: ByteArray, key: Int, view: TextView?): StringBuilder = StringBuilder(String(bytes))

    /** The adapter [view] shows, or null. */
    @JvmStatic
    fun adapterOf(bytes: ByteArray, key: Int, view: RecyclerView): RecyclerView.Adapter<*>? = view.adapter

    /** Whether [value] is true. */
    @JvmStatic
    fun booleanValueOf(bytes: ByteArray, key: Int, value: Boolean?): Boolean = value == true
}
