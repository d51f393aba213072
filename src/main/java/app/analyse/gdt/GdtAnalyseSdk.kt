/*
 * Registers an EventTracker with EventDispatcher when this SDK is initialised; the context
 * argument is not used.
 */
package app.analyse.gdt

import android.content.Context
import app.sdk.tracking.EventTracker
import app.bootstrap.EventDispatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.thrid.a.sdk.SdkAnalyse

@Route(path = "/platform/analysegdt/gdt")
class GdtAnalyseSdk : SdkAnalyse {

    override fun init(application: Context?) {
        EventDispatcher.addListener(EventTracker())
    }
}
