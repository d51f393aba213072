/*
 * Shows a welcome confirmation dialog that the user cannot cancel. It is sized to 80% of the
 * screen height, and its message gets links from a WelcomeViewModel shared across the activity.
 * inflateView must run before onActivityCreated, because it assigns the lateinit binding that the
 * latter reads. Confirm broadcasts an event, reports RESULT_OK, stores the current time in two
 * stores, runs AppInitializer and dismisses. Cancel broadcasts an event, reports -2 and dismisses.
 */
package app.dialog.welcome

import android.app.Activity
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.R
import app.bootstrap.EventDispatcher
import app.bootstrap.startup.AppInitializer
import app.settings.store.PrefsStore
import app.base.ui.common.dialog.BaseDialogFragment
import app.common.core.base.util.screen.TabPagerHost
import app.settings.store.PrefsStore as AppSettings
import app.databinding.WelcomeConfirmBinding
import app.strings.StringDecoder
import lib.text.codec.impl.TextDecoder
import kotlin.math.roundToInt

class WelcomeConfirmDialog : BaseDialogFragment() {
    lateinit var binding: WelcomeConfirmBinding
    /**
     * The instance is scoped to the hosting activity, so other fragments there share it. Lazy
     * creation delays requireActivity until first use, after attachment.
     */
    private val viewModel: WelcomeViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WelcomeViewModel::class.java)
    }
    // 80% of the screen height
    override fun getDialogHeight() = (TabPagerHost.screenHeight() * 0.8f).roundToInt()
    override fun onDismissed() {}

    /**
     * The message text is swapped for the view model's linked version, and LinkMovementMethod
     * makes its link spans respond to taps.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.messageText.run {
            viewModel.applyLinks(text).also { text = it }
            movementMethod = LinkMovementMethod.getInstance()
        }
        EventDispatcher.broadcastEvent(StringDecoder.decode(byteArrayOf(), 34),
            mapOf(StringDecoder.decode(byteArrayOf(), 196) to StringDecoder.decode(byteArrayOf(), 165)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches are ignored, so only the two buttons close the dialog.
        isCancelable = false
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = WelcomeConfirmBinding.inflate(inflater, container, false)
        binding.confirmButton.setOnClickListener {
            EventDispatcher.broadcastEvent(StringDecoder.decode(byteArrayOf(), 241),
                mapOf(StringDecoder.decode(byteArrayOf(), 253) to StringDecoder.decode(byteArrayOf(), 190)))
            finishWithResult(Activity.RESULT_OK)
            // One timestamp is read once and written to both stores, so both hold the same value.
            System.currentTimeMillis().run {
                AppSettings.getInstance().storeLongThird(this)
                PrefsStore.putLong(StringDecoder.decode(byteArrayOf(), 64), this) }
            // Initialization runs only on the confirm path; cancel skips it.
            AppInitializer.initialize()
            // This dismiss does not throw if the click arrives after the fragment's state was
            // saved.
            dismissAllowingStateLoss()
        }
        binding.cancelButton.setOnClickListener {
            EventDispatcher.broadcastEvent(StringDecoder.decode(byteArrayOf(), 120),
                mapOf(TextDecoder.decode(byteArrayOf(), 228) to TextDecoder.decode(byteArrayOf(), 187)))
            // -2 differs from both RESULT_OK (-1) and RESULT_CANCELED (0).
            finishWithResult(-2)
            dismissAllowingStateLoss()
        }
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
