package app.cleanup.module.databinding

/** The binding of cleanup_fragment_media_clean under the name some of its users give it. */
typealias MediaCleanBinding = app.main.res.databinding.CleanupFragmentMediaCleanBinding
