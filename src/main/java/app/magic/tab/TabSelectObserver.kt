/*
 * Observer that rebuilds the host's type items from each TemplateList, keyed by tag, with a null
 * tag passed as an empty string.
 */
package app.magic.tab

import app.image.model.TemplateList
import androidx.lifecycle.Observer

/**
 * LiveData 观察者
 * 模板数据变更时，按 tag 重建对应 Tab 的类型列表
 */
class TabSelectObserver<T>(
    private val host: MagicTabFragment,
    private val tag: String?
) : Observer<T> {

    override fun onChanged(value: T) {
        host.resultViewModel().buildTypeItems(value as TemplateList, tag.orEmpty())
    }
}
