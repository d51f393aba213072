package com.feature.account.data.auth.store

import androidx.lifecycle.MutableLiveData
import com.feature.account.data.auth.model.AuthEvent

/** Keeps the current sign-in; [events] tells observers of each new one. */
class AuthStore private constructor() {

    val events = MutableLiveData<AuthEvent>()

    /** The current sign-in, or null when there is none. */
    fun currentAuth(): AuthEvent? = events.value

    companion object {
        private val holder by lazy { AuthStore() }

        fun getInstance(): AuthStore = holder
    }
}
