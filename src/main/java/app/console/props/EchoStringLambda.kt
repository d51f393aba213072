/*
 * Returns its argument cast to String; any other type makes the cast throw.
 */
package app.console.props

object EchoStringLambda : (Any?) -> Any? {
    override fun invoke(value: Any?): Any {
        val input = value as String
        return input
    }
}
