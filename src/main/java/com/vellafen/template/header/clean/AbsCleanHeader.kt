/*
 * Base for headers that react to clean state changes: createView hands AbsHeader the content view
 * the subclass supplies, and subclasses expose nullable parts for callers to fill.
 */
package com.vellafen.template.header.clean

import android.content.Context
import android.view.View
import android.widget.TextView
import app.clean.callback.CleanStateListener
import com.vellafen.template.abs.AbsHeader

abstract class AbsCleanHeader(context: Context) : AbsHeader(context), CleanStateListener {

    override fun createView(context: Context): View {
        // Throws NullPointerException if getContentView returns null.
        return getContentView()!!
    }

    abstract fun getContentView(): View?

    abstract val iconView: View?

    abstract val titleView: TextView?

    abstract val countView: TextView?

    abstract val timeView: TextView?

    abstract val descriptionView: TextView?

    abstract val subtitleView: TextView?

    abstract val backgroundView: View?
}
