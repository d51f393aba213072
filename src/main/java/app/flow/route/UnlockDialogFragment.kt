/*
 * Shows one native ad whose slot is named by the title argument and closes on some ad statuses.
 * newInstance stores the title in the arguments bundle and sets the status listener. Each ad
 * result is logged, passed to that listener and then matched by ordinal, and ordinals 4, 6 and 7
 * call closeOrFinish. That helper ends the flow through BaseActivity when the host is one and
 * otherwise finishes the plain activity.
 */
package app.flow.route

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.media.model2.ValueConsumer
import ads.loader.AdLoader
import ad.container.view.ContainerFactory
import ad.render.templates.SingleMediaNativeAdRenderer
import app.base.common.ui.page.core.BaseActivity
import app.base.common.ui.page.core.BaseBindingFragment
import app.util.text.codec.cipher.StringCipher
import app.flow.unlock.databinding.UnlockTemp1Binding
import app.lock.help.AnimEventBus
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class UnlockDialogFragment : BaseBindingFragment() {
    companion object {
        private const val KEY_TITLE = "title"

        /**
         * Only the title goes into the arguments. The listener is a plain field, so a fragment
         * recreated by the system gets EmptyStatusCallback again.
         */
        fun newInstance(title: String, onStatusChange: ValueConsumer<AdStatus>): UnlockDialogFragment {
            return UnlockDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_TITLE, title)
                }
                this.onStatusChange = onStatusChange
            }
        }

        @JvmStatic
        fun closeOrFinish(fragment: UnlockDialogFragment) {
            (fragment.activity as? BaseActivity)?.finishFlow()
            // A failed cast, including a null activity, reaches this branch, and the safe call
            // skips finish when activity is null.
            if (fragment.activity as? BaseActivity == null) {
                fragment.activity?.finish()
            }
        }
    }

    /**
     * Read from the arguments on every access. This throws if the fragment has no arguments and
     * yields an empty string when the key is missing.
     */
    val title: String get() = requireArguments().getString(KEY_TITLE, "")
    var onStatusChange: ValueConsumer<AdStatus> = EmptyStatusCallback

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding = UnlockTemp1Binding.inflate(inflater, container, false).apply {
        closeButton.setOnClickListener(CloseClickListener(this@UnlockDialogFragment))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdLoader.instance.loadAdWithSize(title, ContainerFactory.create((binding as UnlockTemp1Binding).adContainer), viewLifecycleOwner, SingleMediaNativeAdRenderer()) { adResult ->
            AnimEventBus.bus().logEvent(StringCipher.decrypt(byteArrayOf(), 132) + adResult)
            onStatusChange.accept(adResult.status)
            // AdStatus is compared by its ordinal
            when (adResult.status.ordinal) {
                4 -> {
                    closeOrFinish(this@UnlockDialogFragment)
                }

                // These ordinals close the screen the same way as ordinal 4, while every other
                // status leaves it open.
                6, 7 -> {
                    closeOrFinish(this@UnlockDialogFragment)
                }

                else -> {

                }
            }
        }
    }

    override fun initData() {

    }

    object EmptyStatusCallback : ValueConsumer<AdStatus> {
        override fun accept(value: AdStatus) {

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
