package ad.loader.callback

open class AdEventCallbacks : AdStatusListener {
    companion object
}
