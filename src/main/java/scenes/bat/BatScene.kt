package scenes.bat

import androidx.fragment.app.Fragment

import com.tz.scenes.impl.common.ScenesEnum

import app.ads.startup.NoopInitializer
import app.config.model.ConfigProvider
import app.config.remote.RemoteConfig2.AdSlot
import app.flow.fragment.FragmentFactory
import app.flow.fragment.FlowFragments
import app.scene.launch.SceneLauncher

import common.text.TextResources

class BatScene : SceneLauncher() {

    override fun getType(): String = ScenesEnum.BAT.type

    override fun createFragment(dependency: FragmentFactory, config: AdSlot): Fragment? {
        return dependency.build(config, NoopInitializer())
    }

    override fun resolveHandler(config: AdSlot): FragmentFactory? {
        val scene = getType()
        val hasSecond = ConfigProvider.config?.bannerConfig?.getValueA4() ==
            TextResources.decode(byteArrayOf(), 242)

        return FlowFragments.createFragment(
            FlowFragments.FlowRequest(
                route = config,
                name = scene,
                enabled = hasSecond,
            ),
        )
    }

    override fun loadItems(): List<AdSlot> {
        return ConfigProvider.config?.bannerConfig?.getHeaderBanners() ?: emptyList()
    }
}
