package app.game.core.phrase.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.game.core.phrase.R
import com.mc.cpyr.lib_common.databinding.StaticWidgetBinding
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBinderMapper

/**
 * Hand-written binding of game_phrase_fragment_phrase (the phrase quiz page: header, progress texts,
 * the 4x4 phrase grid, the answer choices, the claim button and the ad slot); the data-binding plugin
 * that would generate it is not to be had.
 */
class GamePhraseFragmentPhraseBinding(root: View) : StaticWidgetBinding(root) {
    @JvmField val toolbar: CommonHeaderToolbar = root.findViewById<CommonHeaderToolbar>(R.id.phrase_toolbar)!!
    @JvmField val titleView: TextView = root.findViewById<TextView>(R.id.phrase_title)!!
    @JvmField val countView: TextView = root.findViewById<TextView>(R.id.phrase_count)!!
    @JvmField val phraseList: RecyclerView = root.findViewById<RecyclerView>(R.id.phrase_list)!!
    @JvmField val hintView: TextView = root.findViewById<TextView>(R.id.phrase_hint)!!
    @JvmField val answerList: RecyclerView = root.findViewById<RecyclerView>(R.id.phrase_answer_list)!!
    @JvmField val submitButton: View = root.findViewById<View>(R.id.phrase_submit)!!
    @JvmField val adContainer: ViewGroup = root.findViewById<ViewGroup>(R.id.phrase_ad_container)!!
}

/** Layout mapper of the phrase page's binding, so that DataBindingUtil.inflate gives it for its layout. */
class PhraseBinderMapper : DataBinderMapper() {

    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.game_phrase_fragment_phrase -> GamePhraseFragmentPhraseBinding(view)
            else -> null
        }

    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? =
        if (views.size == 1) getDataBinder(bindingComponent, views[0], layoutId) else null

    override fun getLayoutId(tag: String?): Int = 0
}
