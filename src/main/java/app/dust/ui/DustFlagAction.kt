package app.dust.ui

import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.dust.DustFragment
import app.common.scenes.binding.DustViewHolder

/**
 * Applies the selection to the dust cleaning UI unless the fragment
 * has already been set up.
 *
 * @property binding The ViewHolder containing UI components.
 * @property fragment The DustFragment managing the dust cleaning scene.
 */
class DustFlagAction(
    private val binding: DustViewHolder,
    private val fragment: DustFragment
) : Function0<Unit> {
    override fun invoke() {
        if (!fragment.isEnabled){
            DustFragment.applySelection(fragment, binding, true)
        }
    }
}
