/*
 * Shows a popup whose icon and texts come from the session of an activity-scoped
 * PopupScenesViewModel. It points a finger animation at the action button once that button has a
 * valid layout. It reports dismissal once through onDismiss, from either a button click or a timed
 * coroutine. Each path clears the callback after calling it, so only the first one to run fires
 * it. The finger view is kept in fingerView so onDestroyView can remove it.
 */
package app.scenes.popup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.ui.fragment.binding.core.BaseBindingFragment
import app.media.model2.PairConsumer
import app.lifecycle3.SceneLayouts
import app.main.core.databinding.FragmentScenesPreBinding
import app.delay.control.PopupScenesViewModel
import com.tz.scenes.utils.FingerHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.text.codec.cipher.StringCipher

class PopupScenesPreFragment : BaseBindingFragment<FragmentScenesPreBinding>() {

    companion object Factory {
        init {
            // Decoded at class load; the result is not used
            StringCipher.decode(byteArrayOf(), 62)
        }

        /**
         * Sets the callback before the fragment is attached. The callback receives this fragment
         * and the session item's enabled flag.
         */
        fun create(onDismiss : PairConsumer<Fragment, Boolean>) : PopupScenesPreFragment {
            return PopupScenesPreFragment().apply {
                this.onDismiss = onDismiss
            }
        }
    }

    var onDismiss : PairConsumer<Fragment, Boolean>? = null
    var fingerView : View? = null

    /**
     * The provider is keyed to the activity, so session and config come from the activity's
     * instance rather than one owned by this fragment.
     */
    val viewModel by lazy {ViewModelProvider(requireActivity())[PopupScenesViewModel::class.java]}

    /**
     * This holds the Lazy itself rather than the helper. Reading value in onDestroyView builds the
     * helper even when no animation was ever shown.
     */
    val fingerHelperLazy = lazy {FingerHelper(StringCipher.decode(byteArrayOf(), 181), StringCipher.decode(byteArrayOf(), 158), true, this)}

    override fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?): FragmentScenesPreBinding {
        return DataBindingUtil.inflate<FragmentScenesPreBinding>(layoutInflater, SceneLayouts.nf_fragment_scenes_pre, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fingerHelperLazy.value.removeFromParent(fingerView)
    }

    override fun initData() {

    }

    override fun initView() {
        binding.icon.setImageResource(viewModel.session.getIconRes())
        binding.title.text = viewModel.session.getItem().title
        binding.desc.text = viewModel.session.getItem().text
        binding.actionButton.text = viewModel.session.getItem().buttonText

        val actionButton = binding.actionButton
        // A button that is already laid out can be targeted now. Otherwise a listener waits for
        // the next layout pass. The isVisible check skips the animation when the fragment is
        // hidden or not added.
        if (actionButton.isLaidOut && !actionButton.isLayoutRequested) {
            if (isVisible) {
                fingerView = fingerHelperLazy.value.showFingerAnimation(binding.container, binding.actionButton, yPaddingDp = 130f)
            }
        } else {
            actionButton.addOnLayoutChangeListener(ScenesPreLayoutListener(this))
        }

        binding.actionButton.setOnClickListener(ScenesPreClickListener(this))
        // Dismisses on its own after the configured delay
        uiScope().launch {
            // The setting is read as seconds, so a maxShows of 3 gives a 3000 ms wait.
            delay(viewModel.config.maxShows * 1000L)
            val autoClose = viewModel.session.getItem().enabled
            onDismiss?.accept(this@PopupScenesPreFragment, autoClose)
            // Clearing the callback keeps the click listener from firing it a second time.
            onDismiss = null
        }
    }
}
