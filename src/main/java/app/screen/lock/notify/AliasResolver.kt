/*
 * Forwards key lookups to AliasTable, so an unregistered key is returned unchanged.
 */
package app.screen.lock.notify

object AliasResolver {
    fun resolve(key: String): String = AliasTable.lookup(key)
}
