/*
 * Finishes the activity that hosts the given DustFragment; requireActivity throws if the fragment
 * is not attached.
 */
package app.dust.ui

import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.dust.DustFragment

class DustFinishLambda(val fragment: DustFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
