package loader.core.api.task

import io.reactivex.rxjava3.core.Observable

/** A tab's loader: the observable that emits the tab's content (e.g. a routed fragment) once. */
typealias Task<T> = Observable<T>
