/*
 * Shows a bare frame with a generated id that hosts the scene's animated child fragment.
 */
package app.scene.lib.ui.consent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.media.model2.ValueConsumer
import app.task.binding.SceneAnimFragment
import app.task.binding.newInstance

/**
 * The garbage-clean scene's landing page: it holds the scene's animated landing
 * ([SceneAnimFragment]), which reports its loading state to [consumer].
 */
class ConsentFragment : Fragment() {

    /**
     * Set it before the view is created: it is handed to the child only when the child is first
     * built, and it is not restored after recreation.
     */
    var consumer: ValueConsumer<Boolean>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = View.generateViewId() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on a fresh start; after recreation the child fragment manager restores the child
        // itself, and replacing again would build a second copy.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(view.id, SceneAnimFragment.newInstance(consumer))
                .commit()
        }
    }
}
