package app.ui.rewards

import app.ui.rewards.RewardViewModel.Companion.getLogger
import app.ui.rewards.RewardViewModel.Companion.requireCurrentItem
import app.game.settings.PlayerSettings
import app.util.text.codec.cipher.StringCipher
import common.text.TextResources
import io.reactivex.rxjava3.functions.Consumer

class ResetErrorHandler(private val rewardViewModel: RewardViewModel): Consumer<Throwable> {

    override fun accept(throwable: Throwable) {

        rewardViewModel.currentItem = PlayerSettings()

        rewardViewModel.pageSize = requireCurrentItem(rewardViewModel).limit

        rewardViewModel.loadingState.emit(requireCurrentItem(rewardViewModel).enabled)

        rewardViewModel.statusText.emit(TextResources.decode(byteArrayOf(), 51) + rewardViewModel.pageSize + "")

        getLogger(rewardViewModel).log(StringCipher.decrypt(byteArrayOf(), 230) + throwable.message)
    }
}
