/*
 * Callback that receives an award amount, an ad count and the award type.
 */
package animation.callback

import com.mc.cpyr.lib_common.dialog.GameAwardType

/**
 * @desc
 * 奖励回调
 */
interface AwardCallback {

    fun onAward(amount: Float, adCount: Int, type: GameAwardType)
}
