/*
 * Holds one scene's identifiers, display texts and state flags. Being a data class, its equals,
 * hashCode, copy and toString use all fifteen constructor properties, including the payload
 * lambda.
 */
package app.download.model

import com.vellafen.sceneslib.entity.SceneCategory

data class SceneEntry(
    val type: Int,
    val name: String,
    val code: String,
    var title: String,
    var subtitle: String,
    var description: String,
    var label: CharSequence,
    var summary: CharSequence,
    var tag: String = "",
    var payload: (() -> Unit)? = null,
    var timestamp: Long = 0,
    var category: SceneCategory? = SceneCategory.ALL,
    var note: CharSequence? = null,
    var enabled: Boolean = false,
    val visible: Boolean = true
)
