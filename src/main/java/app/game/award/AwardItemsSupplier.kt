/*
 * When invoked, builds a ClassMapper of game award types. It adds REDPACKET with 20, GIFTBAG with
 * 40 and GOLD with 40, numbers that sum to 100. AwardConfig passes this supplier to createLazy.
 */
package app.game.award

import app.shared.runtime.bootstrap.ClassMapper
import com.mc.cpyr.lib_common.dialog.GameAwardType

object AwardItemsSupplier : Function0<Any> {
    override fun invoke(): Any {
        return ClassMapper<GameAwardType>().apply {
            add(
                ClassMapper.Entry(GameAwardType.REDPACKET),
                20
            )
            add(
                ClassMapper.Entry(GameAwardType.GIFTBAG),
                40
            )
            add(
                ClassMapper.Entry(GameAwardType.GOLD),
                40
            )
        }
    }
}
