/*
 * Calls the subclass's initView right after CoreActivity's onCreate, so views are set up on
 * creation.
 */
package app.base

import android.os.Bundle
import app.core.CoreActivity

abstract class BaseActivity : CoreActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    abstract fun initView()
}
