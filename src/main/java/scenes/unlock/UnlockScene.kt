package scenes.unlock

import androidx.fragment.app.Fragment

import com.tz.scenes.impl.common.ScenesEnum

import app.ads.startup.NoopInitializer
import app.config.model.ConfigProvider
import app.config.remote.RemoteConfig2.AdSlot
import app.flow.fragment.FragmentFactory
import app.flow.fragment.FlowFragments
import app.scene.launch.SceneLauncher

import app.util.text.codec.cipher.StringCipher

class UnlockScene : SceneLauncher() {

    override fun getType(): String = ScenesEnum.UNLOCK.type

    override fun createFragment(dependency: FragmentFactory, config: AdSlot): Fragment? {
        return dependency.build(config, NoopInitializer())
    }

    override fun resolveHandler(config: AdSlot): FragmentFactory? {
        val scene = getType()
        val hasSecond = ConfigProvider.config?.bannerConfig?.getValueA5() ==
            StringCipher.decode(byteArrayOf(), 248)

        return FlowFragments.createFragment(
            FlowFragments.FlowRequest(
                route = config,
                name = scene,
                enabled = hasSecond,
            ),
        )
    }

    override fun loadItems(): List<AdSlot> {
        return ConfigProvider.config?.bannerConfig?.getInterstitials() ?: emptyList()
    }
}
