package app.schedule.model

/**
 * One red-packet task of the lottery list: [startValue] is the packet kind (1 = small, else big),
 * [stepValue] how many spins are done, [endValue] how many are needed, and [repeating] whether
 * the packet is ready to be claimed; [amount] is the gold the packet holds.
 */
data class Slot(
    var startValue: Int = 1,
    var stepValue: Int = 0,
    var endValue: Int = 0,
    var repeating: Boolean = false,
    var amount: Int = 0
)
