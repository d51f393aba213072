/*
 * Text view that, when created, shows the bootstrap lsn joined with the agreement state, for
 * example "abc-1" once agreed and "abc-0" before.
 */
package com.tz.scenes.impl.ui.popup.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.bootstrap.AppBootstrap as DefaultTypeRegistry
import common.text.TextResources

class LSNTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    init {
        val lsn = DefaultTypeRegistry.lsn
        val enableMagicGatewayCross = DefaultTypeRegistry.isAgreed()
        text = "$lsn-${if (enableMagicGatewayCross) 1 else 0}"
        // Color.parseColor throws if the decoded text is not a valid colour string.
        setTextColor(Color.parseColor(TextResources.decode(byteArrayOf(), 168)))
    }
}
