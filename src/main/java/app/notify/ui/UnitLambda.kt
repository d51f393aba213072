/*
 * A shared no-op callback for places that need a ()->Unit.
 */
package app.notify.ui

object UnitLambda : ()->Unit {
    override fun invoke() {
    }
}
