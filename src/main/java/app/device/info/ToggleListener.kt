/*
 * Callback interface that receives a single boolean toggle value.
 */
package app.device.info

/**
 * 开关监听
 */
interface ToggleListener {
    fun onToggle(value: Boolean)
}
