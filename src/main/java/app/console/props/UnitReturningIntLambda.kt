/*
 * Takes an Int, ignores it and returns Unit.
 */
package app.console.props

object UnitReturningIntLambda : (Int) -> Unit {
    override fun invoke(p1: Int) = Unit
}
