package app.media.model2

/** A junk group's child item: the same thing as [DownloadTask] (one file found by a scan). */
typealias PhraseHost = DownloadTask
