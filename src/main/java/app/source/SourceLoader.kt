package app.source

import androidx.fragment.app.Fragment
import app.anim.fly.SourceState
import app.dialog.listener.SourceActionHandler

/** Reports the events of a reward dialog's ad under the current reward source. */
object SourceLoader {
    /** The ad of [dialog] is on screen: reports it for the current source. */
    @JvmStatic
    fun loadSource(dialog: Fragment) {
        SourceState.loadSource(SourceActionHandler)
    }
}
