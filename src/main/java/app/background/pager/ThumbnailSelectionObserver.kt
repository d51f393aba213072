/*
 * Hands each emitted template list, with the key fixed at construction, to buildTypeItems on the
 * fragment's lazily created view model.
 */
package app.background.pager

import com.mc.cpyr.molule_change_background.view.fragment.ThumbnailFragment
import app.image.model.TemplateList
import androidx.lifecycle.Observer

internal class ThumbnailSelectionObserver<T>(
    private val fragment: ThumbnailFragment,
    private val key: String
) :
    Observer<TemplateList?> {
    override fun onChanged(o: TemplateList?) {
        fragment.thirdViewModelLazy.value.buildTypeItems(o!!, key)
    }
}
