package app.cart.ui

import kotlin.Function0
import app.report.api.ReportClient
import app.strings.StringDecoder
import app.text.codec.internal.strings.StringCodec

/**
 * 按当前标签类型上报提示展示，并更新界面状态
 */
class ShowHintLambda(
    private val fragment: FileCleanTabFragment
) : Function0<Unit> {
    /**
     * Reports a show event whose view name depends on the sort type, then sets sortTypes to 64.
     */
    override fun invoke() {
        val viewModel = fragment.viewModel
        val tabType = viewModel.sortType
        val eventName = StringCodec.decode(byteArrayOf(), 132)
        // Only 2 and 4 get their own names; for example, sortType 3 falls to the else branch.
        val viewName = when (tabType) {
            2 -> StringCodec.decode(byteArrayOf(), 211)
            4 -> StringDecoder.decode(byteArrayOf(), 35)
            else -> StringCodec.decode(byteArrayOf(), 142)
        }
        ReportClient.reportShow(eventName, viewName)
        // This is set only after the report call returns.
        viewModel.sortTypes.setValue(64)
    }
}
