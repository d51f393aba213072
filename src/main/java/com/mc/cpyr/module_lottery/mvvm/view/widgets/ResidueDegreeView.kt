/*
 * A counter row that shows the remaining draw count as a decoded prefix followed by the number,
 * next to an auto-draw switch. The starting count and switch state come from the
 * exchange_lottery_num and isAuto XML attributes, which default to 50 and true. The setters
 * overwrite both values later.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.mc.cpyr.module_lottery.R
import app.strings.StringDecoder

/**
 * Description：抽奖剩余次数控件
 */
class ResidueDegreeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var autoSwitch: SwitchCompat
    private lateinit var residueText: AppCompatTextView
    private var autoEnabled:Boolean = true
    var exchangeNum = 50

    init
    {
        val view = inflate(context, R.layout.lottery_view_residue_degree, this)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ResidueDegreeView)
        exchangeNum = typedArray.getInt(R.styleable.ResidueDegreeView_exchange_lottery_num,50)
         autoEnabled  = typedArray.getBoolean(R.styleable.ResidueDegreeView_isAuto,true)
        // The TypedArray goes back to the framework after both reads and must not be read
        // afterwards.
        typedArray.recycle()
        autoSwitch = view.findViewById(R.id.residue_degree_sv)
        residueText = view.findViewById(R.id.residue_degree_tv)

        // This runs in init, before setSwitchListener can attach a listener, so setting the
        // starting checked state fires no callback.
        setAutoNum(exchangeNum)
        setAutoLottery(autoEnabled)
    }
    fun setSwitchListener(listener: CompoundButton.OnCheckedChangeListener?){
        autoSwitch.setOnCheckedChangeListener(listener)
    }

    fun setAutoNum(num:Int){
        exchangeNum = num
        // A negative count updates exchangeNum but keeps the old text. For example, setAutoNum(-1)
        // after setAutoNum(5) still shows the prefix and 5.
        if(num>=0){
            val str = StringDecoder.decode(byteArrayOf(),168)
            residueText.text = str + num
        }
    }

    fun setAutoLottery(enabled: Boolean) {
        autoEnabled = enabled
        // Changing isChecked to a new value fires any listener set through setSwitchListener, so
        // changes made in code are reported just like user toggles.
        autoSwitch.isChecked = autoEnabled
    }
}
