package reactive.core.base.functions

/** A consumer of one value of any type (the result of a permission request and the like). */
interface Callback2 {
    fun accept(t: Any)
}
