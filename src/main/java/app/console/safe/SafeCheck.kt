package app.console.safe

import androidx.lifecycle.MutableLiveData
import com.dn.dg.data.SafeCtrParams

/** The device safety check: whether it runs, and the parameters the server gave it (none before it ran). */
object SafeCheck {
    val enabledLiveData = MutableLiveData(false)

    var params: SafeCtrParams? = null
}
