/*
 * Runs the dust tool screen. setupViews fills the title, starts the Lottie animations, attaches
 * click listeners and hands five callbacks to a lazily built DustHelper, then may start the helper
 * at once. observeEvents watches the view model's lazyData, stores each value in selectedMode and
 * restyles the two mode buttons to match it. initData registers the helper as a lifecycle
 * observer. applySelection is a static styling routine that takes the fragment and binding as
 * arguments.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.dust

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.util.CoroutineUtils
import app.core.base.common.router.holder.RouterHolder
import app.core.android.common.theme.color.getDefaultColor
import app.bootstrap.EventDispatcher
import ads.loader.AdLoader as Ads
import app.ui.mvvm.BaseViewModel
import app.ui.mvvm.BindingFragment
import app.scenes.lib.R
import app.common.scenes.binding.DustViewHolder as ItemToggleCallback
import app.dust.ui.DustFinishLambda
import app.dust.ui.DustStopListener as DustFirstModeClickListener
import app.dust.ui.DustFlagAction
import app.dust.ui.DustIntroLambda
import app.scenes.lib.ui.scenes.model.tools.newtools.ui.fragment.dust.DustLottieListener
import app.dust.ui.DustProgressLambda
import app.dust.ui.DustResultLambda
import app.dust.ui.DustStartListener as DustSecondModeClickListener
import app.dust.ui.DustClickListener as DustSelectClickListener
import app.dust.ui.DustSetupAction
import app.scenes.lib.ui.scenes.model.tools.newtools.utils.LottieAnimator
import app.scenes.lib.ui.scenes.model.tools.newtools.utils.ToolListener
import app.magnifier.viewmodel.LazyLiveDataHolder
import app.magnifier.viewmodel.ViewModelFactory
import app.strings.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.utils.DustHelper
import app.strings.ByteStringDecoder

@Route(path = "/new_tools/dust")
class DustFragment : BindingFragment<androidx.databinding.ViewDataBinding, LazyLiveDataHolder>() {

    override val layoutId get() = R.layout.dust_fragment

    /**
     * Built lazily because requireContext() only works once the fragment is attached; the first
     * read of helper creates it.
     */
    val helperLazy = CoroutineUtils.createLazy { DustHelper(requireContext()) }
    val helper: DustHelper
        get() = helperLazy.value

    var isEnabled = false
    /**
     * Starts at 1 and is overwritten by every value emitted from lazyData.
     */
    var selectedMode = 1
    var lastIndex = DEFAULT_INDEX
    /**
     * The provider is keyed on this fragment's viewModelStore, so the same LazyLiveDataHolder
     * comes back while that store lives.
     */
    override fun createViewModel(): LazyLiveDataHolder {
        return ViewModelProvider(viewModelStore, ViewModelFactory()).get(LazyLiveDataHolder::class.java)
    }

    override fun observeEvents() {
        super.observeEvents()
        // The cast throws ClassCastException if the inflated binding is not an ItemToggleCallback.
        val item = (binding as ItemToggleCallback)
        (viewModel as LazyLiveDataHolder).lazyData.value.observe(this) {
            EventDispatcher.dispatchMessage(ByteStringDecoder.decodeText(byteArrayOf(),140));
            // With it = 0, modeButton1 gets the select drawable and white text, and modeButton2
            // gets the normal drawable and decoded color. With it = 1, the styles swap. Any other
            // value leaves both buttons in the normal style.
            selectedMode = it
            // Highlight the mode button that matches the current mode
            item.modeButton1.background = ContextCompat.getDrawable(
                requireContext(),
                if (it == 0) R.drawable.shape_dust_change_select else R.drawable.shape_dust_change_normal
            )
            // Color.parseColor throws IllegalArgumentException if the decoded text is not a valid
            // color string.
            item.modeButton1.setTextColor(if (it == 0) Color.WHITE else Color.parseColor(StringDecoder.decode(byteArrayOf(),241)))
            item.modeButton2.background = ContextCompat.getDrawable(
                requireContext(),
                if (it == 1) R.drawable.shape_dust_change_select else R.drawable.shape_dust_change_normal
            )
            item.modeButton2.setTextColor(if (it != 1) Color.parseColor(StringDecoder.decode(byteArrayOf(),46)) else Color.WHITE)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the animation on lottieView that setupViews started.
        LottieAnimator.animHelper.stop((binding as ItemToggleCallback).lottieView)
    }

    override fun setupViews() {

        val item = (binding as ItemToggleCallback)
        item.titleBar.setTitle(StringDecoder.decode(byteArrayOf(),80))
        // The three play calls pass -1, -1 and 0 as the third argument. Only lottieView4 gets a
        // DustLottieListener tied to this fragment; the other two share ToolListener.listener.
        LottieAnimator.animHelper.play(item.lottieView, StringDecoder.decode(byteArrayOf(),11), -1, ToolListener.listener)

        LottieAnimator.animHelper.play(item.lottieView2, ByteStringDecoder.decodeText(byteArrayOf(),205), -1, ToolListener.listener)
        LottieAnimator.animHelper.release(item.lottieView2)
        LottieAnimator.animHelper.play(item.lottieView4,ByteStringDecoder.decodeText(byteArrayOf(),204),
            0,DustLottieListener(this))
        val boundItem = (binding as ItemToggleCallback)
        boundItem.titleBar.setClickListeners(DustFinishLambda(this), {})
        boundItem.modeButton1.setOnClickListener(DustFirstModeClickListener(this))
        boundItem.modeButton2.setOnClickListener(DustSecondModeClickListener(this))
        boundItem.selectButton.setOnClickListener(DustSelectClickListener(this))
        // All helper callbacks are set before the auto-start below, so advance() finds them in
        // place.
        helper.startAction = DustIntroLambda(boundItem, this)
        helper.stateListener=DustProgressLambda(boundItem)
        helper.resetAction=DustSetupAction(boundItem,this)
        helper.pauseAction=DustResultLambda(boundItem)
        helper.endAction=DustFlagAction(boundItem,this)
        // Start right away when the stored flag is set
        val defaultEnabled = RouterHolder.instance?.get(ByteStringDecoder.decodeText(byteArrayOf(),56)) as? Boolean
        // The safe cast yields null for a missing or non-Boolean entry. Only an explicit true
        // vibrates and advances the helper.
        if (defaultEnabled == true) {
            helper.vibrateShort()
            helper.advance()
        }
    }


    override fun initData() {
        // Reading helper here builds it if setupViews has not already done so, and lets it receive
        // this fragment's lifecycle events.
        lifecycle.addObserver(helper);
        Ads.instance.canShow(StringDecoder.decode(byteArrayOf(),165))
    }

    companion object {

        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun applySelection(fragment: DustFragment, item: ItemToggleCallback, select: Boolean) {
            val tmpColor = fragment.requireContext().getDefaultColor();
            item.background.setBackgroundColor(if(select)Color.WHITE else tmpColor)
            item.selectButton.background = ContextCompat.getDrawable(
                fragment.requireContext(),
                if (select) R.drawable.shape_dust_bt_select else R.drawable.shape_dust_bt_normal
            )
            item.selectButton.setTextColor(if (select) Color.WHITE else tmpColor)
            item.label.text = ""
            item.selectButton.text = ByteStringDecoder.decodeText(byteArrayOf(),228)
            item.hint.visibility = if (select) View.VISIBLE else View.GONE
        }
    }

    override fun onViewCleared() {
    }
}
