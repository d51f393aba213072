package app.scenes.popup

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

/** The coroutine scope of the fragment's view: its jobs end when the view is destroyed. */
fun Fragment.uiScope(): LifecycleCoroutineScope = viewLifecycleOwner.lifecycleScope
