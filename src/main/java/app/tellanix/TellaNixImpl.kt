/*
 * TellaNix implementation registered on an ARouter route. It reports availability by actually
 * launching WebDrawActivity, so a check has the side effect of opening the screen; init does
 * nothing.
 */
package app.tellanix

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.webad.WebDrawActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.h5.TellaNix

@Route(path = "/h5/play")
class TellaNixImpl : TellaNix {

    override fun init(ctx: Context?) {

    }

    override fun isAvailable(ctx: Context): Boolean {
        val intent = Intent(ctx, WebDrawActivity::class.java)
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            ctx.startActivity(intent)
        } catch (e: Exception) {
            // Any failure to launch is reported as unavailable.
            return false
        }
        return true
    }
}
