package app.ads.startup

import app.events.Reloadable

/** A [Reloadable] for fragments built without a loader to refresh: reloading it does nothing. */
class NoopInitializer : Reloadable {
    override fun reload() {
    }
}
