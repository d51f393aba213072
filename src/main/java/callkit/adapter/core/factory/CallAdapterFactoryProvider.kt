package callkit.adapter.core.factory

import asynckit.core.internal.config.CallAdapterConfig
import retrofit2.CallAdapter
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/** The call adapter factory of a Retrofit client (RxJava 3 types as well as plain and suspend calls). */
object CallAdapterFactoryProvider {
    @JvmStatic
    fun create(config: CallAdapterConfig): CallAdapter.Factory = when (config) {
        CallAdapterConfig.DEFAULT -> RxJava3CallAdapterFactory.create()
    }
}
