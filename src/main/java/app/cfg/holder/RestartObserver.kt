package app.cfg.holder

import androidx.lifecycle.Observer
import app.config.model.AppConfig
import app.network.model.ApiResponse
import com.vimedia.core.kinetic.jni.CoreNative

/** When a new app config arrives, has the SDK update its ad config again. */
object RestartObserver : Observer<ApiResponse<AppConfig>> {
    override fun onChanged(value: ApiResponse<AppConfig>) {
        if (value.data != null) {
            CoreNative.nativeUpdateADCfg()
        }
    }
}
