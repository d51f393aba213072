/*
 * Receives an AdStatus and switches on its ordinal; every case does nothing.
 */
package app.folder.picker

import com.vellafen.api.biz.ad.entity.ad.AdStatus

internal object FolderSelectHandler : Function1<AdStatus, Unit> {
    override fun invoke(status: AdStatus) {
        when (status.ordinal) {
            else -> {}
        }
    }
}
