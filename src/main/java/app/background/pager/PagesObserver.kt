/*
 * Rebuilds the pager whenever a title list arrives: BgMainFragment's two lists are cleared, each
 * title gets a new ChangeBgFragment, then the adapter refreshes.
 */
package app.background.pager

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment
import androidx.lifecycle.Observer
import app.strings.StringDecoder

internal class PagesObserver<T>(private val fragment: BgMainFragment) : Observer<List<String>?> {
    override fun onChanged(o: List<String>?) {
        fragment.fragmentList().clear()
        fragment.titleList().clear()

        o!!.forEach {
            fragment.titleList().add(it)
            fragment.fragmentList().add(ChangeBgFragment().apply {
                // Each page stores its own title as a string argument under a decoded key.
                arguments =
                    Bundle().apply { putString(StringDecoder.decode(byteArrayOf(), 25), it) }
            })
        }

        // Runs only after both lists are refilled; the safe call skips it when no adapter is
        // attached.
        fragment.binding().viewPager.adapter?.notifyDataSetChanged()
    }

}
