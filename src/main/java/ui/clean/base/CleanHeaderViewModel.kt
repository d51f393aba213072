package ui.clean.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.junk.coroutine.JunkCleaner
import app.pipeline.PipelineFactory

/**
 * The cleaner home header's scan: [cleaner] runs the junk scan and clean and reports each step
 * (a [app.media.model2.CodedValue]) in its queue; [scanResult] holds the header's state as the
 * page refreshes it.
 */
class CleanHeaderViewModel : ViewModel() {

    val scanResult = MutableLiveData<Int>()

    val cleaner: JunkCleaner = PipelineFactory.createPipeline()

    fun refresh(state: Int) {
        scanResult.value = state
    }

    fun scan() {
        cleaner.running.set(true)
        cleaner.scan()
    }

    fun stop() {
        cleaner.running.set(false)
    }
}
