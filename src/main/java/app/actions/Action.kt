package app.actions

/** An action handed to a handler (see app.util.ActionHandler). */
interface Action
