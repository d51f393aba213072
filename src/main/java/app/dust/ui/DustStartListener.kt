/*
 * Start button handler. Only when lastIndex is 0 does it advance helper and record 1, so repeated
 * taps do not advance again. It always sets 1 on the view model's lazily created data.
 */
package app.dust.ui

import android.view.View
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.dust.DustFragment

class DustStartListener(val fragment: DustFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.lastIndex == 0) {
            fragment.helper.advance()
            fragment.lastIndex = 1
        }
        fragment.viewModel.lazyData.value.setValue(1)
    }
}
