/*
 * Keeps one shared list of selected download tasks and posts it through LiveData after every
 * change. Each method mutates the same ArrayList and posts that same object, so observers get the
 * live list, not a snapshot.
 */
package app.selection

import app.media.model2.DownloadTask
import androidx.lifecycle.MutableLiveData

class SelectionManager {

    val selectedLiveData = MutableLiveData<List<DownloadTask>>()

    val selected = ArrayList<DownloadTask>()

    /**
     * With unique, matching tasks are removed and re-added at the end: selected [A,B] plus [A]
     * gives [B,A], otherwise [A,B]. Duplicates within tasks are added once.
     */
    fun select(tasks: List<DownloadTask>, unique: Boolean) {
        if (unique) selected.removeAll(tasks)

        for (t in tasks)
            if (!selected.contains(t))
                selected.add(t)

        selectedLiveData.postValue(selected)
    }

    fun deselect(task: DownloadTask) {
        if (selected.contains(task))
            selected.remove(task)
        selectedLiveData.postValue(selected)
    }

    fun clearSelection() {
        selected.clear()
        selectedLiveData.postValue(selected)
    }

    fun toggle(t: DownloadTask) {
        if (!selected.contains(t))
            selected.add(t)
        else
            selected.remove(t)

        selectedLiveData.postValue(selected)
    }

    companion object {
        init {
            // the decoded value is not used
            o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 247)
        }

        /**
         * Created on first access without synchronization, so simultaneous first calls from
         * several threads may each build one.
         */
        val instance: SelectionManager by lazy(LazyThreadSafetyMode.NONE) { SelectionManager() }
    }
}
