package app.background.picker2

import android.util.Log
import app.background.edit.BackgroundEditActivity
import app.image.model.TemplateList
import app.util.text.codec.cipher.StringCipher
import androidx.lifecycle.Observer
import ooOOo.oooo0ooO.o0Oo0O00_2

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
        host.adapter.setList(result.imgArr!!)
        val dataMap = HashMap<Int, List<Int>>()
        var sectionIndex = 0
        var startIndex = 0
        for ((_, items) in result.imgArr!!.groupBy { templateItem -> templateItem.type }) {
            dataMap[sectionIndex++] = o0Oo0O00_2.oO0O0OoO(
                    *arrayOf(startIndex, startIndex + items.size)
                )
            startIndex += items.size
        }
        host.pageMap = dataMap
    }
}
