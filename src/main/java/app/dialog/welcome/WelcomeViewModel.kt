package app.dialog.welcome

import androidx.lifecycle.ViewModel
import oOOOooo0.ooOoOO0.ooO0O0O

/** State of the privacy-consent dialogs. */
class WelcomeViewModel : ViewModel() {

    private val policyText = PolicyTextHelper()

    /** [text] with its user-agreement and privacy-policy links made clickable. */
    fun applyLinks(text: CharSequence): CharSequence = policyText.buildLinkedText(text)

    /** Title of the permission consent dialog. */
    val title = ooO0O0O<String>()

    /** Hint under the permission list, with its links. */
    val hintText = ooO0O0O<CharSequence>()

    /** [text] with its policy links made clickable, as the hint shows it. */
    fun buildHintText(text: CharSequence): CharSequence = applyLinks(text)
}
