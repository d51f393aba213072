/*
 * Shows the result status text and pauses the foreground animation. The isAnimating check means a
 * call on an already idle animation changes nothing.
 */
package app.dust.ui

import app.common.scenes.binding.DustViewHolder
import app.util.text.codec.cipher.StringCipher

class DustResultLambda(val views: DustViewHolder) : Function0<Unit> {
    override fun invoke() {
        views.statusText.setText(StringCipher.decode(byteArrayOf(), 235))
        val fgAnim = views.fgAnim
        if (fgAnim.isAnimating) {
            fgAnim.pauseAnimation()
        }
    }
}
