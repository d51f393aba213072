/*
 * Lets any implementer be asked to refresh its content through reload().
 */
package app.events

interface Reloadable {
    fun reload()
}
