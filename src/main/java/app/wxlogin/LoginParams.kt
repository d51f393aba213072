package app.wxlogin

import android.content.Context
import app.signing.SignedParams

/** The app's common request params (ids, channel, device), sent with the WeChat token request. */
fun Context.buildParams(): List<Pair<String, String>> = SignedParams.buildParams()
