/*
 * When invoked, returns the hosting activity's default ViewModel factory, so fragment-requested
 * ViewModels are created with activity scope. requireActivity throws if the fragment is detached.
 */
package com.vellafen.gallery

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * [ViewModelProvider.Factory] 获取器
 */
class ActivityViewModelFactoryProducer(private val fragment: Fragment):()-> ViewModelProvider.Factory{

    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
