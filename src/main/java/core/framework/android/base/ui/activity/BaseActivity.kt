/*
 * Runs the superclass onCreate, then setupWindow with the saved state, then loadFragment;
 * subclasses override either empty hook to add their own steps.
 */
package core.framework.android.base.ui.activity

import android.os.Bundle
import com.qq.e.base.IBase

abstract class BaseActivity : androidx.appcompat.app.AppCompatActivity(), IBase {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow(savedInstanceState)
        loadFragment()
    }

    open fun setupWindow(savedInstanceState: Bundle?) {}

    /** Shows the page's fragment. */
    open fun loadFragment() {}
}
