package animation.animator

import android.animation.Animator

/**
 * An event of a running animation, as handed to the observers of [AnimationBase.eventData]:
 * its start and end, each repeat, a cancel, and each new animated value ([Update]).
 */
sealed class RedPacketEvent {

    class Start(val animation: Animator?) : RedPacketEvent()

    /** A new animated value, as text. */
    class Update(val value: String) : RedPacketEvent()

    class Repeat : RedPacketEvent()

    class End(val animation: Animator?) : RedPacketEvent()

    class Cancel : RedPacketEvent()

    fun isStart(): Boolean = this is Start

    fun isEnd(): Boolean = this is End

    fun isProgress(): Boolean = this is Update

    fun isValid(): Boolean = this is Update

    fun isSuccess(): Boolean = this is Update

    val isGoldUpdate: Boolean
        get() = this is Update

    val isCountdownTick: Boolean
        get() = this is Repeat

    val isAdClosed: Boolean
        get() = this is End

    /** The animated value of an [Update], null for the other events. */
    val progressText: String?
        get() = (this as? Update)?.value

    val amount: String?
        get() = progressText

    val goldAmount: String?
        get() = progressText

    val goldValue: String?
        get() = progressText

    val balance: String?
        get() = progressText

    /** The animator of a [Start] or [End], null for the other events. */
    val payload: Animator?
        get() = when (this) {
            is Start -> animation
            is End -> animation
            else -> null
        }
}
