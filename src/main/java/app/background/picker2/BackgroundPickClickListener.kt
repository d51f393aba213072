/*
 * Handles a click by comparing the running app's package name with a decoded value. On a match it
 * dispatches an event and shows a ShareDialogFragment; otherwise it shows a short custom Toasty
 * message. The package name is logged first on every click.
 */
package app.background.picker2

import android.view.View
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.background.edit.BackgroundEditActivity
import app.core.di.AppComponentHolder
import app.bootstrap.AppBootstrap
import app.bootstrap.EventDispatcher
import app.download.util.DownloadLogger
import app.gallery.dialog.helper.ShareDialogFragment
import app.strings.StringDecoder
import es.dmoral.toasty.R
import es.dmoral.toasty.Toasty
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

class BackgroundPickClickListener(
    val activity: BackgroundEditActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        DownloadLogger.logger().log(
            oOOooOoo.oo00000O(byteArrayOf(), 21) + AppBootstrap.instance.packageName
        )
        if (AppBootstrap.instance.packageName == oOOooOoo.oo00000O(byteArrayOf(), 235)) {
            EventDispatcher.dispatch(oOOooOoo.oo00000O(byteArrayOf(), 142))
            // A new fragment instance is created on each matching click.
            val fragment = ShareDialogFragment()
            val manager = activity.supportFragmentManager
            fragment.show(manager, StringDecoder.decode(byteArrayOf(), 104))
        } else {
            // The toast is built from the application context held by the DI component, not from
            // the activity. Its icon and colors come from the Toasty library's resources.
            val application = AppComponentHolder.baseAppComponent.application
            Toasty.custom(
                application,
                StringDecoder.decode(byteArrayOf(), 252),
                AppCompatResources.getDrawable(
                    application,
                    R.drawable.ic_info_outline_white_24dp
                ),
                ContextCompat.getColor(
                    application,
                    R.color.infoColor
                ),
                ContextCompat.getColor(
                    application,
                    R.color.defaultTextColor
                ),
                Toast.LENGTH_SHORT,
                true,
                true
            ).show()
        }
    }
}
