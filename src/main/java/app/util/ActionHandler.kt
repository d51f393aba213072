package app.util

import app.actions.Action

// Accepts an action and ignores it.
object ActionHandler : (Action) -> Unit {
    override fun invoke(action: Action) {
    }
}
