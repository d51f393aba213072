/*
 * Takes an Int, ignores it and returns Unit.
 */
package app.console.props

object UnitReturningIntLambdaC : (Int) -> Unit {
    override fun invoke(p1: Int) = Unit
}
