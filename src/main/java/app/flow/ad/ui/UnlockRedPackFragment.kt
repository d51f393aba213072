/*
 * Fills two ad slots on one screen. Once the view exists, it asks AdLoader for an ad named by
 * title into mainAdContainer and one named by subtitle into subAdContainer. Their results go to
 * AdStatusConsumer and ResultHandler, each of which is given this fragment. The close image gets a
 * debounced handler that also receives the fragment. Set title and subtitle before onViewCreated,
 * because they are read only then.
 */
package app.flow.ad.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.media.model2.ValueConsumer
import ads.loader.AdLoader
import ad.container.view.ContainerFactory
import ad.render.templates.SingleMediaNativeAdRenderer
import app.network.session.onDebouncedClick
import app.base.common.ui.page.core.BaseBindingFragment
import app.flow.unlock.databinding.NotifyFragmentAppBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class UnlockRedPackFragment : BaseBindingFragment() {
    companion object {
        /**
         * Does nothing when the fragment is detached, because activity is null then.
         */
        @JvmStatic
        fun finishActivity(fragment: UnlockRedPackFragment) {
            fragment.activity?.finish()
        }
    }

    var title: String = ""

    var subtitle: String = ""

    /**
     * Both defaults are shared StatusCallback instances whose accept does nothing, so statuses are
     * dropped until a caller assigns its own consumer.
     */
    var primaryStatusCallback: ValueConsumer<AdStatus> = StatusCallback.secondInstance
    var secondaryStatusCallback: ValueConsumer<AdStatus> = StatusCallback.firstInstance

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding = NotifyFragmentAppBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdLoader.instance.loadAdWithSize(title, ContainerFactory.create((binding as NotifyFragmentAppBinding).mainAdContainer), viewLifecycleOwner, SingleMediaNativeAdRenderer(), callback = AdStatusConsumer(this))
        AdLoader.instance.loadAdWithSize(subtitle, ContainerFactory.create((binding as NotifyFragmentAppBinding).subAdContainer), viewLifecycleOwner, callback = ResultHandler(this))
        (binding as NotifyFragmentAppBinding).closeImage.onDebouncedClick(CloseAdClickHandler(this))
    }

    override fun initData() {

    }

    // Default no-op status callbacks
    class StatusCallback private constructor(private val index: Int) : ValueConsumer<AdStatus> {
        override fun accept(value: AdStatus) {
            when (index) {
                0 -> {
                }
                1 -> {

                }
            }
        }

        companion object {
            /**
             * The constructor is private, so these two objects are the only instances, shared by
             * every fragment.
             */
            val firstInstance = StatusCallback(0)
            val secondInstance = StatusCallback(1)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
