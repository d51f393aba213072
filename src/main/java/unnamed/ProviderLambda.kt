package unnamed

import kotlin.jvm.internal.Lambda

// Both variants return Unit; any other index fails with a NullPointerException.
class ProviderLambda(@JvmField val index: Int) : Lambda<Unit>(0), () -> Unit {
    /**
     * Arity 0 passed to Lambda matches this zero-argument invoke.
     */
    override fun invoke(): Unit =
        when (index) {
            0 -> Unit
            1 -> Unit
            else -> throw NullPointerException()
        }

    /**
     * Only indexes 0 and 1 are accepted by invoke.
     */
    companion object {
        @JvmField
        val ZERO = ProviderLambda(0)

        @JvmField
        val ONE = ProviderLambda(1)
    }
}
