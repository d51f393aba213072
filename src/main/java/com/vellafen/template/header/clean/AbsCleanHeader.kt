package com.vellafen.template.header.clean

import android.content.Context
import android.view.View
import android.widget.TextView
import app.clean.callback.CleanStateListener
import com.vellafen.template.abs.AbsHeader

abstract class AbsCleanHeader(context: Context) : AbsHeader(context), CleanStateListener {

    override fun createView(context: Context): View {
        return getContentView()!!
    }

    abstract fun getContentView(): View?

    abstract fun getIconView(): View?

    abstract fun getTitleView(): TextView?

    abstract fun getCountView(): TextView?

    abstract fun getTimeView(): TextView?

    abstract fun getDescriptionView(): TextView?

    abstract fun getSubtitleView(): TextView?

    abstract fun getBackgroundView(): View?
}
