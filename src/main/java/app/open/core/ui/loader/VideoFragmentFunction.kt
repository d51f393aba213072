package app.open.core.ui.loader

import androidx.fragment.app.Fragment
import app.config.remote.TabConfig
import app.fragment.route.ShareRequest
import app.share.listener.FragmentFactory
import app.share.model.ShareInfo
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import io.reactivex.rxjava3.functions.Function

/** Asks the video provider for the page of a video tab's SDK settings. */
class VideoFragmentFunction(
    private val request: ShareRequest,
    private val video: KuaiShouVideo,
) : Function<TabConfig.SdkConfig, FragmentFactory> {
    override fun apply(config: TabConfig.SdkConfig): FragmentFactory =
        video.loadVideo(request.info, ShareInfo(config.sdkAppid, config.sdkCode, config.promoteId))
}

/** Builds the page a [FragmentFactory] makes. */
object FragmentResultFunction : Function<FragmentFactory, Fragment> {
    override fun apply(factory: FragmentFactory): Fragment = factory.create()
}
