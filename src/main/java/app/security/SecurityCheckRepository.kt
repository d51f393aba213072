package app.security

import app.network.wifi.SecurityHolder
import app.network.wifi.checkSslAttack
import app.network.wifi.checkWebModify
import com.vellafen.sceneslib.manager.network.ConnectInfo

/** The checks behind the Wi-Fi safety check. */
class SecurityCheckRepository {

    /** The shared holder of the security checks. */
    fun getChecker(): SecurityHolder = SecurityHolder.factory.value

    /** The last step: the connected network shows neither an SSL attack nor modified pages. */
    suspend fun checkWifi(info: ConnectInfo?): Boolean = checkSslAttack() && checkWebModify()
}
