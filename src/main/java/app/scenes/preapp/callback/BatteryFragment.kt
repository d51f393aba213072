/*
 * Shows a popup page whose message, icon, title and button labels come from the current item of a
 * PopupScenesViewModel session shared with the host activity, and reports a confirm through a
 * TriConsumer callback. initView styles the message by the item's type: type 17 appends the
 * battery level and a percent sign and colours that suffix, type 23 builds the message from two
 * pieces and colours two ranges, and any other type shows the plain text. Once the confirm button
 * is laid out and the fragment is visible, a FingerHelper animation is placed over it, either at
 * once or later through LayoutChangeListener. onDestroyView removes that view again.
 */
package app.scenes.preapp.callback

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.R
import app.base.common.ui.page.core.BaseBindingFragment
import app.battery.BatteryMonitor
import app.databinding.TabPagerHost
import app.delay.control.PopupScenesViewModel
import app.media.model2.TriConsumer
import app.cipher.flags.text.BuilderTextDecoder
import lib.text.codec.impl.TextDecoder
import com.tz.scenes.utils.FingerHelper
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

class BatteryFragment : BaseBindingFragment() {

    /**
     * Set by newInstance; ConfirmClickListener calls it with (fragment, true, 1) and then sets it
     * to null, so that path fires it at most once.
     */
    var resultCallback: TriConsumer<Fragment, Boolean, Int>? = null

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 250)
        }

        /**
         * Use this rather than the constructor so the callback is attached; a fragment the system
         * recreates through the no-argument constructor has a null callback.
         */
        fun newInstance(callback: TriConsumer<Fragment, Boolean, Int>): BatteryFragment {
            val fragment = BatteryFragment()
            fragment.resultCallback = callback
            return fragment
        }
    }

    /**
     * Keeps the view returned by showFingerAnimation so onDestroyView can remove it; stays null if
     * the animation was never shown.
     */
    var fingerView: View? = null

    /**
     * Scoped to the activity, so every fragment of that activity gets the same instance; lazy
     * because requireActivity throws before the fragment is attached.
     */
    val sceneModelLazy = lazy {
        ViewModelProvider(requireActivity())
            .get(PopupScenesViewModel::class.java)
    }

    val fingerHelperLazy = lazy {
        FingerHelper(
            oOOooOoo.oo00000O(byteArrayOf(), 127),
            oOOooOoo.oo00000O(byteArrayOf(), 251),
            true, this
        )
    }

    val sceneModel: PopupScenesViewModel
        get() = sceneModelLazy.value

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return DataBindingUtil.inflate<TabPagerHost>(
            inflater,
            R.layout.nf_fragment_scenes_batrry_pre,
            container,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reading value here creates the helper if it was never used, and fingerView may still be
        // null at this point.
        fingerHelperLazy.value.removeFromParent(fingerView)
    }

    override fun initView() {

        val mode: Int = sceneModel.session.getItem().type

        val text = sceneModel.session.getItem().text

        // Example: text "Battery: " with level 20 gives "Battery: 20%", and the span from 9 to 12
        // colours only "20%".
        if (mode == 17) {
            val s = StringBuilder().append(text).append(BatteryMonitor.state.level).append('%').toString()
            val spannable = SpannableString(s)
            spannable.setSpan(
                ForegroundColorSpan(
                    Color.parseColor(
                        TextDecoder.decode(byteArrayOf(), 255)
                    )
                ),
                text.length, s.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            (binding as TabPagerHost).messageText.text = spannable
        } else if (mode == 23) {
            val small =
                TextDecoder.decode(byteArrayOf(), 6)
            val large =
                BuilderTextDecoder.decode(
                    byteArrayOf(),
                    218,
                    StringBuilder().append(text)
                )
            val spannable = SpannableString(
                BuilderTextDecoder.combine(
                    small,
                    large
                )
            )
            // Colours the characters at index 1 and 2; INCLUSIVE_EXCLUSIVE lets the span grow when
            // text is inserted at its start.
            spannable.setSpan(
                ForegroundColorSpan(
                    Color.parseColor(
                        TextDecoder.decode(byteArrayOf(), 208)
                    )
                ),
                1, 3,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // Covers text.length + 1 characters from small.length; for example, a small length of
            // 4 and a text length of 5 give the range 4 to 10.
            spannable.setSpan(
                ForegroundColorSpan(
                    Color.parseColor(
                        oOOooOoo.oo00000O(byteArrayOf(), 116)
                    )
                ),
                small.length,
                small.length + text.length + 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            (binding as TabPagerHost).messageText.text = spannable
        } else {
            (binding as TabPagerHost).messageText.text = text
        }

        (binding as TabPagerHost).iconImage.setImageResource(sceneModel.session.getIconRes())

        (binding as TabPagerHost).titleText.text = sceneModel
            .session.getItem()
            .title

        (binding as TabPagerHost).confirmButton.text = sceneModel.session.getItem().buttonText

        val actionText = sceneModel.session.getItem().actionText
        // isEmpty treats null and "" alike, and either one hides the secondary button.
        if (TextUtils.isEmpty(actionText)) {
            (binding as TabPagerHost).secondaryButton.visibility = View.GONE
        } else {
            (binding as TabPagerHost).secondaryButton.visibility = View.VISIBLE
            (binding as TabPagerHost).secondaryButton.text = actionText
        }

        val confirmButton = (binding as TabPagerHost).confirmButton
        // A finished layout with none pending means the button's position is final, so the
        // animation can be placed now; otherwise it waits one layout pass.
        if (confirmButton.isLaidOut && !confirmButton.isLayoutRequested) {
            // If the button is laid out but the fragment is not visible, no animation is shown and
            // no listener is added.
            if (isVisible) {
                fingerView = fingerHelperLazy.value.showFingerAnimation(
                    (binding as TabPagerHost).container, (binding as TabPagerHost).confirmButton,
                    size = 130f
                )
            }
        } else {
            confirmButton.addOnLayoutChangeListener(LayoutChangeListener(this))
        }
        (binding as TabPagerHost).confirmButton.setOnClickListener(
            ConfirmClickListener(this)
        )
        (binding as TabPagerHost).secondaryButton.setOnClickListener(
            CallbackClickListener(this)
        )
    }

    override fun onViewCleared() {
        // no-op
    }

}
