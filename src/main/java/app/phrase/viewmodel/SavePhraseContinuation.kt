/*
 * Saves the phrase's header and makes the phrase the selected one.
 */
package app.phrase.viewmodel

import app.phrase.model.util.Envelope

fun PhraseViewModel.savePhrase(phrase: Envelope) {
    component.getPageLazy().saveHeader(phrase.header)
    // 保存短语
    selectedPhrase.value = phrase
}
