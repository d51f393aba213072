package com.base.core.request.task

import app.core.di.AppComponentHolder
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

/** Where a card animation is downloaded from ([url]) and the key it is cached under ([cacheKey]). */
class RequestParams(val url: String, val cacheKey: String)

/** Downloads the animation that [params] name; [execute] emits it once it is parsed, or the failure. */
class RequestExecutor(private val params: RequestParams) {

    fun execute(scheduler: Scheduler): Observable<LottieComposition> = Observable.create<LottieComposition> { emitter ->
        LottieCompositionFactory.fromUrl(AppComponentHolder.baseAppComponent.context(), params.url, params.cacheKey)
            .addListener { composition ->
                emitter.onNext(composition)
                emitter.onComplete()
            }
            .addFailureListener { emitter.tryOnError(it) }
    }.observeOn(scheduler)
}
