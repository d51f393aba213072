package core.util.callback

import io.reactivex.rxjava3.functions.Consumer

/** The one-value callback a scan step hands each group it finds to (RxJava's Consumer). */
typealias Callback<T> = Consumer<T>
