/*
 * Factory that the lazy KvStore instance calls; each invocation builds a new KvStore.
 */
package app.download.util

object KvStoreInitializer : () -> KvStore {
    override fun invoke(): KvStore {
        return KvStore()
    }
}
