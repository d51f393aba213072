package oOOOooo0.ooOOo.Ooooo0o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * A fragment transaction on [fm] (androidx.fragment.app.FragmentTransaction, begun with
 * [FragmentManager.beginTransaction]), with the members the callers use under their names.
 */
class oOOooOoo(fm: FragmentManager) {

    private val transaction: FragmentTransaction = fm.beginTransaction()

    /** The transition animation of the transaction (setTransition), e.g. 4099 to fade. */
    var oo00oOo: Int = FragmentTransaction.TRANSIT_NONE
        set(value) {
            field = value
            transaction.setTransition(value)
        }

    /** add: puts [fragment] into the container view [containerViewId], under [tag] when one is given. */
    fun ooo0oOo(containerViewId: Int, fragment: Fragment, tag: String?): oOOooOoo {
        transaction.add(containerViewId, fragment, tag)
        return this
    }

    /** show: shows [fragment] again if it was hidden. */
    fun oOO00OOO(fragment: Fragment): oOOooOoo {
        transaction.show(fragment)
        return this
    }

    /** remove: takes [fragment] out of its container and its manager. */
    fun Ooooo(fragment: Fragment): oOOooOoo {
        transaction.remove(fragment)
        return this
    }

    /** commit: schedules the transaction on the main thread; the back stack entry id, or -1. */
    fun oooo0ooO(): Int = transaction.commit()

    /** commitAllowingStateLoss: like [oooo0ooO], also after the activity's state was saved. */
    fun oo00oOo(): Int = transaction.commitAllowingStateLoss()
}
