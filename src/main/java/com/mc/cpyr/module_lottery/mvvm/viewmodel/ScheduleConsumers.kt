package com.mc.cpyr.module_lottery.mvvm.viewmodel

import app.schedule.model.Schedule
import app.schedule.presenter.SchedulePresenter
import io.reactivex.rxjava3.functions.Consumer

/** Hands the plan the server sent to the wheel's view model. */
class ScheduleLoadConsumer(private val presenter: SchedulePresenter) : Consumer<Schedule> {
    override fun accept(schedule: Schedule) {
        presenter.onScheduleLoaded(schedule)
    }
}

/** Hands a failed plan request to the wheel's view model. */
class ScheduleErrorConsumer(private val presenter: SchedulePresenter) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        presenter.onScheduleError(error)
    }
}
