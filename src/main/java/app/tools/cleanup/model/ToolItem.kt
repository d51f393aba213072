/*
 * A tool entry built on TaskState. It adds a checked flag, an icon id kept in TaskState's
 * position, and a title chosen by type code. Both icRes and icon read the same position value, so
 * setting icRes changes both.
 */
package app.tools.cleanup.model

import android.annotation.SuppressLint
import app.download.model.TaskState
import app.strings.StringDecoder
import lib.text.codec.impl.TextDecoder

@SuppressLint("ParcelCreator")
class ToolItem(
    type: Int,
    size: Long = 0L,
    selected: Boolean = false,
    finished: Boolean = false
) : TaskState(type, size, selected, finished) {
    /**
     * This flag is separate from the selected value passed to TaskState, and nothing here keeps
     * the two in step.
     */
    var checked: Boolean = false

    /** The tool's icon (a drawable id), kept where a TaskState keeps its icon. */
    var icRes: Int
        get() = position
        set(value) {
            // Writing the icon replaces position, so any code that reads position afterwards gets
            // the drawable id.
            position = value
        }

    /** The same icon as [icRes]. */
    val icon: Int
        get() = icRes

    /**
     * Tests the twelve type codes that ToolProvider maps to icons. Any other type, for example
     * 999, gets an empty title.
     */
    fun getTitle(): CharSequence {
        if (type == 611) return StringDecoder.decode(byteArrayOf(), 11)
        if (type == 411) return StringDecoder.decode(byteArrayOf(), 140)
        if (type == 711) return TextDecoder.decode(byteArrayOf(), 115)
        if (type == 811) return StringDecoder.decode(byteArrayOf(), 46)
        if (type == 211) return TextDecoder.decode(byteArrayOf(), 51)
        if (type == 511) return StringDecoder.decode(byteArrayOf(), 183)
        if (type == 311) return TextDecoder.decode(byteArrayOf(), 69)
        if (type == 111) return StringDecoder.decode(byteArrayOf(), 167)
        if (type == 101) return StringDecoder.decode(byteArrayOf(), 160)
        if (type == 102) return TextDecoder.decode(byteArrayOf(), 66)
        if (type == 103) return TextDecoder.decode(byteArrayOf(), 124)
        if (type == 104) return TextDecoder.decode(byteArrayOf(), 77)
        return ""
    }
}
