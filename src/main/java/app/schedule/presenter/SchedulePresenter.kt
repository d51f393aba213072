package app.schedule.presenter

import androidx.lifecycle.ViewModel
import app.bootstrap.GoldAmountParser
import app.logging.FileLogger
import app.schedule.model.Schedule
import app.schedule.model.Slot
import com.google.gson.Gson
import com.mc.cpyr.lib_common.base.MessageEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import network.api.ApiClient
import androidx.lifecycle.MutableLiveData

/**
 * View model of the lucky wheel: the day's plan ([scheduleState]), the spins left ([lotteryCount]),
 * the red-packet tasks ([prizeState]), the last drawn prize ([lotteryState]) and load errors
 * ([loadState]). Changes of the plan are sent back to the game server.
 */
class SchedulePresenter : ViewModel() {

    /** The log of the lottery screen. */
    val view: FileLogger.Loader = FileLogger.currentLoader(SchedulePresenter::class.java.simpleName)

    val scheduleState = MutableLiveData<Schedule>()
    val lotteryCount = MutableLiveData<Int>()
    val prizeState = MutableLiveData<MutableList<Slot>>()
    val lotteryState = MutableLiveData<GoldAmountParser.Entry<IntRange>>()
    val loadState = MutableLiveData<MessageEvent>()

    private val disposables = CompositeDisposable()

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /** The plan the server sent (any thread). */
    fun onScheduleLoaded(schedule: Schedule) {
        scheduleState.postValue(schedule)
        lotteryCount.postValue(schedule.durationMinutes)
    }

    /** Loading the plan failed (any thread): the message goes to [loadState]. */
    fun onScheduleError(error: Throwable) {
        view.log(error.toString())
        loadState.postValue(MessageEvent(error.message ?: error.toString()))
    }

    /** Shows the tasks of the current plan again. */
    fun refresh() {
        scheduleState.value?.let { prizeState.setValue(it.slots) }
    }

    /** Saves the current plan (after a switch of the auto lottery). */
    fun updateSchedule() {
        setSchedule(scheduleState.value)
    }

    /** Takes [schedule] as the current plan and sends it to the game server. */
    fun setSchedule(schedule: Schedule?) {
        schedule ?: return
        scheduleState.setValue(schedule)
        addDisposable(
            ApiClient.getService().saveData(SCHEDULE_KEY, Gson().toJson(schedule))
                .subscribe({ view.log(it.toString()) }, { view.log(it.toString()) })
        )
    }

    override fun onCleared() {
        disposables.clear()
    }

    companion object {
        /** The key the plan is saved under. */
        const val SCHEDULE_KEY = "lottery_schedule"
    }
}
