package app.phrase.viewmodel

import app.phrase.model.util.Envelope

fun PhraseViewModel.savePhrase(phrase: Envelope) {
    component.getCache().saveHeader(phrase.header)
    // 保存短语
    _selectedPhrase.value = phrase
}
