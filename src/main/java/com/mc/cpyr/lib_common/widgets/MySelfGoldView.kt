/*
 * A labelled gold-amount view whose two text views take their colour from the tv_color attribute.
 * setGoldNum adds an amount to the shared GoldManager total and animates the displayed number from
 * the old total to the new one. The animation needs a LifecycleOwner, found through the view-tree
 * tag on this view or one of its ancestors. Without one the total still changes, but the text is
 * not animated.
 */
package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewParent

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner

import com.mc.cpyr.lib_common.R
import animation.callback.result.UpgradeManager as GoldManager
import com.mc.cpyr.lib_common.utils.anim.BaseAnim
import com.mc.cpyr.lib_common.utils.anim.ValueAnim
import com.toolkit.base.android.core.log.LogFactory

import oo0OOooo.oOOooOoo.ooO00O0o

class MySelfGoldView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?=null, defStyleAttr:Int=0) : ConstraintLayout(context,attributeSet,defStyleAttr) {

    var myselfTitle: AppCompatTextView
    var myselfGold: AppCompatTextView
    var color: Int

    private val log: LogFactory.Logger
        get() = LogFactory.getLogger(MySelfGoldView::class.java.simpleName)

    init {
        View.inflate(context, R.layout.libcommon_view_myself_gold,this).run{
            myselfTitle = findViewById<View>(R.id.myself_tv) as AppCompatTextView
            myselfGold = findViewById<View>(R.id.myself_gold_tv) as AppCompatTextView
            context.obtainStyledAttributes(attributeSet, R.styleable.MySelfGoldView).run {
                // A missing tv_color gives 0, which is still passed to both text views.
                color = getColor(R.styleable.MySelfGoldView_tv_color, 0)
                recycle()
            }
            ooO00O0o.O0000O0O(myselfTitle,color)
            ooO00O0o.O0000O0O(myselfGold,color)
        }
    }

    fun setGoldNum(numF: Float){
            //沿视图树向上查找 LifecycleOwner
            var lifeEvent: LifecycleOwner? = getTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner) as LifecycleOwner?
            var rootView: ViewParent? = parent
            // Walks up the parent links until an owner tag is found or the parent is no longer a
            // View.
            while (lifeEvent == null && rootView is View){
                lifeEvent = (rootView).getTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner) as LifecycleOwner?
                rootView = (rootView as View).parent
            }
            lifeEvent?.let { event ->
                val anim: BaseAnim = ValueAnim(event) { value ->
                    myselfGold.text = value.toString()
                }
                // This is read before addValue below, so the animation runs from the old total to
                // the old total plus numF. For example, 100 and 5 animate from 100 to 105 over
                // 1000 ms.
                val currentGold = GoldManager.INSTANCE.getCurrentValue()
                anim.start(myselfGold, 1000L, currentGold, currentGold + numF)
            }
        // Runs whether or not a LifecycleOwner was found.
        GoldManager.INSTANCE.addValue(numF)
    }

}
