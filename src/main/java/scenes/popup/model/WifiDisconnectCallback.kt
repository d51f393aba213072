/*
 * Wraps a fragment callback and forwards each fragment with the flag forced to false, discarding
 * the reported value.
 */
package scenes.popup.model

import androidx.fragment.app.Fragment
import app.media.model2.PairConsumer

class WifiDisconnectCallback(private val callback: PairConsumer<Fragment, Boolean>) :
    PairConsumer<Fragment, Boolean> {

    override fun accept(fragment: Fragment?, value: Boolean?) {
        callback.accept(fragment, false)
    }

}
