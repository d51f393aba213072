/*
 * Identity transform that returns every string unchanged, used when joining slot paths.
 */
package app.console.props

object StringPassThrough : (String) -> String {
    override fun invoke(input: String): String {
        return input
    }
}
