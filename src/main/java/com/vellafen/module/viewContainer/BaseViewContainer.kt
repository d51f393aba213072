package com.vellafen.module.viewContainer

import android.content.Context
import android.view.View

abstract class BaseViewContainer<T>(val context: Context) {
    lateinit var view: View

    init {
        view = createView(context)
    }

    abstract fun createView(context: Context): View
}
