/*
 * Returns the system WifiManager from the application context, looking up the service by a name
 * computed on each call.
 */
package app.util2

import android.annotation.SuppressLint
import android.net.wifi.WifiManager
import app.context.AppContextUtils

object WifiUtils {
  private val text = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 207)

  /**
   * The cast throws if the lookup returns null or another type.
   */
  @SuppressLint("WrongConstant")
  fun getWifiManager() = AppContextUtils.getAppContext().getSystemService(
    o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 184)
  ) as WifiManager
}
