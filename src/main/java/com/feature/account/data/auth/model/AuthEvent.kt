package com.feature.account.data.auth.model

/** A sign-in that the account layer accepted: the user's id and the token it was given. */
data class AuthEvent(val userId: String, val token: String)
