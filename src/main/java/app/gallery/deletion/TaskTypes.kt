package app.gallery.deletion

import app.ui.media.queue.Task

/** A job run in order by [app.ui.media.queue.TaskQueue]: the queue's [Task] under the name the deletion jobs use. */
typealias CompatExecutor = Task

/** The value handed to a job (the item to restore or delete): the queue's [Task.Wrapper]. */
typealias JobParam = Task.Wrapper
