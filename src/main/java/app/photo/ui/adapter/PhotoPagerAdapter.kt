package app.photo.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.photo.list.PhotoListFragment
import app.photo.list.PhotoModelFragment

/** The two tabs of the photo gallery: the phone's album first, the bundled model pictures second. */
class PhotoPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) PhotoListFragment() else PhotoModelFragment()
}
