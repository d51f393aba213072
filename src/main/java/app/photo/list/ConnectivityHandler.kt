/*
 * Turns a connectivity flag into a user action: true opens an ARouter route, and false shows a
 * short toast.
 */
package app.photo.list

import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter
import app.core.di.AppComponentHolder

object ConnectivityHandler : Function1<Boolean, Unit> {
    override fun invoke(connected: Boolean) {
        if (connected) {
            ARouter.getInstance()
                .build(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 60))
                .navigation()
        } else {
            // The toast takes its context from AppComponentHolder, because this singleton holds no
            // context of its own.
            Toast.makeText(
                AppComponentHolder.baseAppComponent.context(),
                o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 104),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
