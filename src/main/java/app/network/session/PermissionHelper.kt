/*
 * Runs Android runtime permission requests through RxPermissions, along with a rationale dialog
 * flow that reports its outcome through ValueConsumer callbacks. The rationale flow shows one
 * dialog, then a follow-up dialog, and either restarts from the first dialog or ends with a
 * Boolean. The public requestPermissions returns early on an empty list or a stored flag.
 * Otherwise it takes one particular permission out of the list, requests that permission on its
 * own first, then passes the rest to the private overload. That overload requests the remaining
 * permissions as one group, broadcasts an event through EventDispatcher, writes to
 * PermissionLogger and reports the result.
 */
package app.network.session

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.bootstrap.EventDispatcher
import app.bootstrap.AppBootstrap
import app.media.model2.ValueConsumer
import app.main.network.dialog.welcome.FollowUpDialogFragment
import app.dialog.welcome.PermissionDialogFragment
import app.logging.FileLogger
import app.logging.FileLogger.AppEnvironment
import app.core.permission.PermissionLogger
import app.util.CoroutineUtils
import common.task.launch.ext.showForResult
import app.strings.codec.bytes.alt.ByteStringDecoderAlt
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.strings.StringDecoder

object PermissionHelper {

    @JvmField
    var requestCount = 0

    init {
        // The decoded value is not kept
        StringDecoder.decodeText(byteArrayOf(), 184)
    }

    /**
     * Reports true as soon as the first dialog returns -1. For any other result, the follow-up
     * dialog decides: -1 restarts the whole flow with the same callback, and any other value
     * reports false.
     */
    fun requestWithRationale(activity: FragmentActivity, callback: ValueConsumer<Boolean>) {
        val dialog = PermissionDialogFragment()
        dialog.arguments = Bundle()
        val dialogResult = dialog.showForResult(activity.supportFragmentManager, StringDecoder.decodeText(byteArrayOf(), 105))
            .observeOn(AndroidSchedulers.mainThread())
        dialogResult.subscribeBy(onNext = { result ->
            // Any result other than -1 shows the follow-up dialog
            if (result != -1) {
                val followUp = FollowUpDialogFragment()
                followUp.arguments = Bundle()
                val followUpResult = followUp.showForResult(activity.supportFragmentManager, StringDecoder.decodeText(byteArrayOf(), 96))
                    .observeOn(AndroidSchedulers.mainThread())
                followUpResult.subscribeBy(onNext = { choice ->
                    if (choice == -1) {
                        // Example: the first dialog returns 0 and the follow-up returns -1, so the
                        // first dialog appears again. Nothing limits how many times this loop can
                        // repeat.
                        requestWithRationale(activity, callback)
                    } else {
                        callback.accept(false)
                    }
                })
            } else {
                callback.accept(true)
            }
        })
    }

    /**
     * Looks up a loader from AppEnvironment by a decoded key. Its only use here is to receive a
     * tag at the start of requestPermissions.
     */
    fun getRequestFragment(): FileLogger.Loader {
        val writer = AppEnvironment.currentLoader(StringDecoder.decodeText(byteArrayOf(), 143))
        return writer
    }

    fun requestPermissions(activity: FragmentActivity, permissions: Array<String>, onSpecialPermission: ValueConsumer<Boolean>, onResult: ValueConsumer<Boolean>) {
        val fragment = getRequestFragment()
        fragment.setTag(ByteStringDecoderAlt.decodeText(byteArrayOf(), 179))
        
        // With an empty list, onResult gets true, and onSpecialPermission, the event broadcast and
        // the logger are all skipped.
        if (permissions.isEmpty()) {
            onResult.accept(true)
            return
        }
        
        // The stored flag is read only once AppBootstrap reports ready. When the flag is true, no
        // permission is requested at all.
        if (AppBootstrap.isReady() && PermissionLogger.getBoolean(StringDecoder.decodeText(byteArrayOf(), 78), false)) {
            onResult.accept(true)
            return
        }
        
        val rxPermissions = RxPermissions(activity)
        var i = 0
        val collection = ArrayList<String>()
        // The special permission is taken out of the list and requested on its own first
        for (permission in permissions) {
            // If the matched entry appears several times, every copy is dropped, and it is still
            // requested only once.
            val keep = permission != ByteStringDecoderAlt.decodeText(byteArrayOf(), 42)
            if (keep.not()) {
                i = 1
            }
            if (keep) {
                collection.add(permission)
            }
        }
        val remaining = collection.toTypedArray()
        
        val map = CoroutineUtils.mapOf(Pair(
            StringDecoder.decodeText(byteArrayOf(), 41),
            StringDecoder.decodeText(byteArrayOf(), 145)
        ))
        EventDispatcher.broadcastEvent(StringDecoder.decodeText(byteArrayOf(), 130), map)
        
        if (i != 0) {
            // The standalone request uses a string decoded separately from the one matched in the
            // loop above.
            val specialRequest = rxPermissions.request(ByteStringDecoderAlt.decodeText(byteArrayOf(), 66))
            val r2 = Action {
                onSpecialPermission.accept(true)
                requestPermissions(rxPermissions, remaining, onResult)
            }
            
            // onSpecialPermission gets true whether this request completes or fails. The remaining
            // permissions are requested in either case, so the outcome of the special request
            // never stops the flow.
            specialRequest.doOnComplete(r2)
                .doOnError {
                    onSpecialPermission.accept(true)
                    requestPermissions(rxPermissions, remaining, onResult)
                }
                .subscribe({}, {})
        } else {
            // False here tells the caller that the special permission was not in the list.
            onSpecialPermission.accept(false)
            requestPermissions(rxPermissions, remaining, onResult)
        }
    }

    private fun requestPermissions(rxPermissions: RxPermissions, permissions: Array<String>, onResult: ValueConsumer<Boolean>) {
        // Example: a list holding only the special permission arrives here empty, so the result is
        // reported as true without prompting.
        if (permissions.isEmpty()) {
            val map = CoroutineUtils.mapOf(Pair(
                ByteStringDecoderAlt.decodeText(byteArrayOf(), 142),
                StringDecoder.decodeText(byteArrayOf(), 5)
            ))
            EventDispatcher.broadcastEvent(ByteStringDecoderAlt.decodeText(byteArrayOf(), 146), map)
            PermissionLogger.log(ByteStringDecoderAlt.decodeText(byteArrayOf(), 53), true)
            onResult.accept(true)
            return
        }
        
        // RxPermissions asks for all the given permissions together and emits one Boolean, which
        // is true only when every one of them is granted.
        val requestResult = rxPermissions.request(*permissions)
        // An error reports false to onResult. onNext passes the combined grant result straight
        // through to onResult.
        requestResult.subscribeBy(onError = {
            val map = CoroutineUtils.mapOf(Pair(
                StringDecoder.decodeText(byteArrayOf(), 78),
                ByteStringDecoderAlt.decodeText(byteArrayOf(), 150)
            ))
            EventDispatcher.broadcastEvent(StringDecoder.decodeText(byteArrayOf(), 173), map)
            PermissionLogger.log(ByteStringDecoderAlt.decodeText(byteArrayOf(), 25), false)
            onResult.accept(false)
        }, onNext = {
            val map = CoroutineUtils.mapOf(Pair(
                StringDecoder.decodeText(byteArrayOf(), 28),
                StringDecoder.decodeText(byteArrayOf(), 235)
            ))
            EventDispatcher.broadcastEvent(StringDecoder.decodeText(byteArrayOf(), 113), map)
            PermissionLogger.log(StringDecoder.decodeText(byteArrayOf(), 163), true)
            onResult.accept(it)
        })
    }
}
