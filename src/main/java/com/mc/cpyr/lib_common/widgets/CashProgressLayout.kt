/*
 * A data-bound progress layout for a cash amount. Setting mMoney updates the mProgress observable
 * and animates it up from zero. Setting mMax rebuilds the sMAX label from the amount still needed
 * and sets mMaxProgress. The inflated layout gets this object as its cashProgress variable, so it
 * reads these ObservableFields directly and redraws when they change. mMode is read once from the
 * mode XML attribute at construction.
 */
package com.mc.cpyr.lib_common.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding

import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.databinding.LibcommonLayoutCashProgressBinding
import animation.callback.result.UpgradeManager as GoldManager

import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

class CashProgressLayout @JvmOverloads constructor(context: Context,attributeSet: AttributeSet? = null) : RelativeLayout(context,attributeSet,0){

    var animator: ValueAnimator?=null
    var mMoney:Float = 0f
        set(value) {
            field = value
            this.mProgress.set(value.toInt())
            //设置进度条当前进度，相当于setProgress()，这里加上动画
            val moneyIntNum = field.toInt()
            // Ends any running animation first, so two animators never write mProgress at once.
            // The new run then restarts from 0.
            animator?.let {
                it.end()
            }
            // Amounts under 1 truncate to 0, which leaves progress at 0 with no animation. For
            // example, 350.7 animates from 0 to 350 over 1000 ms and slows toward the end.
            if(moneyIntNum > 0){
                animator = ValueAnimator.ofInt(0,moneyIntNum)
                animator?.let {
                    it.duration = 1000
                    it.interpolator = DecelerateInterpolator()
                    it.repeatCount = 0
                    it.addUpdateListener { valueAnimator ->
                        this.mProgress.set(valueAnimator.animatedValue as Int)
                    }
                    it.start()
                }
            }
        }

    var mProgress =  ObservableField<Int>(0)
    var sMAX =  ObservableField<String>()
    var mMaxProgress =  ObservableField<Int>(0)
    var mMax:Int = 100
        set(value) {
            //这里设置进度条的最大额度，相当于setMax()
            val moneyText = GoldManager.INSTANCE.formatValue(value - mMoney)
            val builder = StringBuilder()
            o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.ooooO000(byteArrayOf(), 162, builder, moneyText)
            sMAX.set(builder.append(oOOooOoo.oOOooOoo(byteArrayOf(), 26)).toString())
            // For example, a max of 100 sets 70.
            mMaxProgress.set(value-30)
        }
    var mMode =  ObservableField<Int>(0)

    /** The bars and texts of the layout. */
    lateinit var binding: LibcommonLayoutCashProgressBinding

    init {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context),R.layout.libcommon_layout_cash_progress, this,true)
        (binding as LibcommonLayoutCashProgressBinding).let{
            binding.cashProgress = this
            this.binding = binding
            var typedArray: TypedArray? = null
            try {
                // A failure while reading attributes is only printed, and the finally block
                // recycles the TypedArray in every case.
                typedArray = context?.obtainStyledAttributes(attributeSet, R.styleable.CashProgressLayout)
                mMode?.set(typedArray?.getInt(R.styleable.CashProgressLayout_mode,0))
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                typedArray?.recycle()
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }
}
