/*
 * Supplies a fixed set of cleanup tools and maps tool type codes to drawable ids. loadTools emits
 * eight items, types 111 to 811 in steps of 100. saveTools keeps nothing. getIconResId also covers
 * codes 101 to 104, which loadTools never produces.
 */
package app.tools.cleanup

import app.SceneResources
import app.tools.cleanup.model.ToolItem
import app.tools.cleanup.source.ToolSource
import app.strings.StringDecoder

class ToolProvider : ToolSource {
    companion object {
        init {
            // Runs once, when the companion is first initialized; the decoded result is discarded.
            StringDecoder.decode(byteArrayOf(), 176)
        }
    }

    override suspend fun loadTools(): List<ToolItem> {
        // A new list is built on every call, and the order of the adds is the order callers see.
        val items = ArrayList<ToolItem>()
        items.add(ToolItem(111))
        items.add(ToolItem(211))
        items.add(ToolItem(311))
        items.add(ToolItem(411))
        items.add(ToolItem(511))
        items.add(ToolItem(611))
        items.add(ToolItem(711))
        items.add(ToolItem(811))
        return items
    }

    /**
     * Returns false without reading items, so any save is reported as failed and nothing is
     * stored.
     */
    override suspend fun saveTools(items: List<ToolItem>): Boolean = false

    /**
     * Example: 511 gives the open-flashlight icon, and 101 gives cleanup_icon_fdj.
     */
    override fun getIconResId(type: Int): Int {
        return when (type) {
            111 -> SceneResources.cleanup_icon_tools_weather
            211 -> SceneResources.cleanup_icon_tools_calendar
            311 -> SceneResources.cleanup_icon_tools_flow
            411 -> SceneResources.cleanup_icon_tools_parameter
            511 -> SceneResources.cleanup_icon_tools_flashlight_open
            611 -> SceneResources.cleanup_icon_tools_font
            711 -> SceneResources.cleanup_icon_tools_alarm
            811 -> SceneResources.cleanup_icon_tools_album
            // Codes 101 to 104 resolve here even though loadTools never creates items with them.
            101 -> SceneResources.cleanup_icon_fdj
            102 -> SceneResources.cleanup_icon_sbcc
            103 -> SceneResources.cleanup_icon_tzql
            104 -> SceneResources.cleanup_icon_znyl
            // Unknown types fall back to the weather icon
            else -> SceneResources.cleanup_icon_tools_weather
        }
    }
}
