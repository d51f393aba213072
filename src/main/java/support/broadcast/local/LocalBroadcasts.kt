package support.broadcast.local

/** The in-process broadcast bus (androidx.localbroadcastmanager.content.LocalBroadcastManager) under the name the callers use. */
typealias LocalBroadcasts = androidx.localbroadcastmanager.content.LocalBroadcastManager
