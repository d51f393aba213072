package app.guide

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object GuideHelper {
    /**
     * Polls the view every 50 ms for up to 3 seconds and runs [callback]
     * once the view has a non-zero width or height.
     */
    @JvmStatic
    fun showGuide(scope: CoroutineScope, view: View, callback: () -> Unit) {
        scope.launch {
            val timeout = 3000L
            val startTime = System.currentTimeMillis()
            var isVisible = false
            while (true) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - startTime < timeout) {
                    val width = view.width
                    val height = view.height
                    if (width > 0 || height > 0) {
                        isVisible = true
                        break
                    }
                    delay(50)
                } else {
                    break
                }
            }
            if (isVisible) {
                callback.invoke()
            }
        }
    }
}
