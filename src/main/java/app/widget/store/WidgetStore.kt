/*
 * Keeps one lazily created instance for the whole process, holding PinRequest objects in insertion
 * order.
 */
package app.widget.store

import app.widget.model.PinRequest

// Registry of pin requests, keyed by their type.
class WidgetStore private constructor() {

    /**
     * Registering a type again replaces its request but keeps the first insertion position.
     */
    val entries : MutableMap<Int, PinRequest> by lazy { LinkedHashMap<Int, PinRequest>() }

    companion object {

        val instance : WidgetStore by lazy { WidgetStore() }

    }

    fun register(pinRequest : PinRequest) {
        entries[pinRequest.type] = pinRequest
    }

    /**
     * Returns null when no request has been registered for the type.
     */
    fun findItem(type : Int) : PinRequest? = entries[type]

}
