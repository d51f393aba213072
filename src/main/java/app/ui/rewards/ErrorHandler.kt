package app.ui.rewards

import app.ui.rewards.RewardViewModel.Companion.getLogger
import common.text.TextResources
import io.reactivex.rxjava3.functions.Consumer

class ErrorHandler(private val rewardViewModel: RewardViewModel): Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        getLogger(rewardViewModel).log(TextResources.decode(byteArrayOf(), 101) + throwable.message)
    }
}
