package app.main.feature.core.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mc.cpyr.lib_common.base.MessageEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** ViewModel base that keeps the Rx subscriptions it is given and disposes them when it is cleared. */
abstract class BaseViewModel : app.ui.mvvm.BaseViewModel() {

    private val disposables = CompositeDisposable()

    /** Messages for the page to show as toasts. */
    val toastMessage = MutableLiveData<MessageEvent>()

    /** Keeps [disposable] until this ViewModel is cleared. */
    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onClear() {
        super.onClear()
        disposables.dispose()
    }
}
