/*
 * Image view that, when created, reads a configuration parameter and then either shows the
 * installed app's own icon or hides itself.
 */
package com.tz.scenes.impl.ui.popup.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import app.config.model.ConfigProvider as ParamStore
import app.util.text.codec.cipher.StringCipher
import com.google.android.material.imageview.ShapeableImageView
import common.text.TextResources

class IconImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ShapeableImageView(context, attrs, defStyle) {

    init {
        val ui = ParamStore.getParam(StringCipher.decrypt(byteArrayOf(), 0))
        // An empty parameter also passes this check, so the icon shows by default. Any other value
        // sets the view to GONE, so it takes no layout space.
        if (ui.isEmpty() || ui == TextResources.decode(byteArrayOf(), 187)) {
            visibility = VISIBLE
            getAppIcon()?.let {
                setImageDrawable(it)
            }

        } else {
            visibility = GONE
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun getAppIcon(): Drawable? = try {
        val pm = context.packageManager
        val appInfo = pm.getApplicationInfo(context.packageName, 0)
        appInfo.loadIcon(pm)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
