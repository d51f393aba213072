package app.gallery.request

import app.ui.media.queue.Task

/** The item a [app.gallery.deletion.MediaDeleter] deletes, held as a [Task.Wrapper]. */
typealias DeleteRequest = Task.Wrapper
