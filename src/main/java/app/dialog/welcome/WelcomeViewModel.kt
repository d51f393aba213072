package app.dialog.welcome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

/** State of the privacy-consent dialogs. */
class WelcomeViewModel : ViewModel() {

    private val policyText = PolicyTextHelper()

    /** [text] with its user-agreement and privacy-policy links made clickable. */
    fun applyLinks(text: CharSequence): CharSequence = policyText.buildLinkedText(text)

    /** Title of the permission consent dialog. */
    val title = MutableLiveData<String>()

    /** Hint under the permission list, with its links. */
    val hintText = MutableLiveData<CharSequence>()

    /** [text] with its policy links made clickable, as the hint shows it. */
    fun buildHintText(text: CharSequence): CharSequence = applyLinks(text)
}
