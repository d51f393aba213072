/*
 * Sets the fragment's header background to bg_primary when the observed status is 1, 2 or 3, and
 * leaves it unchanged for any other value.
 */
package ui.clean.header

import androidx.lifecycle.Observer
import app.R

internal class StatusObserver<T>(
    private val header: CleanHeaderFragment
) : Observer<Int> {

    override fun onChanged(status: Int) {
        if (status == 1 ||
            status == 2 ||
            status == 3
        ) {
            CleanHeaderFragment.bindingOf(header).header.setBackgroundResource(R.drawable.bg_primary)

        }
    }

}
