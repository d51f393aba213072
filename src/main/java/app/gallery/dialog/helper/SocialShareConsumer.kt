/*
 * Receives a path and shares it through SocialManager when isSupportSocialAgent(1) is true, and
 * otherwise shows a short toast. The parameters are built in two steps. A base map holds the path,
 * the app id and one fixed entry, and it is then copied into a report map that already has two
 * entries of its own.
 */
package app.gallery.dialog.helper

import android.widget.Toast
import app.core.di.AppComponentHolder
import app.util.text.codec.cipher.StringCipher
import com.mc.cpyr.wxsdk.WXManager
import com.vimedia.social.SocialManager
import io.reactivex.rxjava3.functions.Consumer
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo
import java.util.HashMap

class SocialShareConsumer(private val appId: Int, private val wxManager: WXManager) : Consumer<String> {

    override fun accept(path: String) {
        val map = HashMap<String, String>()
        map[StringCipher.decrypt(byteArrayOf(), 58)] = path!!
        map[StringCipher.decrypt(byteArrayOf(), 144)] = appId.toString()
        map[oOOooOoo.oo00000O(byteArrayOf(), 59)] = oOOooOoo.oo00000O(byteArrayOf(), 71)

        if (SocialManager.getInstance().isSupportSocialAgent(1)) {
            val reportParam = HashMap<String, String>()
            reportParam[StringCipher.decrypt(byteArrayOf(), 96)] = oOOooOoo.oo00000O(byteArrayOf(), 175)
            reportParam[StringCipher.decrypt(byteArrayOf(), 99)] = appId.toString()
            // Base entries are copied after the two report entries, so a base key equal to one of
            // them would overwrite its value.
            for (key in map.keys) {
                reportParam[key] = map.getValue(key)
            }
            SocialManager.getInstance().share(reportParam)
        } else {
            val mToast = Toast.makeText(
                AppComponentHolder.baseAppComponent.application(),
                oOOooOoo.oo00000O(byteArrayOf(), 223),
                Toast.LENGTH_SHORT
            )
            mToast.show()
        }
    }
}
