package app.modules.base.util.common

import androidx.lifecycle.MutableLiveData
import app.media.model2.ApiResponse

/** App-wide event hub: pages observe [eventData] for results that change what they show (e.g. a new config). */
class GlobalEventBus private constructor() {

    val eventData: MutableLiveData<ApiResponse<*>> = MutableLiveData()

    companion object {
        private val lazyInstance by lazy { GlobalEventBus() }

        @JvmStatic
        fun getInstance(): GlobalEventBus = lazyInstance
    }
}
