package app.config.store

import app.trigger.home.HomeKeys
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.rxSingle

/** When the home trigger's pop-up was last shown (epoch ms; 0 before the first), as its count store keeps it. */
object TimeStore {
    @JvmStatic
    fun lastHomeTime(): Single<Long> = rxSingle { HomeKeys().getPreviousDisplayTime() }
}
