package support.work.constraints

import androidx.work.NetworkType

/** The conditions a background work asks for, filled in by setters before the work is queued. */
class ConstraintsSpec {
    /** The network the work needs; none by default. */
    var networkType: NetworkType = NetworkType.NOT_REQUIRED
}
