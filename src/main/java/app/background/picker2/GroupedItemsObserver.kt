/*
 * Takes a TemplateList, registers its types with the host view model, logs its first image, gives
 * the images to the host adapter and builds host.pageMap.
 */
package app.background.picker2

import android.util.Log
import app.background.edit.BackgroundEditActivity
import app.image.model.TemplateList
import app.util.text.codec.cipher.StringCipher
import androidx.lifecycle.Observer

class GroupedItemsObserver<T>(
    @JvmField val host: BackgroundEditActivity
) : Observer<T> {
    override fun onChanged(it: T) {
        val result = it as TemplateList
        val templateViewModel = host.viewModel
        templateViewModel.collectTypes(result)
        Log.d(
            StringCipher.decode(
                byteArrayOf(),
                139
            ),
            StringCipher.decode(
                byteArrayOf(),
                95
            ) + result.imgArr!!.firstOrNull() + " "
        )
        // imgArr must be non-null here, or the !! throws.
        host.adapter.setList(result.imgArr!!)
        val dataMap = HashMap<Int, List<Int>>()
        var sectionIndex = 0
        var startIndex = 0
        // groupBy keeps types in first-appearance order, and each section maps to [start, end).
        // For types A, A, B this gives 0 to [0, 2] and 1 to [2, 3].
        for ((_, items) in result.imgArr!!.groupBy { templateItem -> templateItem.type }) {
            dataMap[sectionIndex++] = listOf(
                    *arrayOf(startIndex, startIndex + items.size)
                )
            startIndex += items.size
        }
        // The map is replaced as a whole on every emission.
        host.pageMap = dataMap
    }
}
