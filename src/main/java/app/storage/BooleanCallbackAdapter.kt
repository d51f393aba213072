/*
 * Forwards each Boolean it is invoked with to the wrapped callback.
 */
package app.storage

class BooleanCallbackAdapter(val callback: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        callback(value)
    }
}
