package app.game.feature.phrase

import app.R

/** Drawables of the phrase game's grid and answer items. */
object ResDrawable {
    @JvmField val phrase_icon_text_sel = R.drawable.phrase_icon_text_sel
    @JvmField val phrase_icon_text_nor = R.drawable.phrase_icon_text_nor
    @JvmField val phrase_icon_answer_sel = R.drawable.phrase_icon_answer_sel
    @JvmField val phrase_icon_answer_nor = R.drawable.phrase_icon_answer_nor
}

/** View ids of the phrase game's grid and answer items. */
object ResId {
    @JvmField val item_phrase_iv = R.id.item_phrase_iv
    @JvmField val item_phrase_tv = R.id.item_phrase_tv
    @JvmField val item_phrase_answer_iv = R.id.item_phrase_answer_iv
    @JvmField val item_phrase_answer_tv = R.id.item_phrase_answer_tv
}

/** Layouts of the phrase game's grid and answer items. */
object ResLayout {
    @JvmField val game_phrase_item_phrase = R.layout.game_phrase_item_phrase
    @JvmField val game_phrase_item_phrase_answer = R.layout.game_phrase_item_phrase_answer
}
