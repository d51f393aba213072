package com.mc.cpyr.module_lottery.mvvm.view

/**
 * Prizes of the lucky wheel with the weight each is drawn by. The first three are the wheel's
 * sectors; RED_PACKET and GIFT_BAG are drawn with the weights of the sectors that show them
 * (HEXAGONAL_WARRIOR and R_CARD), so a drawn weight leads back to its sector.
 */
enum class LotteryType(val weight: Int) {
    GOLD(70),
    HEXAGONAL_WARRIOR(20),
    R_CARD(10),
    RED_PACKET(20),
    GIFT_BAG(10)
}
