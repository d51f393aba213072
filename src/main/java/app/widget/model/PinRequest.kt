/*
 * Holds an integer type, which WidgetStore uses as its key, plus a Boolean callback.
 */
package app.widget.model

data class PinRequest(val type : Int, val callback : () -> Boolean)
