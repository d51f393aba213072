package ad.sdk.core.service.delegate

/** An SDK's part of the start: it sets itself up and registers its service config. */
interface SdkDelegate {
    fun initialize()

    fun loadServiceConfig()
}
