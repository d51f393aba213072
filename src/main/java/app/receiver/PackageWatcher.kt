/*
 * Listens for one broadcast action and queues the package name taken from the intent's data for
 * observers of pendingPackages. register() builds the intent filter and attaches the receiver to
 * the application context. The context is resolved lazily from the app component. The receiver
 * logs each matching broadcast and emits the name only when the replacing extra is false;
 * otherwise it records a separate log entry.
 */
package app.receiver

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.core.di.AppComponentHolder
import app.lock.help.AnimEventBus
import app.util.text.codec.cipher.StringCipher
import app.strings.StringOps
import app.util.CoroutineUtils
import core.livedata.StateLiveData
import common.text.TextResources

object PackageWatcher : Registrar() {
    val pendingPackages = StateLiveData<String>()

    /**
     * The value is fetched on first access, so AppComponentHolder must be ready before register()
     * reads context.
     */
    val appComponentLazy = CoroutineUtils.lazyCompat { AppComponentHolder.baseAppComponent.application() }

    val context: Application
        get() = appComponentLazy.value as Application

    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent or a missing action ends the handler before anything is logged.
            if (intent == null) return
            val action = intent.action ?: return
            when (action) {
                StringCipher.decrypt(byteArrayOf(), 104) -> {
                    val pkg = intent.data?.schemeSpecificPart
                    // This extra defaults to false when it is absent, which sends the broadcast
                    // down the emit path.
                    val replacing = intent.getBooleanExtra(StringCipher.decrypt(byteArrayOf(), 191), false)
                    val logger = AnimEventBus.logger()
                    val builder = StringBuilder()
                    StringOps.appendDecrypted(byteArrayOf(), 36, builder, pkg)
                    logger.log(builder.append(TextResources.decode(byteArrayOf(), 209)).append(replacing).toString())
                    if (!replacing) {
                        // Null or empty names are dropped, so observers receive only a non-empty
                        // package name.
                        if (!pkg.isNullOrEmpty()) pendingPackages.emit(pkg)
                    } else {
                        AnimEventBus.logger().record(StringCipher.decrypt(byteArrayOf(), 195))
                    }
                }
            }
        }
    }

    override fun register() {
        val filter = IntentFilter().apply {
            addAction(StringCipher.decrypt(byteArrayOf(), 60))
            addDataScheme(TextResources.decode(byteArrayOf(), 45))
        }
        // Only broadcasts that match both the single action and the data scheme reach onReceive.
        context.registerReceiver(receiver, filter)
    }
}
