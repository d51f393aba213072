/*
 * Extends SwipeRefreshLayout with two extra views, one for an empty state and one for an error
 * state, each inflated from a styled layout and given an optional icon and text. Clicks on either
 * view go through one shared listener to onReloadingListener, with a different callback for each
 * view. Measuring and layout run the superclass pass first, then measure and place only those two
 * views again inside the padding. A restoring flag links onRestoreInstanceState to setRefreshing,
 * so the state-view update that follows a refresh change is skipped while saved state is applied.
 */
package app.ad.webview.impl.swiperefresh.loadingstate

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ad.webview.impl.LibraryResources
import app.ad.webview.impl.ResourceIds
import app.ad.webview.impl.SwipeRefreshStyleable
import app.common.ui.util.view.ext.CoroutineUtils
import z.hol.loadingstate.LoadingStateLayout

open class AnimationBase(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {
    private val reloadClickListener: View.OnClickListener
    lateinit var emptyView: StateView
    lateinit var errorView: StateView
    var onReloadingListener: LoadingStateLayout.o0000oO?
    private var restoring: Boolean = false

    init {
        
        onReloadingListener = null
        
        // One listener serves both views and tells them apart by identity, so any other view
        // passed in is ignored, and nothing happens while onReloadingListener is null.
        reloadClickListener = object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (v == emptyView.view) {
                    if (onReloadingListener != null) {
                        onReloadingListener!!.oOOooOoo()
                    }
                } else if (v == errorView.view) {
                    if (onReloadingListener != null) {
                        onReloadingListener!!.oO0O0OoO()
                    }
                }
            }
        }


        // Values come from attrs first, then from the theme attribute
        // LibraryResources.loadingStateStyle, with no default style resource.
        val ta = context.obtainStyledAttributes(
            attrs,
            SwipeRefreshStyleable.SwipeRefreshLoadingStateLayout,
            LibraryResources.loadingStateStyle,
            0
        )
        
        // Both state views fall back to the same default layout when their attribute is unset.
        var emptyResId: Int = ta.getResourceId(
            SwipeRefreshStyleable.SwipeRefreshLoadingStateLayout_lsEmptyLayout,
            ResourceIds.sls__layout_state_view
        )
        val errorResId: Int = ta.getResourceId(
            SwipeRefreshStyleable.SwipeRefreshLoadingStateLayout_lsErrorLayout,
            ResourceIds.sls__layout_state_view
        )

        val inflater = LayoutInflater.from(context)
        // Inflated with attachToRoot false, so the view takes layout params from this class but is
        // not added as a child here.
        val emptyViewInner: View = inflater.inflate(emptyResId, this, false)
        
        emptyView = StateView(emptyViewInner)


        
        val errorViewInner = inflater.inflate(errorResId, this, false)
        errorView = StateView(errorViewInner)


        
        emptyView.view.setOnClickListener(reloadClickListener)

        
        errorView.view.setOnClickListener(reloadClickListener)


        
        // A resource id of 0 means the attribute is unset, so the icon already in the inflated
        // layout is kept.
        var emptyIcon: Int = ta.getResourceId(SwipeRefreshStyleable.SwipeRefreshLoadingStateLayout_lsEmptyIcon, 0)
        if (emptyIcon != 0) {
            var iconView = emptyView.iconView
            iconView?.setImageResource(emptyIcon)
        }

        
        // Null or empty text leaves the layout's own text in place.
        val emptyText = ta.getText(SwipeRefreshStyleable.SwipeRefreshLoadingStateLayout_lsEmptyText)
        if (emptyText != null && emptyText.isNotEmpty()) {
            var textView = emptyView.textView
            textView?.setText(emptyText)
        }


        
        var errorIcon: Int =  ta.getResourceId(SwipeRefreshStyleable.SwipeRefreshLoadingStateLayout_lsErrorIcon, 0)
        if (errorIcon != 0) {
            var iconView = errorView.iconView
            iconView?.setImageResource(errorIcon)
        }

        
        val errorText = ta.getText(SwipeRefreshStyleable.SwipeRefreshLoadingStateLayout_lsErrorText)
        if (errorText != null && errorText.isNotEmpty()) {
            var textView = errorView.textView
            textView?.setText(errorText)
        }

        // Recycling must come after the last read from ta, which is the error text.
        ta.recycle()

        
        // This layout neither saves its own state nor has it saved by its parent's dispatch.
        isSaveEnabled = false
        isSaveFromParentEnabled = false
        CoroutineUtils.updateStateView(emptyView.view)

        CoroutineUtils.updateStateView(errorView.view)

    }

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
        return StateLayoutParams(getContext(), attrs)
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        return StateLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }


    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {

        var params = p
        // Params of another type are wrapped, and the wrapper keeps only width and height with
        // zero margins.
        return if (!checkLayoutParams(params)) {
            params = StateLayoutParams(p)
            params
        } else {
            params
        }
    }


    /**
     * onLayout casts state-view params to StateLayoutParams, so any other type is rejected here
     * and converted by generateLayoutParams.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        return p != null && p is StateLayoutParams
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        var w = measuredWidth;
        var h = measuredHeight;
        var count = childCount;
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child == emptyView.view || child == errorView.view) {
                // State views are centred horizontally and placed below the top padding.
                val lp = child.getLayoutParams() as StateLayoutParams
                val cw = child.measuredWidth
                val ch = child.measuredHeight;
                var dw = w - cw
                // For example, w = 1080 and cw = 600 give dw = 480 and an offset of 240. A child
                // wider than the layout gets offset 0, so it starts at its left margin.
                val offsetX = if (dw > 0) dw / 2 else 0
                val l = lp.leftMargin + offsetX
                val t = paddingTop + lp.topMargin
                val r = l + cw
                val b = t + ch
                child.layout(l, t, r, b)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var count = childCount
        for (i in 0 until count) {
            var child = getChildAt(i)
            if (child == emptyView.view || child == errorView.view) {
                var lp: ViewGroup.LayoutParams = child.getLayoutParams()

                // MATCH_PARENT takes exactly the padded size; any other width is only capped by
                // it.
                var childWidthSpec = View.MeasureSpec.EXACTLY
                if (lp.width != ViewGroup.LayoutParams.MATCH_PARENT) {
                    childWidthSpec = View.MeasureSpec.AT_MOST
                }

                val childHeightSpec =
                    if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT) View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST

                // For example, a 1080-pixel width with 16 pixels of padding on each side gives a
                // limit of 1048.
                child.measure(
                    View.MeasureSpec.makeMeasureSpec(measuredWidth - paddingLeft - paddingRight, childWidthSpec),
                    View.MeasureSpec.makeMeasureSpec(measuredHeight - paddingTop - paddingBottom, childHeightSpec)
                )
            }
        }
    }

    /**
     * The refreshing value from before the restore is applied again afterwards. Because restoring
     * stays true through that call, setRefreshing skips the state-view updates.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        restoring = true
        var refreshing: Boolean = isRefreshing
        super.onRestoreInstanceState(state)
        isRefreshing = refreshing
        restoring = false
    }

    override fun setRefreshing(refreshing: Boolean) {
        super.setRefreshing(refreshing)

        // Skipped while onRestoreInstanceState is running.
        if (!restoring) {

            CoroutineUtils.updateStateView(emptyView.view);


            CoroutineUtils.updateStateView(errorView.view);

        }
    }

    /**
     * Wraps one inflated state layout and finds its optional text and icon views once.
     */
    class StateView(val view: View) {

        var textView: TextView?
        var iconView: ImageView?

        init {
            // Either lookup is null when the layout has no view with that id, which is why callers
            // use safe calls.
            textView = view.findViewById(android.R.id.text1)
            iconView = view.findViewById(android.R.id.icon) as ImageView?
        }
    }

    /**
     * Margin params are needed because onLayout reads leftMargin and topMargin from the state
     * views.
     */
    class StateLayoutParams : ViewGroup.MarginLayoutParams {

        constructor(c: Context?, attrs: AttributeSet?) : super(c, attrs)

        constructor(width: Int, height: Int) : super(width, height)

        constructor(source: ViewGroup.LayoutParams?) : super(source)
    }
}
