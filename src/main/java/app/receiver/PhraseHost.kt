package app.receiver

import core.livedata.StateLiveData

/** The count of app installs seen by [InstallCounter], the interval derived from it, and the count as text for observers. */
object PhraseHost {
    @JvmField
    var count: Int = 0

    /** [count] hours, in milliseconds. */
    @JvmField
    var interval: Long = 0L

    @JvmField
    val sink = StateLiveData<String>()
}
