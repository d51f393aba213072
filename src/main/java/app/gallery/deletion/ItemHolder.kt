/*
 * Wraps a MediaItem in a field typed Any, so readers must cast it back.
 */
package app.gallery.deletion

import app.media.model.MediaItem

class ItemHolder(item: MediaItem) {
    @JvmField
    var item: Any = item
}
