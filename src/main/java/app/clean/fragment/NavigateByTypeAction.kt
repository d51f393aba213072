/*
 * Stores the item's payload in the shared RouterHolder and opens an ARouter route, passing
 * item.type and the fragment's cleanType as int extras. After navigation() returns, it reports an
 * event only for types 2, 3 and 4. Each of those types has its own event id. The parameter sent
 * with the event is chosen from cleanType in the same way for all three types.
 */
package app.clean.fragment

import app.book.model.TaskDescriptor
import app.report.api.ReportClient
import app.core.base.common.router.holder.RouterHolder
import app.util.text.codec.cipher.StringCipher
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.module.tx.TxCleanFragment
import common.text.TextResources

class NavigateByTypeAction(private val fragment: TxCleanFragment) :
    Function1<TaskDescriptor, Unit> {
    override fun invoke(item: TaskDescriptor) {
        // Create the shared holder on first use
        if (RouterHolder.instance == null) {
            RouterHolder.instance = RouterHolder()
        }
        val routerHolder = RouterHolder.instance!!
        val key = StringCipher.decode(byteArrayOf(), 146)
        // A null payload throws here, before anything is stored, navigated to or reported.
        val payload = item.payload!!
        // The payload is placed in the holder before navigation() is called, under the same key
        // each time, so a later item replaces the earlier one.
        routerHolder.put(key, payload)
        ARouter.getInstance().build(StringCipher.decode(byteArrayOf(), 235))
            .withInt(StringCipher.decode(byteArrayOf(), 183), item.type).withInt(
                TextResources.decode(
                    byteArrayOf(),
                    125
                ), fragment.cleanType
            ).navigation()
        // Any type other than 2, 3 or 4 matches no branch, so it navigates without reporting an
        // event.
        when (item.type) {
            4 -> {
                val cleanType: Int = fragment.cleanType
                val eventId: String =
                    StringCipher.decode(byteArrayOf(), 38)
                // cleanType 2 and cleanType 4 each get their own parameter. Every other value, for
                // example 1 or 3, falls through to the shared default.
                val param: String =
                    if (cleanType == 2) {
                        TextResources.decode(byteArrayOf(), 211)
                    } else if (cleanType == 4) {
                        StringCipher.decode(byteArrayOf(), 35)
                    } else {
                        TextResources.decode(
                            byteArrayOf(),
                            142
                        )
                    }
                // The report is sent after navigation() has been called, so it runs even if the
                // destination opens first.
                ReportClient.reportEvent(eventId, param)
            }

            3 -> {
                val cleanType: Int = fragment.cleanType
                val eventId: String =
                    StringCipher.decode(byteArrayOf(), 203)
                val param: String =
                    if (cleanType == 2) {
                        TextResources.decode(byteArrayOf(), 211)
                    } else if (cleanType == 4) {
                        StringCipher.decode(byteArrayOf(), 35)
                    } else {
                        TextResources.decode(
                            byteArrayOf(),
                            142
                        )
                    }
                ReportClient.reportEvent(eventId, param)
            }

            2 -> {
                val cleanType: Int = fragment.cleanType
                val eventId: String =
                    TextResources.decode(byteArrayOf(), 164)
                val param: String =
                    if (cleanType == 2) {
                        TextResources.decode(byteArrayOf(), 211)
                    } else if (cleanType == 4) {
                        StringCipher.decode(byteArrayOf(), 35)
                    } else {
                        TextResources.decode(
                            byteArrayOf(),
                            142
                        )
                    }
                ReportClient.reportEvent(eventId, param)
            }
        }
    }
}
