/*
 * Defines a popup scene whose model holds two timed rules, one of which kills background apps, and
 * whose content is a list row of decoded text. The fragment from createFragment reports an Int
 * through its callback, and that value is stored in type before the fragment and flag are passed
 * on. createModel reads type when it builds the task list.
 */
package scenes.popup.model

import androidx.fragment.app.Fragment
import app.util.CoroutineUtils
import app.crashreport.ProcessUtils
import app.media.model2.PairConsumer
import app.media.model2.TriConsumer
import app.scenes.impl.R
import app.menu.items.list.row.info.model.ListItem
import app.menu.items.list.row.info.model.PopupRule
import app.menu.items.list.row.info.model.PopupScene
import app.scenes.impl.ui.popup.manager.scene.BasePopupScene
import app.scenes.preapp.callback.BatteryFragment
import app.strings.StringDecoder
import lib.text.codec.impl.TextDecoder

class PhraseHost : BasePopupScene() {

    /**
     * Starts at 1 and is overwritten with the Int delivered by the fragment callback.
     */
    var type = 1

    override fun createModel(): PopupScene {
        // Either value of type fills the list from buildTaskList, so the model gets the same two
        // rules in the same order.
        val taskList = ArrayList<PopupRule>()
        if (type == 2) {
            taskList.addAll(buildTaskList())
        } else {
            taskList.addAll(buildTaskList())
        }
        return PopupScene(
            StringDecoder.decode(byteArrayOf(), 108),
            "",
            taskList
        )
    }


    /**
     * Builds a fresh list on each call. Each rule's condition waits 700 ms and then always returns
     * true.
     */
    fun buildTaskList(): List<PopupRule> {
        val taskList = ArrayList<PopupRule>()
        // Background apps are killed before the wait, so the pause comes after that step.
        taskList.add(
            PopupRule(
                StringDecoder.decode(byteArrayOf(), 35),
                condition = {
                    ProcessUtils.killBackgroundApps()
                    CoroutineUtils.delayMillis(700)
                    true
                }
            )
        )
        taskList.add(
            PopupRule(
                StringDecoder.decode(byteArrayOf(), 94),
                condition = {
                    CoroutineUtils.delayMillis(700)
                    true
                }
            )
        )
        return taskList
    }

    override fun getTitleRes(): Int {
        return R.drawable.news_tp__pop_danliangxj
    }

    override fun createFragment(callback: PairConsumer<Fragment, Boolean>): Fragment {
        return BatteryFragment.newInstance(object : TriConsumer<Fragment, Boolean, Int> {
            override fun accept(fragment: Fragment?, type: Boolean?, value: Int?) {
                // The non-null assertion throws if the fragment reports a null Int. Type is set
                // before forwarding, so anything the forwarded call triggers that reads type
                // already sees the new value.
                this@PhraseHost.type = value!!
                callback.accept(fragment, type)
            }
        })
    }

    /**
     * The row is built with a leading 5 and nine decoded or empty text slots, then has index set
     * to 17 and detail cleared.
     */
    override fun buildContent(): ListItem {
        return ListItem(
            5,
            StringDecoder.decode(byteArrayOf(), 84),
            TextDecoder.decode(byteArrayOf(), 5),
            "",
            StringDecoder.decode(byteArrayOf(), 22),
            TextDecoder.decode(byteArrayOf(), 165),
            StringDecoder.decode(byteArrayOf(), 101),
            TextDecoder.decode(byteArrayOf(), 184),
            StringDecoder.decode(byteArrayOf(), 165)
        ).apply {
            index = 17
            detail = ""
        }
    }

}
