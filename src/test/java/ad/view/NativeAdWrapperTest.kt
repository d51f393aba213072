/*
 * Checks that NativeAdWrapper builds an AdImageView showing the icon address when the NativeData
 * registered for an ad parameter has an empty image list. The test seeds the shared
 * NativeAdRegistry map under the parameter's id and then builds the ad instance. It removes the
 * entry afterwards.
 */
package ad.view

import ad.settings.ParamEntry
import app.ad.container.state.AdEventLogger
import app.main.MainApplication
import app.sdk.vendor.nat.NativeAdRegistry
import app.sdk.vendor.nat.NativeData
import com.vellafen.apiimpl.ad.widget.AdImageView
import com.vimedia.ad.common.ADParam
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class NativeAdWrapperTest {

    @Test
    fun anAdWithAnEmptyImageListShowsItsIcon() {
        val param = ADParam()
        // The data is keyed by param.id, which is how buildAdInstance finds it for this parameter.
        NativeAdRegistry.getInstance().nativeDataMap[param.id] = NativeData().apply {
            mImageList = emptyList()
            mIconUrl = "icon.png"
        }
        try {
            val info = NativeAdWrapper(ParamEntry("k", "t", "v"), param)
                .buildAdInstance(RuntimeEnvironment.getApplication(), "pos", null, AdEventLogger("pos"))
            assertEquals("icon.png", (info.contentView as AdImageView).imageUrl)
        } finally {
            // The registry is a process-wide instance, so the entry is removed even when the
            // assertion fails, and later tests never see it.
            NativeAdRegistry.getInstance().nativeDataMap.remove(param.id)
        }
    }
}
