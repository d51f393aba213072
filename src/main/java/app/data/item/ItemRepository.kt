/*
 * Contract for getting record details, either all of them or from given names.
 */
package app.data.item

import app.screen.adapt.record.model.RecordDetails

interface ItemRepository {

    fun getItems(): List<RecordDetails>

    fun convertItems(names: List<String>): List<RecordDetails>

    fun filterItems(names: List<String>): List<RecordDetails>
}
