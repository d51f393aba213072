/*
 * Drives a screen that lists test items, lets the user start a test for one item or for all of
 * them, and shows a spinning envelope and a percentage until progress reaches 100. ScenesViewModel
 * is shared at activity scope and supplies the scene, its config and ad load results.
 * EnvelopeTestViewModel is scoped to the fragment and holds the items, progress, network flag,
 * start time and card count. Observers set up in observeEvents feed item lists into a lazily built
 * adapter and react to progress, while showTask or a tap on an item's status view calls testItem.
 */
package com.vellafen.sceneslib.ui.scenes.model.envelopetest

import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.util2.SpanUtils
import ui.delegate.MultiTypeAdapter
import app.core.base.ui.ItemClickCallback
import app.media.model2.ValueConsumer
import com.vellafen.sceneslib.R
import app.download.model.RankedItem
import com.vellafen.sceneslib.databinding.EnvelopeTestBinding
import app.device.util.Logger
import com.vellafen.sceneslib.manager.connect.monitor.NetworkMonitor
import com.vellafen.sceneslib.manager.network.ConnectInfo
import app.scene.card.EnvelopeTestScene
import com.vellafen.sceneslib.ui.LottieFragment
import app.scenes.adapter.DelayHostAdapter
import app.scenes.viewmodel.LandingViewModelFactory
import app.scenes.viewmodel.ScenesViewModel
import app.bootstrap.EventDispatcher
import app.envelopetest.observer.EnvelopeAnimationListener
import app.envelopetest.observer.EnvelopeVisibilityObserver

/**
 * Registers the fragment with ARouter under this path, so it can be created by path lookup instead
 * of by direct class reference.
 */
@Route(path = "/redPack/fragment/envelope_test")
class EnvelopeTestFragment : LottieFragment<EnvelopeTestBinding, ScenesViewModel>() {

    /**
     * Invoked with true once observed progress reaches 100; while it is null, completion is not
     * reported to anyone.
     */
    var finishCallback: ValueConsumer<Boolean>? = null

    /**
     * Uses the fragment as the owner, so this view model lives as long as the fragment and is not
     * shared with the activity's other fragments.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this).get(EnvelopeTestViewModel::class.java)
    }

    // Builds the item delegate with the click listener and registers it for RankedItem
    private val adapterLazy = lazy {
        helper = DelayHostAdapter().apply {
            listener = itemClickListener
        }
        MultiTypeAdapter().apply {
            register(RankedItem::class, helper!!)
        }
    }
    private var helper: DelayHostAdapter? = null

    override val layoutId: Int get() = R.layout.scenes_fragment_envelope_test

    /**
     * Scoped to the activity, so every fragment in the same activity that uses this factory and
     * class gets the same ScenesViewModel.
     */
    override fun createViewModel(): ScenesViewModel {
        return ViewModelProvider(requireActivity(), LandingViewModelFactory())
            .get(ScenesViewModel::class.java)
    }

    val envelopeViewModel: EnvelopeTestViewModel
        get() = viewModelLazy.value

    override fun observeEvents() {
        super.observeEvents()
        // The result drives currentSceneInfo, which is true for any network type except
        // NOT_CONNECTED, and the click listener uses it to decide between a toast and starting a
        // test.
        NetworkMonitor.getInstance().connectInfoData.observe(viewLifecycleOwner) { connectInfo ->
            Logger.logInfo(
                oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 50),
                oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 242) + connectInfo
            )
            envelopeViewModel.currentSceneInfo = connectInfo.networkType != ConnectInfo.NetworkType.NOT_CONNECTED
        }

        // Each new list is also copied onto the shared scene when that scene is an
        // EnvelopeTestScene, so the scene's cards mirror what is displayed.
        envelopeViewModel.sceneItems.observe(viewLifecycleOwner) {
            val scene = baseViewModel.scene
            if (scene is EnvelopeTestScene) {
                scene.cards = it
            }
            // The adapter is attached on the first emission only; later emissions just swap the
            // items and redraw the whole list.
            if (binding.recyclerView.adapter == null) {
                binding.recyclerView.adapter = envelopeAdapter
            }
            envelopeAdapter.items = it
            envelopeAdapter.notifyDataSetChanged()
        }

        envelopeViewModel.progress.observe(viewLifecycleOwner) {
            // Shows the value with a percent sign, so 42 is displayed as "42%".
            binding.tvProgress.text = "$it%"
            // At 100 or above, an event is dispatched, the spinning envelope is stopped if it has
            // an animation, and finishCallback receives true; below 100 only the hint text is set.
            if (it >= 100) {
                EventDispatcher.dispatch(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 175))
                binding.ivEnvelope.animation?.cancel()
                finishCallback?.accept(true)
            } else {
                binding.tvHint.text =
                    o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 227)
            }
        }
    }

    private val itemClickListener: ItemClickCallback.BucketListener =
        object : ItemClickCallback.BucketListener {
            override fun onItemClick(view: View, position: Int, item: Any) {
                // Acts only on taps on the status view of items with negative priority, which
                // covers every item built in showTask; the cast runs only after the id check
                // passes.
                if (view.id == R.id.tv_status && (item as RankedItem).priority < 0) {
                    if (!envelopeViewModel.currentSceneInfo) {
                        Toast.makeText(
                            requireContext(),
                            o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 98),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // With no current list the tap does nothing; otherwise a mutable copy and
                        // the tapped position are handed to testItem, and cardCount is set to 1
                        // because only one item is being tested.
                        envelopeViewModel.sceneItems.value?.let {
                            val items = it.toMutableList()
                            val animation = createRotateAnimation()
                            // The listener receives this fragment so it can act on the fragment
                            // when the rotation's events fire.
                            animation.setAnimationListener(EnvelopeAnimationListener(this@EnvelopeTestFragment))
                            binding.ivEnvelope.animation = animation
                            envelopeViewModel.cardCount = 1
                            envelopeViewModel.startTime = System.currentTimeMillis()
                            envelopeViewModel.testItem(items, position)
                        }
                    }
                }
            }
        }

    /**
     * One full turn about the view's centre, pivot 0.5 of its width and height, every 2000 ms; a
     * repeat count of -1 is Animation.INFINITE, so it spins until cancelled.
     */
    private fun createRotateAnimation(): RotateAnimation {
        val animation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )

        animation.duration = 2000L
        animation.repeatCount = -1
        animation.fillAfter = true
        animation.startOffset = 0L
        return animation
    }

    /**
     * Reports true to the callback right after setting the animation, without waiting for any
     * animation event, because every listener method is empty.
     */
    override fun showScene(callback: ValueConsumer<Boolean>) {
        val animation = createRotateAnimation()
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) = Unit

            override fun onAnimationEnd(animation: Animation?) = Unit

            override fun onAnimationRepeat(p0: Animation?) = Unit
        })

        binding.ivEnvelope.animation = animation
        callback.accept(true)
    }

    override fun setupViews() {
        binding.apply {
            headerTop.tvTitle.setTextColor(
                Color.parseColor(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 57))
            )
            headerTop.tvSubtitle.setTextColor(
                Color.parseColor(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 43))
            )

            headerTop.tvTitle.text = SpanUtils.highlightWithColor(
                o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 33),
                arrayOf(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 53)),
                Color.parseColor(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 179))
            )
            // Ad load results are handled by EnvelopeVisibilityObserver, which receives this
            // fragment and is tied to the fragment's lifecycle rather than to the view's.
            baseViewModel.adLoadResult.observe(
                this@EnvelopeTestFragment,
                EnvelopeVisibilityObserver(this@EnvelopeTestFragment)
            )

            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            // Hides the divider and the navigation icon and uses the scene config title as the
            // toolbar title.
            navBar.navBarDivider.setBackgroundResource(android.R.color.transparent)
            navBar.toolbar.apply {
                title = baseViewModel.sceneConfig.title
                navigationIcon = null
            }
        }
    }

    private val envelopeAdapter: MultiTypeAdapter
        get() = adapterLazy.value

    override fun setLoading(state: Boolean) {
    }

    override fun showLoop(callback: ValueConsumer<Boolean>) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPrepare() {
    }

    /**
     * Builds five items, each with priority -1 so that its status view accepts taps, and sets
     * version 1 on every one of them.
     */
    override fun showTask(callback: ValueConsumer<Boolean>) {
        val items = mutableListOf(
            RankedItem(
                R.drawable.scenes_ic_envelope_wx,
                o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 5),
                oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 250),
                priority = -1,
            ).apply {
                version = 1
            },
            RankedItem(
                R.drawable.scenes_ic_envelope_zfb,
                oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 220),
                oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 163),
                priority = -1,
            ).apply {
                version = 1
            },
            RankedItem(
                R.drawable.scenes_ic_envelope_qq,
                oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 37),
                oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 222),
                priority = -1,
            ).apply {
                version = 1
            },
            RankedItem(
                R.drawable.scenes_ic_envelope_dy,
                o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 243),
                o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 66),
                priority = -1,
            ).apply {
                version = 1
            },
            RankedItem(
                R.drawable.scenes_ic_envelope_ks,
                oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 131),
                oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 4),
                priority = -1,
            ).apply {
                version = 1
            }
        )
        // Publishes the list, records the start time, sets cardCount to the list size (five here)
        // and calls testItem once for each index, 0 to 4.
        envelopeViewModel.run {
            sceneItems.setValue(items)
            startTime = System.currentTimeMillis()
            cardCount = items.size
            // Start the test of every item in the list
            items.mapIndexed { index, _ ->
                testItem(items, index)
            }
        }
    }

    companion object

}
