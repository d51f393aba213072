package com.vellafen.module.viewContainer

import android.content.Context
import android.view.View

abstract class BaseViewContainer<T>(val context: Context) {
    lateinit var view: View

    init {
        view = createView(context)
    }

    abstract fun createView(context: Context): View

    /** The view kept by [bindView] while the container's view is created. */
    lateinit var containerView: View

    /** The container's view, to be added to a parent. */
    val contentView: View get() = view

    /** Keeps [view] as the container's bound view. */
    fun bindView(view: View) {
        containerView = view
    }
}
