package app.delay.control

import com.tz.scenes.impl.ui.popup.ui.PopupScenesFragment

/** Gives the pop-up's steps the pop-up fragment they run in. */
interface FragmentHolder {
    val outer: PopupScenesFragment
}

/** Gives the ad step the pop-up fragment whose loading view it hides once the ad shows. */
interface AdStatusOwner {
    fun getOwner(): PopupScenesFragment
}
