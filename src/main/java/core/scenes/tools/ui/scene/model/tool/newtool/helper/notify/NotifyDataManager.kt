package core.scenes.tools.ui.scene.model.tool.newtool.helper.notify

import androidx.lifecycle.MutableLiveData
import app.session.model.SessionInfo
import core.scenes.tools.ui.scene.model.tool.newtool.entity.NotifyListEvent
import core.scenes.tools.ui.scene.model.tool.newtool.entity.StateValue
import core.scenes.tools.ui.scene.model.tool.newtool.entity.ValueConsumerState

/** Events between the notification listener service and the cleaner's page. */
object NotifyDataManager {

    /** All captured notifications, once the listener has read them. */
    val listEvent = MutableLiveData<NotifyListEvent>()

    /** The result of a clean-up. */
    val clearEvent = MutableLiveData<StateValue>()

    /** A notification that was posted or removed while the page is open. */
    val itemChangeEvent = MutableLiveData<ValueConsumerState>()

    /** The notifications the user selected for cleaning. */
    val selectedList: MutableList<SessionInfo> = ArrayList()
}
