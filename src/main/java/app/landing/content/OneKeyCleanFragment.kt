/*
 * Drives a landing screen that plays a two-stage animation, anchors a guide overlay to the action
 * button, and fills the screen's text from the ScenesViewModel shared with the host activity.
 * setupViews calls setupCleanView first, so the size labels start hidden and the first animation
 * segment is already running. When that segment ends, startCleanAnimation shows the labels and
 * plays the rest. setupViews then picks one scene id; that id sets the button text, what a click
 * starts, and how centerInfoTv is styled. The overlay view lives in resultView and is removed
 * again in onDestroyView.
 */
package app.landing.content

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.core.di.AppComponentHolder.baseAppComponent
import ads.nativead.adapter.NativeAdAdapter
import ads.nativead.model.AdItem
import app.ui.mvvm.BindingFragment
import app.guide.GuideOverlay
import app.lib.scenes.LayoutIds
import app.feature.scenes.databinding.ContentBinding
import app.scenes.viewmodel.LandingViewModelFactory
import app.scenes.viewmodel.ScenesViewModel
import app.storage2.SettingsStore

/**
 * Gets its layout from layoutId and its view model from createViewModel; BindingFragment then
 * calls setupViews, which does all of the screen's work.
 */
class OneKeyCleanFragment : BindingFragment<ContentBinding, ScenesViewModel>() {

    /**
     * Built only on the first .value access, which needs the fragment attached because
     * requireActivity throws otherwise. It maps AdItem rows to a NativeAdAdapter through the
     * unchecked ItemBinder cast.
     */
    private val adapterLazy = lazy {
        ui.delegate.MultiTypeAdapter().apply {
            register(
                AdItem::class,
                NativeAdAdapter(requireActivity(), AdStatusCallback) as ui.delegate.ItemBinder<AdItem, *>
            )
        }
    }


    /**
     * The BindingFragment base inflates this layout resource into ContentBinding.
     */
    override val layoutId: Int get() = LayoutIds.scenes_fragment_landing_content_one_key_clean

    /**
     * Passing requireActivity() as the store owner scopes the ScenesViewModel to the activity.
     * Every fragment of that activity asking this way gets the same instance, and with it the same
     * scene and sceneConfig.
     */
    override fun createViewModel(): ScenesViewModel {
        return ViewModelProvider(requireActivity(), LandingViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun initData() {

    }

    override fun onViewCleared() {

    }

    /**
     * Holds the view returned by the last addAnimationTo call, so it can be removed before a
     * replacement is added and again when the view is destroyed. It is null until the first
     * overlay is added.
     */
    private var resultView: View? = null

    /**
     * The GuideOverlay is created on first use, and this one instance both adds and removes the
     * overlay views.
     */
    private val presenter = lazy {
        GuideOverlay()
    }

    /**
     * Runs after the base teardown. It removes the overlay this fragment added to the binding
     * root, so the overlay does not outlive the view it was anchored to.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.value.removeFromParent(resultView)
    }

    /**
     * Starts stage one of the animation and places the guide overlay on manualBtn. The overlay is
     * added right away if the button already has a valid layout, or after its next layout pass
     * otherwise.
     */
    private fun setupCleanView() {
        val tvResourSize = getBinding().tvResourSize
        // Both size labels stay hidden until the first segment finishes; startCleanAnimation makes
        // them visible again.
        tvResourSize.visibility = View.GONE
        val tvSize = getBinding().tvSize
        tvSize.visibility = View.GONE
        val lottieConsole = getBinding().lottieConsole
        lottieConsole.setAnimation(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 58))
        lottieConsole.speed = 1f
        // A repeatCount of 1 plays the segment once more after the first run, so frames 0 to 30
        // run twice before onAnimationEnd fires. The value is not reset later, so the second
        // segment repeats in the same way.
        lottieConsole.repeatCount = 1
        // Limits this first stage to frames 0 through 30; startCleanAnimation later widens the
        // range to frames 30 through 268.
        lottieConsole.setMinAndMaxFrame(0, 30)
        // Either ending of stage one, a normal finish or a cancel, moves the animation on to stage
        // two.
        lottieConsole.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                // Removing the listeners before replaying stops the end of stage two from calling
                // startCleanAnimation again, which would replay stage two in an endless loop.
                lottieConsole.removeAllAnimatorListeners()
                startCleanAnimation()
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                lottieConsole.removeAllAnimatorListeners()
                startCleanAnimation()
            }
        })
        // Playback starts only after the listener is attached, so the end of the first segment is
        // never missed.
        lottieConsole.playAnimation()


        // Coordinates are reliable only once the view has been laid out and has no layout pending;
        // otherwise the overlay would be placed against stale or zero bounds.
        val manualBtn = getBinding().manualBtn
        // 按钮完成布局后再添加引导动画
        if (manualBtn.isLaidOut && !manualBtn.isLayoutRequested) {
            // Any earlier overlay is removed first, so only one guide view is attached at a time.
            presenter.value.removeFromParent(resultView)
            resultView = presenter.value.addAnimationTo(
                containerView = getBinding().root as android.view.ViewGroup,
                targetView = getBinding().manualBtn,
                offsetX = 9,
                offsetY = (o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.Ooooo(
                    byteArrayOf(),
                    225,
                    baseAppComponent.context.resources
                ).density * 5f + 0.5f).toInt(),
                size = 150f
            )
        } else {
            // This waits for the button's next layout pass, when its bounds are final, and then
            // adds the overlay with the same parameters as the immediate branch.
            manualBtn.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener unregisters itself on its first call, so later relayouts of the
                    // button do not stack more overlays.
                    v.removeOnLayoutChangeListener(this)

                    // The offsetY formula multiplies density by 5 and adds 0.5 before truncating,
                    // which rounds to the nearest pixel. For example, a density of 2.75 gives
                    // 13.75 + 0.5 = 14.25, which becomes 14.
                    presenter.value.removeFromParent(resultView)
                    resultView = presenter.value.addAnimationTo(
                        containerView = getBinding().root as android.view.ViewGroup,
                        targetView = getBinding().manualBtn,
                        offsetX = 9,
                        offsetY = (o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.Ooooo(
                            byteArrayOf(),
                            225,
                            baseAppComponent.context.resources
                        ).density * 5f + 0.5f).toInt(),
                        size = 150f
                    )
                }
            })
        }

    }


    /**
     * Second stage, called only from the first stage's listener. It shows the labels filled in
     * setupViews and plays frames 30 through 268 of the same composition.
     */
    private fun startCleanAnimation() {
        getBinding().tvResourSize.visibility = View.VISIBLE
        getBinding().tvSize.visibility = View.VISIBLE
        getBinding().lottieConsole.setMinAndMaxFrame(30, 268)
        getBinding().lottieConsole.playAnimation()
    }

    /**
     * Order matters here: setupCleanView hides the labels before their text is set, so the text
     * first appears when stage two starts.
     */
    override fun setupViews() {

        setupCleanView()

        // The label and summary from sceneConfig go into the two views that setupCleanView hid.
        getBinding().tvResourSize.text = viewModel.sceneConfig.label
        getBinding().tvSize.text = viewModel.sceneConfig.summary

        // Uses the first id from pickRandomIds. A null result gives a null sceneId, but the also
        // block still runs, so the button text and centerInfoTv are set either way. A non-null
        // result is expected to have at least one element for [0].
        viewModel.scene.pickRandomIds()?.let {
            it[0]
        }.also { sceneId ->
            val sceneData = sceneId?.let {
                viewModel.scene.getSceneById(it)
            }
            // When sceneId is null or getSceneById returns nothing, both texts become null. The
            // button then shows no text, and the else branch gives centerInfoTv null text.
            val manualBtnText = sceneData?.sceneInfo?.code
            val resultContentText = sceneData?.sceneInfo?.title
            getBinding().manualBtn.text = manualBtnText

            // Drawn once per setupViews from 400 to 700 inclusive, then captured by the cases for
            // ids 21 and 25, so the text built and the part highlighted use the same number.
            val randomNumber = (400..700).random()
            // Clicking does nothing when sceneId is null. Otherwise it asks ScenesManager to start
            // that scene with this fragment's context.
            getBinding().manualBtn.setOnClickListener {
                // Only scene 19 clears every entry in SettingsStore, and it does so before the
                // scene is started.
                if (sceneId == 19) {
                    SettingsStore.clearAll()
                }

                sceneId?.let {
                    ScenesManager.instance.startScene(
                        requireContext(),
                        it
                    )
                }
            }

            // Each case replaces centerInfoTv with a SpannableString built from that case's own
            // string. Ids 21 and 25 also enlarge and recolour the random number inside it. Any
            // other id, including null, falls back to the scene title.
            when (sceneId) {
                2 -> {
                    val punctuations = arrayOf<String?>()
                    val textContent = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 84)
                    val spannable = SpannableString(textContent)

                    // 1. 为所有标点符号设置更大的字体大小
                    for (punctuation in punctuations) {
                        // Each non-null entry gets a 24dp size span on its first occurrence only.
                        // The break ends the whole loop at the first entry that is missing, so
                        // later entries are skipped even if they are present.
                        if (punctuation != null) {
                            // 查找该标点符号的位置
                            val punctuationIndex = textContent.indexOf(punctuation)

                            // 如果找不到更多标点符号，就退出循环
                            if (punctuationIndex < 0) {
                                break
                            }

                            // The span covers exactly the matched characters. EXCLUSIVE_EXCLUSIVE
                            // keeps text inserted at either edge from taking the larger size.
                            spannable.setSpan(
                                AbsoluteSizeSpan(24, true),
                                punctuationIndex,
                                punctuationIndex + punctuation.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    // 3. 将最终的 Spannable 赋值给 UI
                    getBinding().centerInfoTv.text = spannable
                }

                6 -> {
                    val punctuations =
                        arrayOf<String?>()
                    val textContent = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 167)
                    val spannable = SpannableString(textContent)

                    // 1. 为所有标点符号设置更大的字体大小
                    for (punctuation in punctuations) {
                        if (punctuation != null) {
                            // 查找该标点符号的位置
                            val punctuationIndex = textContent.indexOf(punctuation)

                            // 如果找不到更多标点符号，就退出循环
                            if (punctuationIndex < 0) {
                                break
                            }

                            spannable.setSpan(
                                AbsoluteSizeSpan(24, true), // The 'true' is the important part!
                                punctuationIndex,
                                punctuationIndex + punctuation.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    // 3. 将最终的 Spannable 赋值给 UI
                    getBinding().centerInfoTv.text = spannable
                }

                12 -> {
                    val punctuations = arrayOf<String?>()
                    val textContent = o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 96)
                    val spannable = SpannableString(textContent)

                    // 1. 为所有标点符号设置更大的字体大小
                    for (punctuation in punctuations) {
                        if (punctuation != null) {
                            // 查找该标点符号的位置
                            val punctuationIndex = textContent.indexOf(punctuation)

                            // 如果找不到更多标点符号，就退出循环
                            if (punctuationIndex < 0) {
                                break
                            }

                            spannable.setSpan(
                                AbsoluteSizeSpan(24, true), // The 'true' is the important part!
                                punctuationIndex,
                                punctuationIndex + punctuation.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    // 3. 将最终的 Spannable 赋值给 UI
                    getBinding().centerInfoTv.text = spannable
                }

                19 -> {
                    val punctuations = arrayOf<String?>()
                    val textContent = o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 248)
                    val spannable = SpannableString(textContent)

                    // 1. 为所有标点符号设置更大的字体大小
                    for (punctuation in punctuations) {
                        if (punctuation != null) {
                            // 查找该标点符号的位置
                            val punctuationIndex = textContent.indexOf(punctuation)

                            // 如果找不到更多标点符号，就退出循环
                            if (punctuationIndex < 0) {
                                break
                            }

                            spannable.setSpan(
                                AbsoluteSizeSpan(24, true), // The 'true' is the important part!
                                punctuationIndex,
                                punctuationIndex + punctuation.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    // 3. 将最终的 Spannable 赋值给 UI
                    getBinding().centerInfoTv.text = spannable
                }


                // Builds text that includes randomNumber, then highlights the first place a second
                // string, derived from that number, appears in it.
                21 -> {
                    val builder = StringBuilder()
                    // The same builder is passed to the next call as well, so what that call
                    // returns depends on what this call leaves in the builder.
                    o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.oo00o(byteArrayOf(), 239, builder, randomNumber)
                    val textContent = o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.o0oOo00O(byteArrayOf(), 65, builder)
                    // The input holds just the digits of randomNumber. For example, 523 is passed
                    // as a builder holding "523".
                    val boldPart = o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.o0oOo00O(
                        byteArrayOf(),
                        163,
                        StringBuilder().append(randomNumber)
                    )
                    // Color.parseColor throws IllegalArgumentException on a string it cannot
                    // parse, so this line can fail setupViews rather than return a fallback.
                    val colorInt = Color.parseColor(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 97))
                    // 4. 创建 Spannable.
                    val spannable = SpannableString(textContent)

                    // A parsed colour of 0 is fully transparent black. In that case no spans are
                    // applied and the text is shown plain.
                    if (boldPart != null && colorInt != 0) {
                        // Only the first occurrence is styled. If boldPart does not occur in
                        // textContent, the spannable is set without any spans.
                        val boldStartIndex = textContent.indexOf(boldPart)
                        if (boldStartIndex >= 0) {
                            val boldEndIndex = boldStartIndex + boldPart.length
                            // 5. 为加粗部分的文本设置更大的字体大小
                            spannable.setSpan(
                                AbsoluteSizeSpan(24, true), // The 'true' is the important part!
                                boldStartIndex,
                                boldEndIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // 6. 应用 ForegroundColorSpan (颜色)
                            spannable.setSpan(
                                ForegroundColorSpan(colorInt),
                                boldStartIndex,
                                boldEndIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    // 8. 设置文本
                    getBinding().centerInfoTv.text = spannable
                }

                22 -> {
                    val punctuations =
                        arrayOf<String?>()
                    val textContent = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 14)
                    val spannable = SpannableString(textContent)

                    // 1. 为所有标点符号设置更大的字体大小
                    for (punctuation in punctuations) {
                        if (punctuation != null) {
                            // 查找该标点符号的位置
                            val punctuationIndex = textContent.indexOf(punctuation)

                            // 如果找不到更多标点符号，就退出循环
                            if (punctuationIndex < 0) {
                                break
                            }

                            spannable.setSpan(
                                AbsoluteSizeSpan(24, true),
                                punctuationIndex,
                                punctuationIndex + punctuation.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    // 3. 将最终的 Spannable 赋值给 UI
                    getBinding().centerInfoTv.text = spannable
                }

                23 -> {
                    val punctuations =
                        arrayOf<String?>()
                    val textContent = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 26)
                    val spannable = SpannableString(textContent)

                    // 1. 为所有标点符号设置更大的字体大小
                    for (punctuation in punctuations) {
                        if (punctuation != null) {
                            // 查找该标点符号的位置
                            val punctuationIndex = textContent.indexOf(punctuation)

                            // 如果找不到更多标点符号，就退出循环
                            if (punctuationIndex < 0) {
                                break
                            }

                            spannable.setSpan(
                                AbsoluteSizeSpan(24, true),
                                punctuationIndex,
                                punctuationIndex + punctuation.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    // 3. 将最终的 Spannable 赋值给 UI
                    getBinding().centerInfoTv.text = spannable
                }

                24 -> {
                    val punctuations =
                        arrayOf<String?>()
                    val textContent = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 22)
                    val spannable = SpannableString(textContent)

                    // 1. 为所有标点符号设置更大的字体大小
                    for (punctuation in punctuations) {
                        if (punctuation != null) {
                            // 查找该标点符号的位置
                            val punctuationIndex = textContent.indexOf(punctuation)

                            // 如果找不到更多标点符号，就退出循环
                            if (punctuationIndex < 0) {
                                break
                            }

                            spannable.setSpan(
                                AbsoluteSizeSpan(24, true),
                                punctuationIndex,
                                punctuationIndex + punctuation.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    // 3. 将最终的 Spannable 赋值给 UI
                    getBinding().centerInfoTv.text = spannable
                }

                // Works like case 21, with its own arguments and strings, but boldPart comes from
                // oO0Ooo instead of o0oOo00O.
                25 -> {
                    val builder = StringBuilder()
                    o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.oo00o(byteArrayOf(), 103, builder, randomNumber)
                    val textContent = o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.o0oOo00O(byteArrayOf(), 54, builder)
                    val boldPart = o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.oO0Ooo(
                        byteArrayOf(),
                        202,
                        StringBuilder().append(randomNumber)
                    )
                    val colorInt = Color.parseColor(
                        o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 201)
                    )

                    // 4. 创建 Spannable.
                    val spannable = SpannableString(textContent)

                    // Both spans cover the same range, so the highlighted part is 24dp and
                    // coloured while the rest keeps the view's default style.
                    if (boldPart != null && colorInt != 0) {
                        val boldStartIndex = textContent.indexOf(boldPart)
                        if (boldStartIndex >= 0) {
                            val boldEndIndex = boldStartIndex + boldPart.length
                            // 5. 为加粗部分的文本设置更大的字体大小
                            spannable.setSpan(
                                AbsoluteSizeSpan(24, true),
                                boldStartIndex,
                                boldEndIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // 6. 应用 ForegroundColorSpan (颜色)
                            spannable.setSpan(
                                ForegroundColorSpan(colorInt),
                                boldStartIndex,
                                boldEndIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    // 8. 设置文本
                    getBinding().centerInfoTv.text = spannable
                }

                else -> {
                    // Covers every id without its own case, and also a null sceneId. It shows the
                    // scene title taken from sceneData earlier, or null text.
                    getBinding().centerInfoTv.text = resultContentText
                }
            }
        }
    }


}
