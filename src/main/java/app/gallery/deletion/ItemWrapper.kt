/*
 * Stores a MediaItem as Any; callers must cast before use.
 */
package app.gallery.deletion

import app.media.model.MediaItem

class ItemWrapper(item: MediaItem) {
    @JvmField
    var item: Any = item
}
