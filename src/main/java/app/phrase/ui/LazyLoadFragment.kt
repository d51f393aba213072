/*
 * Delays a fragment's data loading until its view exists, it is resumed and it is not hidden.
 * onCreateView, onResume and onHiddenChanged(false) each call tryLoadData, which checks every
 * condition. The isDataLoaded flag lets loadData run at most once for each created view.
 */
package app.phrase.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.ui.fragment.binding.core.BaseBindingFragment

/**
 * 懒加载Fragment基类（加载封装类）
 * 将所有的加载放在懒加载方法中
 */
abstract class LazyLoadFragment<T : ViewDataBinding> : BaseBindingFragment<T>() {

    @JvmField var isViewCreated = false
    @JvmField var isResumed = false
    /**
     * True means a load is still owed. tryLoadData clears it before calling loadData, and only
     * onCreateView sets it back to true.
     */
    @JvmField var isDataLoaded = true

    abstract fun getLayoutId(): Int
    abstract fun loadData()

    /** Loads again after a failed load. */
    open fun onRetry() {}
    /**
     * Returns the binding that onCreateView has already inflated, instead of inflating a new one.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T {
        return binding
    }

    override fun onViewCleared() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        isDataLoaded = true
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        isViewCreated = true
        tryLoadData()
        return binding.root
    }

    //是否真正与用户见面
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            tryLoadData()
        }
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        tryLoadData()
    }

    fun tryLoadData() {
        // All four conditions must hold. For example, a fragment whose view is created while
        // hidden gets its load only later, when onHiddenChanged(false) calls here while it is
        // resumed.
        if (isDataLoaded && isViewCreated && isResumed && !isHidden) {
            isDataLoaded = false
            loadData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isViewCreated = false
        onViewCleared()
    }
}
