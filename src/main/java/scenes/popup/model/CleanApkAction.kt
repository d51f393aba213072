package scenes.popup.model

import android.graphics.Color
import app.ui.widget.text.span.highlight.create
import kotlin.random.Random

/**
 * Body of [AppRemovePopupScenes] cleanApk: builds a message around a random count from 1 to 10,
 * sets the store's tag and adds the built text to the store.
 */
class CleanApkAction(private val popupScenes: AppRemovePopupScenes) {
    suspend fun cleanApk() {
        val amountBuilder = StringBuilder().append((1..10).random(Random))
        val message = o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.oO0Ooo(byteArrayOf(), 210, amountBuilder)
        val messageBuilder = StringBuilder()
        o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.ooooO000(byteArrayOf(), 126, messageBuilder, message)
        val decodedMessage = o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.o0oOo00O(byteArrayOf(), 137, messageBuilder)
        popupScenes.store.setTag(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 216))
        popupScenes.store.addScene(
            create(
                decodedMessage,
                arrayOf(message),
                Color.parseColor(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 13))
            )
        )
    }
}
