package app.schedule.model

/**
 * The day's lottery plan as the game server sends it: [durationMinutes] is the number of spins left
 * today, [intervalMinutes] the number of spins a day allows, [enabled] whether spins run on by
 * themselves (auto lottery), and [slots] the red-packet tasks of the list under the wheel.
 */
data class Schedule(
    var durationMinutes: Int = 30,
    var intervalMinutes: Int = 30,
    var enabled: Boolean = false,
    var slots: MutableList<Slot> = ArrayList()
)
