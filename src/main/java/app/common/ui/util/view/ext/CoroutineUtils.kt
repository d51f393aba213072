package app.common.ui.util.view.ext

import android.view.View

/** View helpers of the pull-to-refresh layout. */
object CoroutineUtils {

    /** A state view (empty or error) stays hidden until its state is shown; a refresh hides it again. */
    @JvmStatic
    fun updateStateView(view: View) {
        view.visibility = View.GONE
    }
}
