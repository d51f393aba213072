/*
 * Supplies the fallback launcher, in which each method builds an Intent, starts it from the given
 * context and returns whether startActivity completed without an exception. On any exception the
 * stack trace is printed and CleanupFailureDialog is shown before false is returned. The class is
 * open, so a subclass may override single methods and keep the rest.
 */
package app.scene.cache.intent

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import app.cleanup.failuredialog.CleanupFailureDialog
import app.strings.StringDecoder
import app.text.cipher.bytes.codec.TextCipher

open class DefaultIntentLauncher : IntentLauncher {

    override fun openFileAccessSettings(context: Context): Boolean {
        var success = false
        try {
            val intent = Intent()
            // API level 29 and above gets the first action string, and level 28 and below gets the
            // other.
            if (Build.VERSION.SDK_INT > 28) {
                intent.action = TextCipher.decodeText(byteArrayOf(), 214)
            } else {
                intent.action = TextCipher.decodeText(byteArrayOf(), 48)
            }
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity, such
            // as an application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            success = true
        } catch (e: Exception) {
            e.printStackTrace()
            CleanupFailureDialog.showFailureDialog(context)
        }
        return success
    }
    override fun openGallery(context: Context): Boolean {
        // Here success starts true and is cleared in the catch block, the reverse of
        // openFileAccessSettings, with the same outcome.
        var success = true
        try {
            // Targets the external images collection of MediaStore, with the action string decoded
            // at runtime.
            val intent = Intent(TextCipher.decodeText(byteArrayOf(), 46), MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            context.startActivity(intent);
        } catch (e: Exception) {
            e.printStackTrace()
            CleanupFailureDialog.showFailureDialog(context)
            success = false
        }
        return success
    }
    /**
     * Starts no activity. It only shows the failure dialog and returns false.
     */
    override fun openDefaultSettings(context: Context): Boolean {
        CleanupFailureDialog.showFailureDialog(context)
        return false
    }

    override fun openComponent(context: Context): Boolean {
        var success = true
        try {
            val intent = Intent()
            // An explicit package and class pair, so startActivity throws
            // ActivityNotFoundException when that activity is absent, ending in the dialog and
            // false.
            intent.component = ComponentName(StringDecoder.decode(byteArrayOf(), 3), TextCipher.decodeText(byteArrayOf(), 149))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            CleanupFailureDialog.showFailureDialog(context)
            success = false
        }
        return success
    }

    override fun openAction(context: Context): Boolean {
        var success = true
        try {
            // The intent names only an action, so if no installed activity resolves it,
            // startActivity throws and false is returned.
            val intent = Intent(StringDecoder.decode(byteArrayOf(), 181))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            CleanupFailureDialog.showFailureDialog(context)
            success = false
        }
        return success
    }

    override fun openSettingsPage(context: Context): Boolean {
        var success = true
        try {
            val intent = Intent(StringDecoder.decode(byteArrayOf(), 163))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            CleanupFailureDialog.showFailureDialog(context)
            success = false
        }
        return success
    }

    override fun openSystemSettings(context: Context): Boolean {
        var success = true
        try {
            val intent = Intent(StringDecoder.decode(byteArrayOf(), 177))
            // Only FLAG_ACTIVITY_SINGLE_TOP is added here, without the NEW_TASK flag used by the
            // other settings methods.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            CleanupFailureDialog.showFailureDialog(context)
            success = false
        }
        return success
    }
}
