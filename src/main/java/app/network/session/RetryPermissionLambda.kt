/*
 * Handles a permission request's result: -1 reports success, while null or any other value bumps
 * the shared PermissionHelper.requestCount and either asks again with a rationale or reports
 * failure.
 */
package app.network.session

import androidx.fragment.app.FragmentActivity
import app.media.model2.ValueConsumer

class RetryPermissionLambda(
    private val callback: ValueConsumer<Boolean>,
    private val activity: FragmentActivity
) : Function1<Any?, Unit> {

    override fun invoke(result: Any?) {
        if (result == null || (result as Int) != -1) {
            // Starting from 0, the first failure makes it 1 and asks again; the second makes it 2
            // and reports false.
            var count = PermissionHelper.requestCount
            PermissionHelper.requestCount = ++count
            // Gives up once the request has been attempted twice
            if (count >= 2) {
                callback.accept(false)
            } else {
                // The counter is not reset here.
                PermissionHelper.requestWithRationale(activity, callback)
            }
        } else {
            callback.accept(true)
        }
    }
}
