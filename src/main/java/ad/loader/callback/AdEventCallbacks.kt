/*
 * Abstract base for AdStatusListener implementations, with an empty companion object.
 */
package ad.loader.callback

abstract class AdEventCallbacks : AdStatusListener {
    companion object
}
