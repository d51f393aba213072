package sdk.ad

import androidx.lifecycle.LifecycleOwner

/**
 * The screen an ad is requested for (an activity or fragment): its lifecycle bounds the ad's
 * loading and playback.
 */
typealias AdRequestInfo = LifecycleOwner
