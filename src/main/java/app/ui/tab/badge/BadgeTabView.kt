/*
 * Tab view that shows an icon, a title and either a numeric badge or a plain dot badge. Setters
 * store values in the m-prefixed fields and write to the views only after the binding exists.
 * onAttachedToWindow inflates the layout, applies TabConstants styling and replays the stored
 * values. The two setBadge overloads exclude each other: a count hides the dot, and the boolean
 * overload hides the count text.
 */
package app.ui.tab.badge

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.ui.R
import app.ui.binding.TabBaseBinding
import app.ui.tab.model.TabConstants
import androidx.databinding.DataBindingUtil

/**
 * Implementation tab of badge.
 */
class BadgeTabView : FrameLayout, Badgeable {

    /**
     * Assigned only in onAttachedToWindow, so each setter checks isInitialized before touching
     * views.
     */
    private lateinit var binding: TabBaseBinding

    var mResId = 0
    var mName: CharSequence = ""
    var mBadgeNumber = 0
    var mBadgeShow = false

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context, attrs, defStyleAttr
    ) {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // init view
        removeAllViews()
        // Inflating after removeAllViews keeps a reattached view from holding two copies of the
        // layout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.kits_item_tab, this, true
        ) as TabBaseBinding
        // init title text
        if (TabConstants.textSize >= 0) {
            // A negative TabConstants.textSize leaves the layout's own size in place.
            binding.badgeText.textSize = TabConstants.textSize
        }
        if (TabConstants.textRes != 0) {
            val color = ContextCompat.getColorStateList(context, TabConstants.textRes)
            binding.badgeText.setTextColor(color)
        }
        binding.badgeText.typeface = Typeface.DEFAULT
        // set resource
        binding.tabIcon.setImageResource(mResId)
        binding.badgeText.text = mName
        binding.oOOOooo0_3.isSelected = isSelected

        setBadge(mBadgeNumber)
        setBadge(mBadgeShow)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The binding stays initialized after unbind, so later setters still write to its views.
        binding.unbind()
    }

    fun setImageResource(resId: Int) {
        mResId = resId
        if (this::binding.isInitialized) {
            binding.tabIcon.setImageResource(resId)
        }
    }

    fun setText(text: CharSequence) {
        mName = text
        if (this::binding.isInitialized) {
            binding.badgeText.text = text

        }
    }

    override fun setBadge(number: Int) {
        mBadgeNumber = number
        if (!this::binding.isInitialized) return

        // For example, setBadge(3) hides the dot and shows "3", while 0 or a negative number hides
        // the count as well.
        binding.badgeView.visibility = GONE
        if (number > 0) {
            binding.tabText.visibility = VISIBLE
            binding.tabText.text = number.toString()
        } else {
            binding.tabText.visibility = GONE
        }
    }

    override fun setBadge(show: Boolean) {
        mBadgeShow = show
        if (!this::binding.isInitialized) return

        binding.tabText.visibility = GONE
        if (show) {
            binding.badgeView.visibility = VISIBLE
        } else {
            binding.badgeView.visibility = GONE
        }
    }
}
