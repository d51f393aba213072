package app.dialog.welcome

import androidx.lifecycle.ViewModel

/** State of the privacy-consent dialogs. */
class WelcomeViewModel : ViewModel() {

    private val policyText = PolicyTextHelper()

    /** [text] with its user-agreement and privacy-policy links made clickable. */
    fun applyLinks(text: CharSequence): CharSequence = policyText.buildLinkedText(text)
}
