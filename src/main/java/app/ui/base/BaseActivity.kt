/*
 * Base activity that fixes the setup order in onCreate: views first, then data with the saved
 * state, then listeners, then observers, so each step can rely on the ones before it. It also
 * supplies an RxJava transformer that subclasses can compose into their streams.
 */
package app.ui.base

import android.os.Bundle
import com.qq.e.base.IBase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

abstract class BaseActivity : androidx.appcompat.app.AppCompatActivity(), IBase {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData(savedInstanceState)
        initListener()
        initObserver()
    }

    abstract fun initListener()

    abstract fun initData(savedInstanceState: Bundle?)

    abstract fun initView()

    abstract fun initObserver()

    /** Runs a stream's work off the main thread and hands its results back on it. */
    fun <T : Any> transformer(): ObservableTransformer<T, T> =
        ObservableTransformer { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }

}
