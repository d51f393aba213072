/*
 * Float callback that does nothing, for places requiring an action.
 */
package animation.callback.result

object NoOpFloatAction : (Float) -> Unit {
    override fun invoke(value: Float) = Unit
}
