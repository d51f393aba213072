/*
 * When invoked, passes the fragment's cleanItems to JunkClient.scheduleAt with the value 4.
 */
package app.clean.fragment

import app.junk.client.JunkClient
import com.vellafen.module.tx.TxCleanFragment

class OpenPageFourAction(private val fragment: TxCleanFragment) : Function0<Unit> {
    override fun invoke() {
        JunkClient.instance.scheduleAt(4, fragment.cleanItems)
    }
}
