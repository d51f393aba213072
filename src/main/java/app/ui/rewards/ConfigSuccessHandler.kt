package app.ui.rewards

import app.ui.rewards.RewardViewModel.Companion.requireCurrentItem
import app.game.settings.PlayerSettings
import common.text.TextResources
import oOO00OOO.oOOooOoo.oOOooOoo.ooO0oOoO.o0Oo0O00_2 as Consumer

class ConfigSuccessHandler(private val rewardViewModel: RewardViewModel): Consumer<PlayerSettings?> {

    override fun accept(item: PlayerSettings?) {

        if(item != null) {
            rewardViewModel.currentItem = item
            rewardViewModel.pageSize = item.limit
            rewardViewModel.loadingState.emit(item.enabled)
            rewardViewModel.statusText.emit(TextResources.decode(byteArrayOf(), 198) + rewardViewModel.pageSize + "")
            return
        }

        rewardViewModel.currentItem = PlayerSettings()
        rewardViewModel.pageSize = requireCurrentItem(rewardViewModel).limit
        rewardViewModel.loadingState.emit(requireCurrentItem(rewardViewModel).enabled)
        rewardViewModel.statusText.emit(TextResources.decode(byteArrayOf(), 28) + rewardViewModel.pageSize + "")
    }
}
