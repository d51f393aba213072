package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify

/** The state of the notification cleaner's app list as its page shows it. */
sealed class LightBeamState<out T>

/** The list is loading. */
object LightBeamLoading : LightBeamState<Nothing>()

/** The list was loaded: [data]. */
class LightBeamSuccess<T>(val data: T) : LightBeamState<T>()

/** Loading the list failed with [error]. */
class LightBeamFail(val error: Throwable) : LightBeamState<Nothing>()
