/*
 * Shared consumer that marks a ConstraintsSpec as requiring a connected network; callers reuse
 * INSTANCE rather than building new setters.
 */
package app.bootstrap

import androidx.work.NetworkType
import app.media.model2.ValueConsumer
import support.work.constraints.ConstraintsSpec

/**
 * 设置有网络要求
 */
class ConnectedConstraintSetter : ValueConsumer<ConstraintsSpec> {
    companion object {
        @JvmField
        val INSTANCE: ConnectedConstraintSetter = ConnectedConstraintSetter()
    }

    public override fun accept(value: ConstraintsSpec) {
        value.networkType = NetworkType.CONNECTED
    }
}
