/*
 * Styles a data-bound clean-scan header, switching its icon, texts, colors and indicator dot
 * between several looks. getContentView inflates the layout, stores the binding that every other
 * method reads, and wires clicks to the CleanController; the action text chooses its call from the
 * inherited state. setResultVisible ends by attaching a GuideOverlay beside the action text, and
 * setCleanVisible removes it, with overlayView holding the overlay currently attached. The view
 * getters hand the bound views to the base class.
 */
package app.clean.header

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import app.core.di.AppComponentHolder as ComponentHolder
import app.context.AppContextUtils
import app.guide.GuideOverlay
import app.cleaner.template.R
import app.clean.callback.CleanController
import app.cleaner.template.databinding.VestCleanHeaderBinding
import app.protect.calls.impl.CallHelper
import app.strings.StringDecoder
import lib.text.codec.impl.TextDecoder

class ScanHeaderView(
    context: Context,
    controller: CleanController
) : CleanHeader(context, controller) {

    /**
     * Assigned only in getContentView; every other method and getter reads it, so calling any of
     * them first throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: VestCleanHeaderBinding
    /**
     * Built on first use, so no GuideOverlay exists until an overlay is attached or detached.
     */
    private val viewModel: GuideOverlay by lazy {
        GuideOverlay()
    }
    /**
     * Overlay view returned by addAnimationTo, kept so the next attach or detach can remove it;
     * null after detachOverlay.
     */
    private var overlayView: View? = null

    override fun setCleanVisible(visible: Boolean) {
        binding.ivIcon.setImageDrawable(CleanHeader.scanEndDrawable)
        binding.viewLine.visibility = View.GONE
        binding.layoutDot.visibility = View.GONE
        // setFlags replaces the whole paint flag set and so drops anti-aliasing, which is why the
        // next line turns it back on.
        binding.tvAction.paint.setFlags(Paint.UNDERLINE_TEXT_FLAG)

        binding.tvAction.paint.isAntiAlias = true
        // Unlike the two result looks, this look draws no button shape behind the action text.
        binding.layoutButton.background = null

        binding.tvAction.setTextColor(ResourcesCompat.getColor(
            AppContextUtils.getAppResources(),
            R.color.primaryTextColor,
            null
        ))
        if (visible) {
            binding.tvTitle.text = StringDecoder.decode(byteArrayOf(), 158)
            binding.tvAction.text = StringDecoder.decode(byteArrayOf(), 251)
        } else {
            binding.tvTitle.text = TextDecoder.decode(byteArrayOf(), 47)
            binding.tvAction.text = StringDecoder.decode(byteArrayOf(), 94)
        }
        // Removes any guide overlay left by setResultVisible.
        detachOverlay()
    }

    override fun createView(context: Context): View {
        // Delegates so the layout is inflated in one place.
        return getContentView()
    }

    override fun getContentView(): View {
        // Each call inflates a fresh layout and replaces binding, so views from an earlier call
        // stop receiving updates.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.vest_clean_header, null, false)
        setRootView(binding.root)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height taken from content.
        binding.root.setLayoutParams(RelativeLayout.LayoutParams(-1, -2))
        binding.ivIcon.setOnClickListener {
            controller.onScanFinish()
        }
        binding.tvTitle.setOnClickListener {
            controller.onScanStart()
        }
        binding.tvAction.setOnClickListener {
            // state comes from CleanHeader: 2 calls stop, 1 or 3 calls onScanFinish, and any other
            // value calls onScanStart.
            when (state) {
                2 -> controller.stop()
                1, 3 -> controller.onScanFinish()
                else -> controller.onScanStart()
            }
        }
        return binding.root
    }

    override fun showCleanResult() {
        binding.ivIcon.setImageDrawable(CleanHeader.scanDrawable)
        binding.tvTitle.text = StringDecoder.decode(byteArrayOf(), 200)
        binding.tvAction.text = TextDecoder.decode(byteArrayOf(), 225)
        binding.viewLine.visibility = View.VISIBLE
        binding.tvCount.visibility = View.VISIBLE
        // The last argument 8 is the value of View.GONE.
        CallHelper.setVisibility(byteArrayOf(), 122, binding.ivMark, 8)
        binding.layoutButton.setBackground(
            AppContextUtils.getAppResources().getDrawable(R.drawable.shape_scan_button, null)
        )
        binding.layoutDot.visibility = View.VISIBLE
        binding.tvAction.setTextColor(ResourcesCompat.getColor(
            AppContextUtils.getAppResources(), R.color.primaryTextColor, null
        ))
        binding.layoutDot.setBackground(
            AppContextUtils.getAppResources().getDrawable(R.drawable.shape_scan_dot_blue, null)
        )
    }

    /**
     * visible picks scan_warn for the action and count text with a red dot; otherwise both use the
     * primary text color with a blue dot.
     */
    override fun setResultVisible(visible: Boolean) {
        binding.ivIcon.setImageDrawable(
            CleanHeader.scanEndDrawable
        )
        binding.tvTitle.text = TextDecoder.decode(byteArrayOf(), 174)
        binding.tvAction.text = TextDecoder.decode(byteArrayOf(), 157)
        binding.viewLine.visibility = View.VISIBLE
        binding.tvCount.visibility = View.VISIBLE
        binding.ivMark.visibility = View.GONE
        binding.layoutButton.background = AppContextUtils.getAppResources().getDrawable(
            R.drawable.shape_scan_button, null
        )
        binding.layoutDot.visibility = View.VISIBLE

        if (visible) {
            binding.tvAction.setTextColor(ResourcesCompat.getColor(
                AppContextUtils.getAppResources(),
                R.color.scan_warn,
                null
            ))
            binding.layoutDot.background = AppContextUtils.getAppResources().getDrawable(
                R.drawable.shape_scan_dot_red, null
            )
            binding.tvCount.setTextColor(ResourcesCompat.getColor(
                AppContextUtils.getAppResources(),
                R.color.scan_warn,
                null
            ))
        } else {
            // One color resource is shared by the action text and the count in this branch.
            val textColorResId = R.color.primaryTextColor

            binding.tvAction.setTextColor(ResourcesCompat.getColor(
                AppContextUtils.getAppResources(), textColorResId, null
            ))

            binding.tvCount.setTextColor(ResourcesCompat.getColor(
                AppContextUtils.getAppResources(), textColorResId, null
            ))

            binding.layoutDot.background = AppContextUtils.getAppResources().getDrawable(
                R.drawable.shape_scan_dot_blue, null
            )
        }
        // Runs after all the view changes above, so the overlay is placed against the updated
        // action text.
        attachLayoutListener()
    }

    /**
     * Each getter reads binding on access, so it follows any re-inflation.
     */
    override val countView: TextView get() = binding.tvCount

    /**
     * No time view exists in this layout, so the base class receives null; subtitleView below
     * works the same way.
     */
    override val timeView: TextView? get() = null

    override val iconView: View get() = binding.ivIcon

    override val titleView: TextView get() = binding.tvTitle

    override val descriptionView: TextView get() = binding.tvAction

    override val subtitleView: TextView? get() = null

    override val backgroundView: View get() = binding.layoutButton

    /**
     * Shows the guide overlay next to the action text once that view has been laid out.
     */
    fun attachLayoutListener() {
        // Adds the overlay to layoutContainer anchored on tvAction and stores it in overlayView.
        // The first offset is -40 scaled by density and then truncated: density 2.0 gives -79.5,
        // which toInt turns into -79, and density 3.0 gives -119.
        fun attachViewModel() {
            overlayView = viewModel.addAnimationTo(
                binding.layoutContainer,
                binding.tvAction,
                (CallHelper.displayMetrics(byteArrayOf(), 225,
                    ComponentHolder.baseAppComponent.context().resources).density * -40.0f + 0.5f).toInt(),
                0,
                // 60dp: the overlay sizes itself by the screen density
                60f
            )
        }
        // A view that has been laid out with no layout pending already has final bounds, so the
        // overlay can be placed at once.
        val isViewReady = binding.tvAction.isLaidOut && !(binding.tvAction.isLayoutRequested)
        if (isViewReady) {
            viewModel.removeFromParent(overlayView)
            attachViewModel()
        } else {
            // Otherwise placement waits for the next layout pass of the action text.
            binding.tvAction.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // Removing the listener first makes it run once, so later layout passes add no
                    // further overlays.
                    view.removeOnLayoutChangeListener(this)
                    // Removes the previous overlay before the new one is added.
                    viewModel.removeFromParent(overlayView)

                    attachViewModel()
                }
            })
        }
    }

    /**
     * Clearing the reference after removal leaves nothing for the next attach to remove.
     */
    fun detachOverlay() {
        viewModel.removeFromParent(overlayView)
        overlayView = null
    }

}
