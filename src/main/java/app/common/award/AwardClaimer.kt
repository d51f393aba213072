package app.common.award

import app.bootstrap.EventDispatcher

/** Claims of the lottery's red-packet tasks: each claim is reported as an event. */
object AwardClaimer {
    /** The first (small) red packet of the task list is claimed. */
    @JvmStatic
    fun claimFirstAward() {
        EventDispatcher.onEvent("lottery_claim_red_packet_1")
    }

    /** The third (big) red packet of the task list is claimed. */
    @JvmStatic
    fun claimThirdAward() {
        EventDispatcher.onEvent("lottery_claim_red_packet_3")
    }
}
