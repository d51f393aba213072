/*
 * Contract that maps one name to a RecordKey, or to null.
 */
package app.data.item

import app.screen.adapt.record.model.RecordKey

interface ItemResolver {
    fun resolve(name: String): RecordKey?
}
