/*
 * Closes the host activity of the given MagnifierFragment when the attached view is clicked,
 * ending the whole screen.
 */
package app.gallery.preview.listener

import android.view.View
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier.MagnifierFragment

/**
 * CloseClickListener，关闭界面逻辑。
 */
class CloseClickListener2(private val fragment: MagnifierFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.requireActivity().finish()
    }
}
