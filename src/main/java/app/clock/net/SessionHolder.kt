/*
 * A lazily created, process-wide holder for a Connection and its HttpSettings. initialize() builds
 * both the first time, and later calls change nothing while connection is non-null.
 */
package app.clock.net

import app.clock.net.connection.Connection
import app.clock.net.http.HttpSettings
import app.clock.net.service.SegmentService

class SessionHolder {

    companion object {

        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SessionHolder() }
        fun getInstance() = instanceLazy.value

        init {
            // Decoded values are discarded
            o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 247)
            o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 104)
        }
    }


    var connection: Connection? = null
    /**
     * Reading this before initialize() has run throws UninitializedPropertyAccessException.
     */
    lateinit var settings: HttpSettings
    /**
     * Nothing in this class assigns it, so it stays null unless set from outside.
     */
    var keyStore: SegmentService? = null

    fun initialize() {
        if (connection == null) {
            // The host comes from one helper call and the path from another. Settings must exist
            // before the Connection because the Connection receives them.
            settings = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 180)
                .let { host ->
                    o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 4)
                        .let { path -> HttpSettings(host, path) }
                }
            connection = Connection(
                settings,
                o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 244)
            )
        }
    }
}
