/*
 * Lets a caller run the wrapped Runner's step from a coroutine.
 */
package com.tz.scenes.impl.ui.popup.ui

import app.work.step.core.impl.steps.Runner

class OnFirstVisibleRunner(private val runner: Runner) {
    suspend fun invokeSuspend() {
        runner.runStep()
    }
}
