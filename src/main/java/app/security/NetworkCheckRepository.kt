package app.security

import app.network.wifi.NetworkCheckImpl
import app.security.api.SecurityCheck

/** The check behind the LAN device scan. */
class NetworkCheckRepository {

    /** Scans the /24 subnet of an address and reports each device that answers. */
    val securityCheck: Lazy<SecurityCheck> = lazy { NetworkCheckImpl() }
}
