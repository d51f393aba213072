/*
 * Fills a landing report header from the current scene. onPrepare parses the scene label as a
 * number and stores it on the formatter ViewModel as unitDivisor. It keeps the larger of that
 * number and a stored one in the key-value store, then puts the result in the formatter's
 * LiveData, whose observer renders countView2. setupViews treats unitDivisor as a byte count and
 * fills the size, the reduced size, three duration lines, a stepped score and the title. When the
 * menu is enabled it also shows a menu entry with a guide animation. setupViews sees the label
 * value only if onPrepare has already set unitDivisor.
 */
package app.landing.header

import android.view.View
import androidx.core.view.doOnLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.bootstrap.EventDispatcher
import app.core.di.AppComponentHolder as ComponentHolder
import app.core.base.common.util.file.ByteSizeFormatter as SizeFormatter
import app.common.base.util.storage.kv.KvStore as KeyValueStore
import app.ui.mvvm.BaseViewModel
import app.ui.mvvm.BindingFragment
import app.guide.GuideOverlay
import app.lib.scenes.LayoutIds
import app.module.scenes.databinding.LandingHeaderReportBinding
import app.scenes.viewmodel.LandingViewModelFactory
import app.scenes.viewmodel.ScenesViewModel
import app.strings.outline.core.StringOutlines
import app.util.text.codec.cipher.StringCipher
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import common.text.TextResources

class ReportHeaderFragment : BindingFragment<androidx.databinding.ViewDataBinding, BaseViewModel>() {

    /**
     * Scoped to this fragment through ViewModelProvider(this), so the value survives configuration
     * changes but is not shared with the activity.
     */
    val durationFormatter: DurationFormatter by lazy {
        ViewModelProvider(this)[DurationFormatter::class.java]
    }

    val guideOverlay: GuideOverlay by lazy {
        GuideOverlay()
    }

    /**
     * Holds the animation view last added by guideOverlay, so it can be removed before a new one
     * is added and again when the view is destroyed.
     */
    var guideAnimationView: View? = null

    override val layoutId: Int get() {
        return LayoutIds.scenes_fragment_landing_header_report
    }

    /**
     * Scoped to the activity, so every fragment built with LandingViewModelFactory shares one
     * ScenesViewModel and its sceneConfig.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(),
            LandingViewModelFactory())[ScenesViewModel::class.java]
    }

    /**
     * The label must be a decimal number: toLong() throws NumberFormatException on anything else,
     * including an empty label.
     */
    override fun onPrepare() {
        // Prepare
        val sceneId = (viewModel as ScenesViewModel).sceneConfig.label.toString().toLong()
        durationFormatter.let { formatter ->
            formatter.unitDivisor = sceneId

            // Keep the larger of the stored and the current value
            val savedId = KeyValueStore.getLong(TextResources.decode(byteArrayOf(), 160), 0L)
            // A stored value equal to or below the current one is replaced, so the kept number
            // never goes down. For example, a stored 500 with a current 800 keeps and writes 800,
            // while a stored 900 stays 900 and nothing is written.
            val finalId = if (savedId <= sceneId) {
                KeyValueStore.putLong(StringCipher.decrypt(byteArrayOf(), 136), sceneId)
                sceneId
            } else savedId

            // Setting the value before observe is registered is still shown: LiveData delivers the
            // latest value to an observer once its owner is active.
            formatter.valueCache.value = finalId
        }
        // The fragment itself is the lifecycle owner here, so the observer stays registered until
        // the fragment, not just its view, is destroyed.
        durationFormatter.valueCache.observe(this@ReportHeaderFragment, Observer<Long> {
            val valueText = SizeFormatter.formatValue(it)
            val unitText = SizeFormatter.formatUnit(it)
            val countView2 = (binding as LandingHeaderReportBinding).countView2
            countView2.text = StringOutlines.textBuilderFor(byteArrayOf(), 59, countView2)
                .append(StringCipher.decrypt(byteArrayOf(), 125)).append(valueText).append(unitText)
                .append(TextResources.decode(byteArrayOf(), 199))
                .toString()
        })
    }

    override fun setupViews() {
        // Dispatch text message
        EventDispatcher.dispatchMessage(StringCipher.decrypt(byteArrayOf(), 132))
        // Binding title
        (viewModel as ScenesViewModel).sceneConfig.summary.let { bindName ->
            (binding as LandingHeaderReportBinding).titleView.text =
                if (TextResources.decode(byteArrayOf(), 221) != bindName) {
                    // The scene summary is appended only when it differs from the fixed decoded
                    // text; on a match, a second fixed text is shown instead.
                    StringOutlines.appendAndBuild(byteArrayOf(), 141, StringBuilder().append(bindName.toString()))
                } else {
                    TextResources.decode(byteArrayOf(), 176)
                }
        }
        // Binding memory size
        durationFormatter.unitDivisor.let { totalBytes ->
            // Size 1
            val valueText = SizeFormatter.formatValue(totalBytes)
            // sizeView shows the full byte count. sizeView2 shows it divided by 4 plus
            // Math.random(), a divisor in [4, 5), so it changes on every call; 10,000,000 bytes
            // gives between 2,000,000 and 2,500,000.
            val unitText = SizeFormatter.formatUnit(totalBytes)
            (binding as LandingHeaderReportBinding).sizeView.text =
                valueText + unitText + TextResources.decode(byteArrayOf(), 215)
            // Size 2
            (totalBytes / (4 + Math.random())).let { minimumSize ->
                val roundedSize = minimumSize.roundToLong()
                (binding as LandingHeaderReportBinding).sizeView2.text =
                    SizeFormatter.formatValue(roundedSize) + SizeFormatter.formatUnit(roundedSize) +
                        StringCipher.decrypt(byteArrayOf(), 233)
            }
            // Textual
            durationFormatter.formatDuration(durationFormatter.minSize).let { countText ->
                durationFormatter.formatDuration(durationFormatter.mediumSize).let { adText ->
                    durationFormatter.formatDuration(durationFormatter.largeSize).let { timeText ->
                        val countView = (binding as LandingHeaderReportBinding).countView
                        // The three lines format three fixed sizes held by durationFormatter, not
                        // the byte count itself.
                        countView.text = StringOutlines.textBuilderFor(byteArrayOf(), 155, countView)
                            .append(StringCipher.decrypt(byteArrayOf(), 167)).append(countText).toString()
                        val adView = (binding as LandingHeaderReportBinding).adView
                        adView.text = StringOutlines.textBuilderFor(byteArrayOf(), 26, adView)
                            .append(TextResources.decode(byteArrayOf(), 180)).append(adText).toString()
                        val timeView = (binding as LandingHeaderReportBinding).timeView
                        timeView.text = StringOutlines.labelBuilderFor(byteArrayOf(), 143, timeView)
                            .append(StringCipher.decrypt(byteArrayOf(), 38)).append(timeText).toString()
                    }
                }
            }
            // Scores
            totalBytes.let { bytes ->
                when (bytes) {
                    in 0L..8388608L ->
                        (bytes.toFloat() / 8388608 * 10 + 0).roundToInt().toString()
                    in 8388609L..33554432L ->
                        ((bytes - 8388608L).toFloat() / 8388608 / 3 * 10 + 10).roundToInt().toString()
                    in 1L..83886080L ->
                        ((bytes - 33554432L).toFloat() / 8388608 / 6 * 10 + 20).roundToInt().toString()
                    in 83886081L..167772160L ->
                        ((bytes - 83886080L).toFloat() / 8388608 / 10 * 10 + 30).roundToInt().toString()
                    in 167772161L..419430400L ->
                        ((bytes - 167772160L).toFloat() / 8388608 / 30 * 10 + 40).roundToInt().toString()
                    in 419430401L..838860800L ->
                        ((bytes - 419430400L).toFloat() / 8388608 / 25 * 10 + 50).roundToInt().toString()
                    in 838860801L..1677721600L ->
                        ((bytes - 838860800L).toFloat() / 8388608 / 100 * 15 + 70).roundToInt().toString()
                    in 1677721601L..4194304000L ->
                        ((bytes - 1677721600L).toFloat() / 8388608 / 300 * 13 + 85).roundToInt().toString()
                    else -> StringCipher.decrypt(byteArrayOf(), 15)
                }.let { scoreText ->
                    val sizeView3 = (binding as LandingHeaderReportBinding).sizeView3
                    // The score above rises piecewise from 0 to 98 as bytes grow. 8,388,608 bytes
                    // scores 10, and 16,777,216 scores (1/3*10+10)=13.33, rounded to 13. The in
                    // 1..83886080 branch only ever sees 33,554,433 to 83,886,080, because smaller
                    // values match earlier branches. Negative counts and counts above
                    // 4,194,304,000 fall to the fixed decoded text.
                    val builder = StringOutlines.textBuilderFor(byteArrayOf(), 243, sizeView3)
                    StringOutlines.appendWithLabel(byteArrayOf(), 138, builder, scoreText)
                    sizeView3.text = builder.append(TextResources.decode(byteArrayOf(), 10)).toString()
                }
            }
        }
        // Menu entry, shown when enabled
        if (ScenesManager.instance.isMenuEnabled()) {
            (binding as LandingHeaderReportBinding).group.visibility = View.VISIBLE
            // With no landing ids, menuId is null; the label text is then set to null and the
            // click listener still receives null.
            val menuId = (viewModel as ScenesViewModel).scene.landingIds.firstOrNull()
            menuId?.let { (viewModel as ScenesViewModel).scene.getSceneTitle(it) }.let {
                (binding as LandingHeaderReportBinding).menuView.text = it
            }
            (binding as LandingHeaderReportBinding).menuView.setOnClickListener(SceneClickListener(this, menuId))
            (binding as LandingHeaderReportBinding).menuView.doOnLayout {
                // Removing the previous view first keeps repeated layouts from stacking
                // animations. doOnLayout runs once, at once if the view is already laid out.
                guideOverlay.removeFromParent(guideAnimationView)
                // The vertical offset is -30dp in pixels, truncated toward zero after adding 0.5:
                // a density of 2.0 gives -59.5, which becomes -59.
                guideAnimationView = guideOverlay.addAnimationTo(
                    (binding as LandingHeaderReportBinding).group,
                    (binding as LandingHeaderReportBinding).anchor,
                    20,
                    (StringOutlines.displayMetricsOf(
                        byteArrayOf(), 225, ComponentHolder.baseAppComponent.context().resources
                    ).density * -30.0F + 0.5F).toInt(),
                    100F
                )
            }
        }
    }

    override fun onViewCleared() {
        // Empty...
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the base class has handled its own view teardown, and drops the guide
        // animation so it does not outlive the view.
        guideOverlay.removeFromParent(guideAnimationView)
    }
}
