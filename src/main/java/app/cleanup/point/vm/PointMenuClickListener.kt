/*
 * Handles clicks on a point list's fix button by branching on the clicked item's type. Each type
 * is compared against a string returned by a helper call. One branch opens a page, and one
 * requests a permission through RxPermissions and hands the result to PointPermissionLambda. The
 * other branches do nothing.
 */
package app.cleanup.point.vm

import android.view.View
import app.core.base.ui.ItemClickCallback.BucketListener
import app.download.model.TypeTag as MenuItem
import app.navigation.PageLauncher
import com.vellafen.module.cleanup.R
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.kotlin.subscribeBy

public class PointMenuClickListener(val owner: PointMenuOwner) : BucketListener {
    override fun onItemClick(view: View, position: Int, item: Any) {
        // Clicks on any other view inside the item are ignored.
        if (view.id == R.id.fixit_btn) {
            val fragment = owner.fragment
            // The cast throws ClassCastException if the item is not a MenuItem.
            when ((item as MenuItem).getType()) {
                o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 67) -> {

                }
                o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 155) -> {
                    val context = fragment.requireContext()
                    PageLauncher.open(context)
                }
                o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 123) -> {

                }
                oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 255) -> {
                    val perms = arrayOf<String>()
                    // The activity is null when the fragment is detached, and then no request is
                    // made.
                    val activity = fragment.activity
                    if (activity != null) {
                        // The request is made with a one-element copy of the permission array.
                        val observable = RxPermissions(activity).request(*perms.copyOf(1))
                        observable.subscribeBy(onError = ErrorLogLambda, onNext = PointPermissionLambda(fragment, perms))
                    }
                }
                o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 170) -> {

                }
            }
        }
    }

}
