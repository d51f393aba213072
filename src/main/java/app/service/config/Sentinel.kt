/*
 * A marker interface whose companion holds one shared implementation, SENTINEL_IMPL, an EmptyType
 * with no members.
 */
package app.service.config

interface Sentinel {
    companion object SentinelHolder {
        val SENTINEL_IMPL: Sentinel = EmptyType()

        class EmptyType : Sentinel
    }
}
