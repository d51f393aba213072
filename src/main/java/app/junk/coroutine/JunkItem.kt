package app.junk.coroutine

import app.media.model2.DownloadTask

/** One file found by a junk scan (the scan's [DownloadTask] entries), as the clean step names it. */
typealias JunkItem = DownloadTask
