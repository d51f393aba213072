package app.common.ext

import androidx.lifecycle.MutableLiveData

/** Posts the flag that [text] spells ("true" or "false"). */
fun MutableLiveData<Boolean>.postResult(text: String) {
    postValue(text.toBoolean())
}
