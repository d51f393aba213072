package app.magic.result

/** Keeps count of the templates the user opened from the magic-camera result grids. */
object MagicResultTracker {

    /** How many templates were opened since the app started. */
    @JvmStatic
    var selectedCount: Int = 0
        private set

    /** Counts one opened template. */
    @JvmStatic
    fun onItemSelected() {
        selectedCount++
    }
}
