package app.ui.rewards

import app.ui.rewards.RewardViewModel.Companion.requireCurrentItem
import app.game.settings.PlayerSettings
import common.text.TextResources
import io.reactivex.rxjava3.functions.Consumer

class ConfigSuccessHandler(private val rewardViewModel: RewardViewModel): Consumer<PlayerSettings?> {

    override fun accept(item: PlayerSettings?) {

        if(item != null) {
            rewardViewModel.currentItem = item
            rewardViewModel.pageSize = item.limit
            rewardViewModel.loadingState.post(item.enabled)
            rewardViewModel.statusText.post(TextResources.decode(byteArrayOf(), 198) + rewardViewModel.pageSize + "")
            return
        }

        rewardViewModel.currentItem = PlayerSettings()
        rewardViewModel.pageSize = requireCurrentItem(rewardViewModel).limit
        rewardViewModel.loadingState.post(requireCurrentItem(rewardViewModel).enabled)
        rewardViewModel.statusText.post(TextResources.decode(byteArrayOf(), 28) + rewardViewModel.pageSize + "")
    }
}
