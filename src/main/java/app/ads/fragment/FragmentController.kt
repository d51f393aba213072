package app.ads.fragment

import androidx.fragment.app.Fragment
import app.media.model2.ValueConsumer

interface FragmentController {

    fun isVisible(): Boolean

    fun isStateSaved(): Boolean

    fun findFragmentByTag(containerId: Int, tag: String): Fragment?

    fun addCallback(callback: ValueConsumer<Boolean>)
}
