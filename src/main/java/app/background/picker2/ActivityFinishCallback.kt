/*
 * Finishes the BackgroundEditActivity whenever a result callback reports any code other than
 * Activity.RESULT_OK.
 */
package app.background.picker2

import android.app.Activity
import app.background.edit.BackgroundEditActivity

class ActivityFinishCallback(
    val activity: BackgroundEditActivity
) : (Int) -> Unit {
    override fun invoke(resultCode: Int) {
        if (resultCode != Activity.RESULT_OK) {
            activity.finish()
        }
    }
}
