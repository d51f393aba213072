/*
 * Shows the state of a scan in a header view: it inflates and binds a header layout, then updates
 * the toolbar, a looping Lottie animation and the summary and info texts as coded values arrive.
 * createView must run first, because it sets viewBinding, which every other method reads. bindData
 * is the entry point: it switches on the value's code and sends the finished and in-progress cases
 * on to updateEmptyState and bindSummary. After each call it stores the code and the payload size
 * in lastType and lastTotalSize, so the next call can skip restarting the animation and work out
 * how much the total changed.
 */
package app.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import app.media.model2.CodedValue
import app.media.model2.Playlist
import app.storage.ScopeHelper
import app.cleanup.module.R
import app.cleanup.module.databinding.CleanHeaderBinding
import app.book.model.BookInfo
import app.tabs.StorageUtils
import app.core.base.common.util.file.ByteSizeFormatter
import app.common.base.ui.res.util.ColorRes
import app.util.text.codec.cipher.StringCipher
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.vellafen.module.tx.TxUiHelper
import com.vellafen.module.viewContainer.BaseViewContainer
import common.text.TextResources

/**
 * headerType only picks the toolbar title. onFinished runs on a navigation click, and also when a
 * finished scan reports a small total.
 */
class JunkHeaderContainer(context: Context, val headerType: Int, private val onFinished: () -> Unit) :
        BaseViewContainer<CodedValue>(context) {
    lateinit var viewBinding: CleanHeaderBinding
    /**
     * Starts at 0, so the first 100 or 101 code always starts the animation.
     */
    private var lastType = 0
    /**
     * Baseline for the delta shown when code 105 arrives. A null payload resets it to 0.
     */
    private var lastTotalSize = 0L
    /**
     * Its title is used as the image assets folder and its subtitle as the animation; both are
     * read only when the animation starts.
     */
    var animationAsset: BookInfo? = null

    /**
     * Removes every animator listener from the view, itself included, when an animation ends or is
     * cancelled, so it acts only once.
     */
    private class LottieStopListener(private val animation: LottieAnimationView): AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            this.animation.removeAllAnimatorListeners()
        }

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            this.animation.removeAllAnimatorListeners()
        }
    }

    override fun createView(context: Context): View {
        val contentView =
                LayoutInflater.from(context).inflate(R.layout.cleanup_tencent_clean_header, null)
        bindView(contentView)
        // The binding is taken from containerView, not contentView. The !! throws if bind returns
        // null.
        viewBinding = androidx.databinding.DataBindingUtil.bind<CleanHeaderBinding>(containerView)!!
        val tarBar = viewBinding.toolbarLayout.rootView
        tarBar.setBackgroundResource(android.R.color.transparent)
        val lottieAnimationView = viewBinding.animationView
        // Registered only here, and dropped by the listener after the first end or cancel.
        lottieAnimationView.addAnimatorListener(LottieStopListener(lottieAnimationView))
        return containerView
    }

    fun bindData(context: Context, data: CodedValue) {
        val toolbar = viewBinding.toolbarLayout.toolbar
        // Header types other than 2 and 4 keep the layout's own title.
        when (headerType) {
            2 -> toolbar.setTitle(StringCipher.decode(byteArrayOf(), 145))
            4 -> toolbar.setTitle(StringCipher.decode(byteArrayOf(), 242))
        }
        toolbar.setNavigationOnClickListener { onFinished() }
        when (data.code) {
            // 垃圾扫描
            100, 101 -> {
                // Repeated 101 updates leave the running loop alone. The sequence 100, 101, 101
                // starts the animation on the first two calls only.
                if (lastType != 101) {
                    val animationView = viewBinding.animationView
                    animationView.repeatCount = LottieDrawable.INFINITE
                    animationView.repeatMode = LottieDrawable.RESTART
                    animationView.setImageAssetsFolder(animationAsset?.title)
                    animationView.setAnimation(animationAsset?.subtitle)
                    animationView.playAnimation()
                    viewBinding.summaryView.text = StringCipher.decode(byteArrayOf(), 230)
                    viewBinding.infoView.visibility = View.GONE
                }
            }
            // 垃圾扫描完成
            105 -> {
                val playlist = data.payload
                val total = playlist?.version ?: 0L
                // Previous size minus current: 8000 before and 6000 now gives 2000.
                val delta = lastTotalSize - total
                var uninstallId = 0L
                val childList = playlist?.items
                // The last item of type 1 wins; if there is none, the id stays 0.
                for (childItem in childList ?: listOf()) {
                    when (childItem.type) {
                        1 -> {
                            uninstallId = childItem.id
                        }
                    }
                }
                // ordinal of the summary level: healthy, normal, warning
                when (TxUiHelper.getSummaryLevel(uninstallId).ordinal) {
                    // Level 0 hands over to updateEmptyState, which may close the screen.
                    0 -> {
                        updateEmptyState(total)
                    }
                    1 -> {
                        viewBinding.headerView.setBackgroundResource(ColorRes.getBackgroundRes(this.context))
                        viewBinding.summaryView.text = TxUiHelper.formatSummary(delta, total)
                        viewBinding.infoView.text = StringCipher.decode(byteArrayOf(), 149)
                    }
                    2 -> {
                        viewBinding.headerView.setBackgroundResource(R.drawable.cleanup_junk_waring)
                        viewBinding.summaryView.text = TxUiHelper.formatSummary(delta, total)
                        viewBinding.infoView.text = TextResources.decode(byteArrayOf(), 92)
                    }
                }
            }
            // 垃圾扫描中
            102 -> {
                // bindSummary runs in the block given to ScopeHelper.launch, so it may complete
                // after lastType and lastTotalSize below are updated.
                ScopeHelper.launch {
                    data.payload?.let {
                        bindSummary(it)
                    }
                }
            }
        }
        // Saved after the switch so the next call compares against this one.
        lastType = data.code
        lastTotalSize = data.payload?.version ?: 0L
    }

    fun updateEmptyState(totalSize: Long) {
        viewBinding.summaryView.text = StringCipher.decode(byteArrayOf(), 230)
        viewBinding.infoView.visibility = View.GONE
        // The limit is 1,024,000. A total of 500,000 calls onFinished, and 2,000,000 does not; the
        // texts are set in both cases.
        if (totalSize < 1024 * 1000) {
            onFinished.invoke()
        }
    }

    fun bindSummary(summary: Playlist) {
        var groupCount = 0L
        // Null items or children add nothing. Two items with 3 and 4 children give 7.
        summary.items?.forEach { groupCount += it.children?.size ?: 0 }
        val summarySize = summary.version
        val randomSource = 1..3
        // Picks one of three text layouts at random, so the same payload can show differently on
        // each call.
        val type = randomSource.random()
        val builder = SpannableStringBuilder()
        when (type) {
            1 -> {
                TxUiHelper.appendSizeSummary(builder, summarySize)
            }
            2 -> {
                // >20M 显示扫描结果
                val gb = summarySize / (1024 * 1024 * 20)
                // The divisor is 20,971,520. A 50 MiB size gives 2, and anything under 20 MiB
                // gives 0, which falls back to the plain size summary.
                if (gb < 1) {
                    TxUiHelper.appendSizeSummary(builder, summarySize)
                } else {
                    // Builds the text from coloured spans: the formatted size with its unit, then
                    // the count of 20 MiB blocks.
                    builder.append(TextResources.decode(byteArrayOf(), 20))
                           .append(StorageUtils.colorText(ByteSizeFormatter.formatValue(summarySize) + ByteSizeFormatter.formatUnit(summarySize),Color.parseColor(TextResources.decode(byteArrayOf(), 57))))
                           .append(StorageUtils.colorText(TextResources.decode(byteArrayOf(), 112),Color.parseColor(StringCipher.decode(byteArrayOf(), 130))))
                           .append(StringCipher.decode(byteArrayOf(), 68))
                           .append(StorageUtils.colorText(StringCipher.decode(byteArrayOf(), 59),Color.parseColor(TextResources.decode(byteArrayOf(), 139))))
                           .append(StorageUtils.colorText("${gb}",Color.parseColor(TextResources.decode(byteArrayOf(), 76))))
                           .append(StorageUtils.colorText(StringCipher.decode(byteArrayOf(), 73),Color.parseColor(TextResources.decode(byteArrayOf(), 69))))
                }
            }
            3 -> {
                // Shows the child count from above and the used percentage from StorageUtils, each
                // in its own colour.
                builder.append(StringCipher.decode(byteArrayOf(), 180))
                       .append(StorageUtils.colorText("${groupCount}",Color.parseColor(StringCipher.decode(byteArrayOf(), 153))))
                       .append(StorageUtils.colorText(TextResources.decode(byteArrayOf(), 35),Color.parseColor(TextResources.decode(byteArrayOf(), 102))))
                       .append(TextResources.decode(byteArrayOf(), 236))
                       .append(StorageUtils.colorText(TextResources.decode(byteArrayOf(), 19),Color.parseColor(StringCipher.decode(byteArrayOf(), 186))))
                       .append(StorageUtils.colorText("${StorageUtils.getUsedPercent()}",Color.parseColor(TextResources.decode(byteArrayOf(), 61))))
            }
        }
        // Assigns the builder itself, so the colour spans are kept.
        viewBinding.summaryView.text = builder
    }
}
