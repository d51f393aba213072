package com.base.lib.state.store

/** Holds the app's current UI state, which the developer console shows. */
object StateHolder {

    private val state = State()

    /** The current state. */
    fun currentState(): State = state

    /** A UI state: the index of what is selected (-1 while nothing is). */
    class State {
        private var selection = -1

        fun selection(): Int = selection
    }
}
