/*
 * Serves ViewModelProvider. A class that RewardViewModel can be assigned to, such as
 * RewardViewModel or ViewModel itself, gets a new RewardViewModel. Any other class throws
 * IllegalArgumentException naming it.
 */
package com.mc.cpyr.module_mirorio.view.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.rewards.RewardViewModel

/** Makes the scratch-card page's view model. */
class MirorioViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(RewardViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return RewardViewModel() as T
        }
        throw IllegalArgumentException(modelClass.name)
    }
}
