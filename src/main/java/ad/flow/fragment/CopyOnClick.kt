/*
 * Click listener whose invoke closes the owning PlaqueAdFragment's ad for any clicked view.
 */
package ad.flow.fragment

import android.view.View

class CopyOnClick(private val owner: PlaqueAdFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val logTag = PlaqueAdFragment.logTag
        owner.closeAd()
    }
}
