/*
 * Builds a cleaning screen for one clean type read from the fragment arguments. setupViews
 * assembles a header, an item list with three fixed entries and a panel of related scenes, then
 * wires the observers and, for types 2 and 4 only, a pipeline kept in adLoader. requestPermissions
 * then lists the non-system packages other than this app. If a type-specific package is found, the
 * pipeline is registered with JunkClient and an event is dispatched; otherwise the header shows a
 * looping animation, the scene panel replaces the item list and an error is reported. TypedItem
 * events from EventBus update matching items until onDestroyView unregisters and drops the session
 * for cleanType.
 */
package com.vellafen.module.tx

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.bootstrap.EventDispatcher
import app.ui.mvvm.BindingFragment
import app.clean.fragment.CleanProgressObserver
import app.clean.fragment.CleanToggleLambda
import app.clean.fragment.NavigateByTypeAction
import app.clean.fragment.ScanResultCallback
import app.clean.fragment.SwitchViewVisibilityAction
import app.clean.fragment.TxCleanClickAction
import app.clean.fragment.TxCleanResultObserver
import app.adapter.JunkContainerView
import app.adapter.JunkHeaderContainer
import app.adapter.CloseClickListener as NavigationClickListener
import app.typed.TypedItem
import app.book.model.TaskDescriptor
import app.report.api.ReportClient
import app.ui.viewmodel.CleanupViewModel
import app.junk.coroutine.JunkCleaner
import app.junk.client.JunkClient
import app.pipeline.PipelineFactory
import app.media.model2.DownloadTask
import app.cleanup.res.R
import app.cleanup.res.databinding.CleanPanelBinding
import app.scenes.landing2.ScenesLandingBase
import app.common.util.data.collection.convert.IdListConverter
import app.core.di.AppComponentHolder
import app.support.invoke.bridge.CallBridge as EventCalls
import app.strings.StringDecoder
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.module.viewContainer.RecommendViewContainer
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lib.text.codec.impl.TextDecoder

@Route(path = "/mc/fragment/TX_CLEAN")
class TxCleanFragment : BindingFragment<CleanPanelBinding, CleanupViewModel>() {

    /**
     * Starts at 2, but setupViews and requestPermissions each overwrite it from the arguments,
     * each under its own key, so the value from requestPermissions is the one used later.
     */
    var cleanType: Int = 2

    var cleanItems: ArrayList<DownloadTask> = arrayListOf()

    lateinit var cleanController: JunkHeaderContainer

    private lateinit var cleanManager: JunkContainerView

    /**
     * Stays null unless cleanType is 2 or 4. While it is null, the pendingQueue observer and the
     * JunkClient registration are both skipped.
     */
    private var adLoader: JunkCleaner? = null

    private lateinit var recommendContainer: RecommendViewContainer


    override val layoutId: Int get() {
        return R.layout.cleanup_fragment_tencent_clean
    }

    override fun setupViews() {
        // The default of 2 applies only when arguments is null; Bundle.getInt returns 0 for a
        // missing key.
        cleanType = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 249)) ?: 2
        // EventBus throws if the same subscriber registers twice, so a repeated setupViews needs
        // this check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        cleanController = JunkHeaderContainer(
            requireActivity(),
            cleanType,
            SwitchViewVisibilityAction(this)
        ).also { container ->
            container.animationAsset = TxUiHelper.getBookInfo(cleanType)
            val view = container.contentView
            with(binding.junkContainer) {
                // Clearing first keeps a single header view if setup runs again.
                removeAllViews()
                addView(view)
            }
        }

        cleanManager = JunkContainerView(
            requireActivity(),
            TxCleanClickAction(this),
            CleanToggleLambda(this),
            NavigateByTypeAction(this)
        ).also { adapter ->
            adapter.type = cleanType
            with(binding.cleanLayout) {
                addView(adapter.contentView)
            }
        }

        // The types 2, 3 and 4 are the keys that onEvent later passes to updateItemsOfType.
        cleanManager.itemAdapter.setItems(arrayListOf(
            TaskDescriptor(
                2,
                R.drawable.cleanup_icon_img,
                StringDecoder.decode(byteArrayOf(), 60),
                TextDecoder.decode(byteArrayOf(), 48)
            ),
            TaskDescriptor(
                3,
                R.drawable.cleanup_icon_video,
                TextDecoder.decode(byteArrayOf(), 103),
                TextDecoder.decode(byteArrayOf(), 156)
            ),
            TaskDescriptor(
                4,
                R.drawable.cleanup_icon_document,
                TextDecoder.decode(byteArrayOf(), 172),
                StringDecoder.decode(byteArrayOf(), 142)
            ),
        ))

        // Uses the same lookup as the header's animationAsset, so the list and the header share
        // one config.
        cleanManager.uiConfig = TxUiHelper.getBookInfo(cleanType)
        recommendContainer = RecommendViewContainer(requireActivity()).apply {
            with(binding.recommendLayout) {
                addView(contentView)
            }
        }

        // Recommend the scenes related to the scene of the current clean type
        val scene = ScenesManager.instance.getSceneId(cleanType)
        val bestScene = ArrayList<ScenesLandingBase>()
        scene?.let {
            // At most three ids are tried, and ids that resolve to no scene are skipped. For
            // example, if the second of three ids is unknown, only two scenes reach the panel, and
            // a null scene leaves it empty.
            IdListConverter.toList(it.findUnshownIds()).take(3)?.forEach { id ->
                ScenesManager.instance.getSceneId(id.toInt())?.let { related -> bestScene.add(related) }
            }
        }

        recommendContainer.setData(
            context = requireActivity(),
            data = bestScene
        )

        with(viewModel.cleanupItems) {
            observe(this@TxCleanFragment, CleanProgressObserver(this@TxCleanFragment))
        }

        // For other types, adLoader keeps its current value, which is null on the first setup.
        adLoader = when (cleanType) {
            2 -> {
                PipelineFactory.createLitePipeline(
                    callback = ScanResultCallback()
                )
            }
            4 -> {

                PipelineFactory.createPipeline(
                    callback = ScanResultCallback()
                )

            }
            else -> adLoader
        }
        // Bound to this fragment's lifecycle, so results are delivered only while it is active.
        adLoader?.pendingQueue?.observe(this, TxCleanResultObserver(this))
        // Must run after adLoader is assigned, because the success branch registers that instance.
        requestPermissions()
    }

    override fun onViewCleared() {

    }

    override fun initData() {

    }

    override fun createViewModel(): CleanupViewModel {
        return ViewModelProvider(viewModelStore, CleanupViewModel.Factory()).get(CleanupViewModel::class.java)
    }

    private fun requestPermissions() {
        // Overrides the type set in setupViews; onDestroyView later removes the session under this
        // value.
        cleanType = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 18)) ?: 2
        val appContext = AppComponentHolder.baseAppComponent.appContext()
        // User-installed apps other than this one
        val pkmList = ArrayList<PackageInfo>()
        appContext.packageManager.getInstalledPackages(0)
            .also { pkgList ->
                pkgList.forEach { pkg ->
                    pkg?.applicationInfo?.apply {
                        // A package is kept only if the FLAG_SYSTEM bit is clear; for example
                        // flags 0x81 has bit 0x1 set and is dropped. Updated system apps also keep
                        // that bit.
                        if (pkg.packageName != appContext.packageName && (flags and ApplicationInfo.FLAG_SYSTEM) == 0) {
                            pkmList.add(pkg)
                        }
                    }
                }
            }

        // Only types 2 and 4 can match a package, so any other type always takes the fallback
        // branch.
        val hasHighPrivilegeApp = when (cleanType) {
            2 -> pkmList.any { pkg ->
                pkg.packageName == TextDecoder.decode(byteArrayOf(), 6)
            }
            4 -> pkmList.any { pkg ->
                pkg.packageName == StringDecoder.decode(byteArrayOf(), 251)
            }
            else -> false
        }

        if (hasHighPrivilegeApp) {
            adLoader?.also { tx ->
                Log.d(StringDecoder.decode(byteArrayOf(), 124), TextDecoder.decode(byteArrayOf(), 163))
                // The tag is chosen by the pipeline's own type rather than cleanType, using the
                // same three-way mapping as the error report below.
                val tag = when (tx.type) {
                    2 -> TextDecoder.decode(byteArrayOf(), 211)
                    4 -> StringDecoder.decode(byteArrayOf(), 35)
                    else -> TextDecoder.decode(byteArrayOf(), 142)
                }
                EventCalls.newParams(byteArrayOf(), 197, tag)
                    .apply {
                        put(TextDecoder.decode(byteArrayOf(), 0), tag)
                        EventCalls.dispatch(byteArrayOf(), 203, EventDispatcher, this)
                    }
                // Registration happens only when both a matching package and a pipeline exist.
                JunkClient.instance.register(tx)
            }
        } else {
            with(binding) {
                with(cleanController.viewBinding) {

                    val angle = cleanController.animationAsset
                    animationView.apply {
                        // Cancelling and resetting to 0 run on every call, so a running animation
                        // restarts from the beginning.
                        cancelAnimation()
                        progress = 0f
                        // The animation is configured only when none is loaded yet, so a repeated
                        // call does not reload the assets.
                        if (this.animation == null) {
                            // -1 equals LottieDrawable.INFINITE, so the animation loops until it
                            // is cancelled.
                            repeatCount = -1
                            repeatMode = LottieDrawable.RESTART
                            imageAssetsFolder = angle?.title
                            setAnimation(cleanController.animationAsset?.subtitle)
                        }
                    }
                    summaryView.setText(cleanController.animationAsset?.summary)
                    infoView.visibility = View.GONE
                    toolbarLayout.toolbar.apply {
                        // Header types other than 2 and 4 keep whatever title the toolbar already
                        // has.
                        when (cleanController.headerType) {
                            2 -> title = TextDecoder.decode(byteArrayOf(), 189)
                            4 -> title = StringDecoder.decode(byteArrayOf(), 24)
                        }
                        setNavigationOnClickListener(NavigationClickListener(cleanController, context))
                    }
                }
                // Swaps the panels, so the related scenes replace the hidden item list.
                recommendLayout.visibility = View.VISIBLE
                cleanLayout.visibility = View.GONE
            }
            // The category follows cleanType with the same mapping as the tag above, so both paths
            // use matching labels.
            ReportClient.reportError(
                StringDecoder.decode(byteArrayOf(), 61),
                when (cleanType) {
                    2 -> TextDecoder.decode(byteArrayOf(), 211)
                    4 -> StringDecoder.decode(byteArrayOf(), 35)
                    else -> TextDecoder.decode(byteArrayOf(), 142)
                }
            )

        }
    }


    /**
     * Delivery on the main thread lets the handler change views directly, whichever thread posts
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(junk: TypedItem) {
        // Only items whose type equals junk.type are updated; types outside 2, 3 and 4 match no
        // fixed entry.
        cleanManager.updateItemsOfType(junk.type, junk.payload)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The check avoids the exception that EventBus throws when an unregistered subscriber is
        // removed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Drops the session keyed by the type last set in requestPermissions.
        JunkClient.instance.sessions.remove(cleanType)
    }

    companion object {

        const val ZERO_VALUE = 0

        /**
         * Runs once when the class is initialized, and the decoded results are discarded.
         */
        init {
            TextDecoder.decode(byteArrayOf(), 96)
            StringDecoder.decode(byteArrayOf(), 127)
        }

        /**
         * Exposes the private cleanManager; calling this before setupViews throws
         * UninitializedPropertyAccessException.
         */
        @JvmStatic
        fun getCleanManager(fragment: TxCleanFragment) = fragment.cleanManager
    }
}
