package scenes.um

import androidx.fragment.app.Fragment

import com.tz.scenes.impl.common.ScenesEnum

import app.ads.startup.NoopInitializer
import app.config.model.ConfigProvider
import app.config.remote.RemoteConfig2.AdSlot
import app.flow.fragment.FragmentFactory
import app.flow.fragment.FlowFragments
import app.scene.launch.SceneLauncher

class UmScene : SceneLauncher() {

    override fun getType(): String = ScenesEnum.UM.type

    override fun createFragment(dependency: FragmentFactory, config: AdSlot): Fragment? {
        return dependency.build(config, NoopInitializer())
    }

    override fun resolveHandler(config: AdSlot): FragmentFactory? {
        return FlowFragments.createFragment(
            FlowFragments.FlowRequest(
                route = config,
                name = getType(),
            ),
        )
    }

    override fun loadItems(): List<AdSlot> {
        return ConfigProvider.config?.bannerConfig?.getInterstitials() ?: emptyList()
    }
}
