/*
 * Builds a lock-screen page bound to a DateTimeTicker view model shared with the host activity,
 * then wires a settings popup on the icon, a title animation, a child page fragment and animation
 * event streams. Setup is split between onViewCreated and onActivityCreated, which run in that
 * order, so the title text is set before the animation later starts on it. The ticker is refreshed
 * once in a coroutine, and the title animation follows the view lifecycle. Animation events arrive
 * from AnimEventBus, observed for the view's lifetime, and from an Rx chain that works on io
 * threads and delivers on the main thread.
 */
package app.lock.battery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ads.fragment.PageFragment
import app.clock.ticker.DateTimeTicker
import com.app.scenes.R
import com.app.scenes.databinding.BatteryChargeScreenBinding
import com.app.scenes.impl.ui.lock.stats.LockScreenStats
import app.lock.help.AnimEventBus
import com.common.anim.res.bus.AnimEventConsumer
import com.common.anim.res.bus.AnimEventMapper
import com.common.anim.res.bus.AnimEventSourceMapper
import com.common.anim.res.bus.AnimEventTransformer
import app.base.ui.fragment.binding.core.BaseBindingFragment
import com.effects.anim.AnimationHolder
import com.tz.scenes.impl.ui.lock.v.popup.EasyPopup
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch

class BatteryChargeScreenFragment: BaseBindingFragment<BatteryChargeScreenBinding>() {

    /**
     * Scoped to the activity, so every fragment of that activity fetching DateTimeTicker this way
     * shares one instance; being lazy, it is first created at the binding.vm assignment, after the
     * fragment is attached.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(DateTimeTicker::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BatteryChargeScreenBinding {
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        return BatteryChargeScreenBinding.inflate(inflater, container, false)
    }

    override fun onVisible() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titleView = binding.titleView
        titleView.text = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 209)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val iconView = binding.iconView
        // Posting defers popup setup until after the icon's pending layout pass; the context check
        // covers the fragment having been detached before the runnable runs, when requireContext
        // would throw.
        iconView.post {
            if (context != null) {
                val popup = EasyPopup()
                popup.focusable = false
                popup.context = requireContext()
                popup.contentView = null
                popup.layoutId = R.layout.lsc__popupwindow_settings
                popup.outsideTouchable = true
                popup.listener = NewsPopupBinder(this)
                popup.dismissListener = PopupDismissListener(iconView)
                popup.apply()
                // The popup is fully configured and applied before the click listener is
                // installed, so no click can reach a half-configured popup.
                iconView.setOnClickListener(PopupToggleClickListener(popup, iconView))
            }
        }

        binding.vm = viewModel
        // Launched on the fragment's lifecycle scope, so the refresh is cancelled if the fragment
        // is destroyed before it finishes.
        lifecycleScope.launch {
            viewModel.refreshTime()
        }

        val stats = LockScreenStats.instance()
        // Decode the inline-encoded string
        val bytes = byteArrayOf()
        for (i in 26 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 201).toByte()
        stats.record(String(bytes, Charsets.UTF_8))

        val animationHolder = AnimationHolder().also {
            it.duration = 2800
        }
        // Observing the view lifecycle rather than the fragment's ties the animation to the
        // binding: it is started again on every resume of the view, and the animator, which may be
        // null, is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                animationHolder.start(binding.titleView)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                animationHolder.animator?.cancel()
            }
        })

        val pageFragment = PageFragment.getInstance().createPage(0,
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 112))
        // createPage may return null, in which case no child page is added and the container stays
        // empty.
        if (pageFragment != null) {
            // The child fragment manager makes the page a child of this fragment, so it is torn
            // down with it.
            val beginTransaction = childFragmentManager.beginTransaction()
            beginTransaction.add(R.id.container, pageFragment,
                o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 159))
            beginTransaction.commit()
        }

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed and avoids
        // stacking observers if the view is recreated.
        AnimEventBus.animEvent.observe(viewLifecycleOwner, AnimEventObserver(this))

        val animSource = Flowable.just(1).flatMap(AnimEventSourceMapper).subscribeOn(Schedulers.io())
        // The outer flatMap does not delay errors and has unbounded concurrency, so every inner
        // stream is subscribed at once; mapping runs on io threads and results reach the consumer
        // on the main thread.
        Flowable.fromPublisher(animSource)
            .flatMap(AnimEventMapper, false, Int.MAX_VALUE)
            .map(AnimEventTransformer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                AnimEventConsumer,
                oOO00OOO.oOOooOoo.oOOooOoo.o0Oo0O00.oO0O0OoO.oOOooOoo.o0Oo0O00_4,
                oOO00OOO.oOOooOoo.oOOooOoo.o0Oo0O00.oO0O0OoO.oOOooOoo.o0000oO
            )
    }

    override fun onViewCleared() {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        /**
         * Runs once, when the class is initialized, before any fragment instance exists.
         */
        init {
            // Decode the inline-encoded string; the result is not kept
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (20 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }

}
