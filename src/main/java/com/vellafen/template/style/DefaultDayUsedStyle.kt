/*
 * Shows a day-count line: createView inflates the layout and stores its binding, then bindData
 * formats the text into it, so createView must run first or binding access throws
 * UninitializedPropertyAccessException.
 */
package com.vellafen.template.style

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import app.cleanup.header.LayoutIds
import app.cleanup.header.TabPagerHost
import app.cleanup.header.databinding.DayUsedBinding
import app.context.AppContextUtils
import app.util2.SpanUtils
import com.vellafen.template.abs.BaseViewContainer
import androidx.databinding.DataBindingUtil

class DefaultDayUsedStyle constructor(context: Context) : BaseViewContainer<Int>(context) {

    lateinit var binding: DayUsedBinding

    override fun createView(context: Context): View {
        // The layout is inflated without a parent, and setRootView gets the same root that
        // createView returns.
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                LayoutIds.cleanup_day_used,
                null,
                false
            )
        setRootView(binding.root)
        return binding.root
    }

    fun bindData(context: Context, data: Int) {
        // data is zero-based: data 0 fills the format with the app name and "1", and that same "1"
        // is the text passed to SpanUtils for coloring.
        val indexValue = data
        // Strings come from the application context, not the passed one
        binding.dayText.text = SpanUtils.highlightWithColor(
            String.format(
                AppContextUtils.getAppContext().getString(TabPagerHost.scenes_x_day_partner_with_you),
                AppContextUtils.getAppContext().getText(TabPagerHost.app_name),
                (indexValue + 1).toString()
            ),
            arrayOf((indexValue + 1).toString()),
            Color.parseColor(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 59))
        )
    }
}
