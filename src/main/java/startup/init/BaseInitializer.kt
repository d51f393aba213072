/*
 * Base for androidx.startup initializers. create subscribes to ScreenAdapter's observable and
 * returns true at once. The subclass's init then runs from the observer callback whenever the
 * helper check accepts an emitted value, not during create itself.
 */
package startup.init

import android.content.Context
import androidx.startup.Initializer
import com.platform.screen.ScreenAdapter

abstract class BaseInitializer : Initializer<Boolean> {

    override fun create(context: Context): Boolean {
        ScreenAdapter.getInstance().observable.observe {
            if (o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.oO0o0o0o(byteArrayOf(), 19, it)) {
                init()
            }
        }
        return true
    }

    abstract fun init()

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        // An empty list means no other initializer has to run before this one.
        return mutableListOf()
    }
}
