/*
 * Exposes a fragment as a Single and takes ad request info through setListener.
 */
package app.share.callback

import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Single
import sdk.ad.AdRequestInfo

interface FragmentProvider {
    fun setListener(shareInfo: AdRequestInfo)

    val fragment: Single<Fragment>

}
