package app.ui.tab.adapter

import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.ui.tab.model.TabItem
import oOOOooo0.ooOOo.Ooooo0o.o00OooO
import oOOOooo0.ooOOo.Ooooo0o.oO00Ooo0_2

class TabItemAdapter(fm: oO00Ooo0_2) : o00OooO(fm, 1) {

    @JvmField
    val items = mutableListOf<TabItem>()

    override fun o0Oo0O00(): Int {
        return items.size
    }

    override fun ooOoOO0(position: Int): Fragment {
        return items[position].fragment!!
    }

    fun update(items: List<TabItem>?) {
        this.items.clear()
        if (items != null && items.isNotEmpty()) {
            this.items.addAll(items)
        }
        ooOOoOo0()
    }

    override fun oo00oOo(fragment : Any): Int {
        return -2
    }

    override fun Ooooo(state: Parcelable?, loader: ClassLoader?) {}

    override fun ooo0oOo(): Parcelable? {
        return null
    }

}
