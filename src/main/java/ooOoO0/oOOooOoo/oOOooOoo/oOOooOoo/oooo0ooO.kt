package ooOoO0.oOOooOoo.oOOooOoo.oOOooOoo

import io.reactivex.rxjava3.core.Scheduler
import retrofit2.CallAdapter
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/** Retrofit's RxJava 3 call adapter factory under the name its callers use. */
object oooo0ooO {
    @JvmStatic
    fun oOOooOoo(scheduler: Scheduler): CallAdapter.Factory = RxJava3CallAdapterFactory.createWithScheduler(scheduler)
}
