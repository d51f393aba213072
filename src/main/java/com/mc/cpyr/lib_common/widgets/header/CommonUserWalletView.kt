/*
 * A rounded wallet badge that inflates its layout and is visible only if AppBootstrap.isReady() is
 * false at construction. It reads a colour string attribute and parses it into a fill colour,
 * using transparent when the string is empty or unparseable. It works out a 16dp corner radius
 * from the application's display density, finding the application by reflection if none is stored
 * yet. From these it builds a rectangular GradientDrawable as the container background.
 * setUserGold animates from the amount currently shown to the new amount over one second.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.animation.ValueAnimator
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.bootstrap.AppBootstrap
import com.base.utils.ext.text.number.parseFloatOrNull
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.databinding.UserWalletBinding
import app.core.oO0O0OoO
import app.core.oOOooOoo
import app.wallet.header.WalletAnimationUpdater

class CommonUserWalletView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr){
    val binding: UserWalletBinding
    private var walletColor: String
    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.libcommon_view_user_wallet, this, true)
        // Visibility is decided once here and is not rechecked later.
        visibility = if (!AppBootstrap.isReady()) VISIBLE else GONE

        //自定义属性
        val a = context.obtainStyledAttributes(attrs, R.styleable.CommonUserWalletView)

        // When the attribute is missing, the value returned by oo00000O is used instead.
        walletColor = a.getString(R.styleable.CommonUserWalletView_common_wallet_color)
            ?: oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 251)

        val builder = oO0O0OoO().apply {
            oO0O0OoO = 0
            // Whitespace-only text passes isNotEmpty, but after trim parseColor throws, so it also
            // ends up transparent, as does an unknown value such as "#GG0000".
            o0000oO = if(walletColor.isNotEmpty()) try {
                Color.parseColor(walletColor.trim())
            } catch (e: Exception) {
                e.printStackTrace()
                Color.TRANSPARENT
            } else Color.TRANSPARENT
        }

        // Falls back to reflection when no application context has been stored yet
        var application = oOOooOoo.oOOooOoo
        // The first lookup tries ActivityThread.currentApplication, then
        // AppGlobals.getInitialApplication, and throws IllegalStateException if both fail. Storing
        // the result in oOOooOoo.oOOooOoo lets later instances skip reflection.
        if (application == null) {
            Log.w("DrawableBuilder", "reflectContext called")
            application = try {
                Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    Class.forName("android.app.AppGlobals").getMethod("getInitialApplication").invoke(null) as Application
                } catch (e1: Exception) {
                    e1.printStackTrace()
                    throw IllegalStateException("reflect Context error,\u9ad8\u7248\u672c\u5e9f\u5f03\u53cd\u5c04\u540e\u5efa\u8bae\u81ea\u5df1\u8d4b\u503c")
                }
            }
            oOOooOoo.oOOooOoo = application
        }
        // Converts 16dp to pixels; at a density of 3.0 this gives 48px.
        builder.oOOooOoo = 16f * application.resources.displayMetrics.density

        // Build the drawable with the set attributes
        val drawable = GradientDrawable()
        drawable.setColor(builder.o0000oO)
        val cornerRadius = builder.oOOooOoo
        if (cornerRadius != 0f) {
            drawable.cornerRadius = cornerRadius
        }
        // Shape 0 is GradientDrawable.RECTANGLE, so the rectangle is drawn with the rounded
        // corners set above.
        drawable.shape = builder.oO0O0OoO
        binding.container.background = drawable

        a.recycle()
    }

    fun setUserGold(newGold:Float){
        // Starts from the number currently shown; empty or non-numeric text starts from 0. For
        // example, "120" with newGold 150 animates 120 to 150.
        val startValue = binding.goldText.text.toString().parseFloatOrNull() ?: 0f
        val endValue = newGold

        val valueAnimator = ValueAnimator.ofFloat(startValue, endValue)
        valueAnimator.duration = 1000
        // Each animated value is handed to WalletAnimationUpdater together with this view.
        valueAnimator.addUpdateListener(WalletAnimationUpdater(this))
        valueAnimator.start()
    }
}
