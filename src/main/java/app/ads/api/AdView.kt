package app.ads.api

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/**
 * Where an ad network puts the view of a loaded ad: the hosting activity, the parent group,
 * and the call that adds the ad's view to it.
 */
interface AdView {

    fun getActivity(): Activity?

    fun getParent(): ViewGroup?

    fun addADView(adView: View?, adType: String?)
}
