package ads.cardscreen.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ad.container.view.ViewGroupContainer
import ads.loader.AdLoader
import app.base.common.ui.page.core.BaseBindingFragment
import app.cardscreen.core.R
import app.databinding.ProgressBinding
import app.receiver.Bootstrap
import com.tz.scenes.impl.ui.lock.v.popup.EasyPopup

/**
 * Charging card screen of the ad flow: the battery level (text and progress animation), a
 * settings pop-up whose close item asks to turn the screen off, and a card ad.
 */
class EmptyScreenFragment : BaseBindingFragment() {

    /** Ad slot of the card ad; nothing sets it yet, so the loader answers with its no-ad result. */
    var adId: String = ""

    fun requireBinding(): ViewDataBinding = binding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        ProgressBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val views = binding as ProgressBinding
        val button = views.settingsButton
        val popup = EasyPopup(requireContext())
        popup.focusable = false
        popup.outsideTouchable = true
        popup.layoutId = R.layout.es_popup_settings
        popup.listener = PopupCloseListener(this)
        popup.dismissListener = DismissListener(button)
        popup.apply()
        popup.listener.onPopupClick(popup.contentView, popup)
        button.setOnClickListener(PopupClickListener(popup, button))

        Bootstrap.cache.observe(viewLifecycleOwner, ProgressObserver(this))

        AdLoader.instance.loadAdWithSize(
            adId = adId,
            host = ViewGroupContainer(views.adContainer),
            params = viewLifecycleOwner,
            adViewFactory = CardAdHolder(),
            callback = ActionObserver(this)
        )
    }
}
