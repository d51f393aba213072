/*
 * Closes the owner fragment's activity whenever the attached view is clicked.
 */
package ads.flow.ui

import android.view.View

internal class AdClickListener(@JvmField val owner: SceneAnimFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.finishActivity()
    }
}
