package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/** The coroutine scope of the page's view: its work stops when the view is destroyed. */
fun Fragment.viewScope(): CoroutineScope = viewLifecycleOwner.lifecycleScope
