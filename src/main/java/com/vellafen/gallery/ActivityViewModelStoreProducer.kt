/*
 * When invoked, returns the hosting activity's ViewModelStore, so fragments share activity-scoped
 * ViewModels. It throws if the fragment is detached.
 */
package com.vellafen.gallery

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * [ViewModelStore] 获取器
 */
class ActivityViewModelStoreProducer(private val fragment: Fragment):()-> ViewModelStore {

    override fun invoke() = fragment.requireActivity().viewModelStore
}
