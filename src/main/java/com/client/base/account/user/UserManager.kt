package com.client.base.account.user

import androidx.lifecycle.MutableLiveData
import app.auth.wechat.model.WeChatUserToken

/** The signed-in user: [userInfo] holds the user's token, or null while nobody is signed in. */
class UserManager private constructor() {

    val userInfo = MutableLiveData<WeChatUserToken?>()

    companion object {
        private val holder by lazy { UserManager() }

        fun getInstance(): UserManager = holder
    }
}
