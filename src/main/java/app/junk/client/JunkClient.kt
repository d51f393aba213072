package app.junk.client

import app.junk.coroutine.cleanJunk
import app.junk.coroutine.filterJunk
import app.junk.coroutine.JunkCleaner
import app.media.model2.DownloadTask
import app.media.model2.NavigationEntry
import app.media.model2.PairConsumer
import app.media.model2.Playlist
import app.media.model2.TriConsumer
import app.storage.ScopeHelper
import common.text.TextResources

class JunkClient {

    /** Registered sessions, keyed by their type. */
    val sessions: MutableMap<Int, JunkCleaner> by lazy {
        mutableMapOf<Int, JunkCleaner>()
    }

    /**
     * Runs the session already registered for the same type.
     * If there is none, runs the given session and registers it afterwards.
     */
    suspend fun silentScan(session: JunkCleaner,
                          type : TriConsumer<Int, NavigationEntry?, Playlist>? = null,
                          onResult: (session: Playlist) -> Unit) {
        val session_ = sessions[session.type]
        // Hands the finished scan (code 102) to onResult as well
        val forward = TriConsumer<Int, NavigationEntry?, Playlist> { code, entry, summary ->
            type?.accept(code, entry, summary)
            if (code == 102) onResult(summary)
        }
        if (session_ != null) {
            session_.cleanSuspend(forward)
        } else {
            // No existing session for this type — run this one and keep it
            session.cleanSuspend(forward)
            sessions[session.type] = session
        }
    }

    /**
     * Launches filtering of the given session.
     * The callback receives the filter results once the coroutine completes.
     */
    fun launch(session: JunkCleaner, onResult: (dr: DownloadTask) -> Unit) {
        ScopeHelper.launch {
            session.filterJunk(onResult)
        }
    }

    fun scheduleAt(sessionType: Int, dr: List<Any>, type: PairConsumer<DownloadTask, NavigationEntry>? = null, callback: ((dr: Map<NavigationEntry, Integer>) -> Unit)? = null) {
        val session_ = sessions[sessionType]
        if (session_ != null) {
            ScopeHelper.launch {
                session_.cleanJunk(dr.filterIsInstance<DownloadTask>(), null, null)
            }
        }
    }

    fun register(session: JunkCleaner) {
        val cached = sessions[session.type]
        if (cached != null) {
            cached.scan()
        } else {
            session.scan()
            sessions[session.type] = session
        }
    }

    companion object {
        @get:JvmName("instanceValue")
        val instance: JunkClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            JunkClient()
        }

        init {
            TextResources.decode(byteArrayOf(), 47)
        }

        fun getInstance(): JunkClient {
            return instance
        }
    }
}
