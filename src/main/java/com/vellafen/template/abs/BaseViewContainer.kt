/*
 * Holds the view a subclass builds: createView runs once in the constructor, and its result is
 * kept through setRootView.
 */
package com.vellafen.template.abs

import android.content.Context
import android.view.View

abstract class BaseViewContainer<T>(val context: Context) {

    private var rootView: View? = null

    /** The content view that [createView] made. */
    val view: View? get() = rootView

    /**
     * 初始化内容显示的view
     */
    abstract fun createView(context: Context): View

    open fun setRootView(rootView: View) {
        this.rootView = rootView
    }

    /**
     * This runs after rootView's initializer, so the stored view is not reset to null.
     */
    init {
        createView(context).apply {
            setRootView(this)
        }
    }
}
