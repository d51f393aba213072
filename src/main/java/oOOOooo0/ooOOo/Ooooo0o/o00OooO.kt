package oOOOooo0.ooOOo.Ooooo0o

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * The pager adapter that keeps only the current pages' fragments and saves the state of the others
 * (androidx.fragment.app.FragmentStatePagerAdapter), with the members its subclasses use under their names.
 */
@Suppress("DEPRECATION")
abstract class o00OooO : FragmentStatePagerAdapter {

    /** [behavior] 1 resumes only the fragment of the current page. */
    constructor(fm: FragmentManager, behavior: Int) : super(fm, behavior)

    /** getCount: the number of pages. */
    abstract fun o0Oo0O00(): Int

    /** getItem: the fragment of the page at [position]. */
    abstract fun ooOoOO0(position: Int): Fragment

    /** getItemPosition: where the page of [fragment] now is; -2 (POSITION_NONE) when it is gone. */
    open fun oo00oOo(fragment: Any): Int = super.getItemPosition(fragment)

    /** restoreState: takes back the fragments' states that [ooo0oOo] saved. */
    open fun Ooooo(state: Parcelable?, loader: ClassLoader?) {
        super.restoreState(state, loader)
    }

    /** saveState: the fragments' states to keep, or null. */
    open fun ooo0oOo(): Parcelable? = super.saveState()

    /** notifyDataSetChanged: tells the pager that the pages changed. */
    fun ooOOoOo0() {
        notifyDataSetChanged()
    }

    final override fun getCount(): Int = o0Oo0O00()

    final override fun getItem(position: Int): Fragment = ooOoOO0(position)

    final override fun getItemPosition(obj: Any): Int = oo00oOo(obj)

    final override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        Ooooo(state, loader)
    }

    final override fun saveState(): Parcelable? = ooo0oOo()
}
