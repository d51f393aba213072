/*
 * Progress callback that shows the received value as a percentage, so 42 becomes "42%", and sets a
 * fixed status text.
 */
package app.dust.ui

import app.common.scenes.binding.DustViewHolder
import app.util.text.codec.cipher.StringCipher

class DustProgressLambda(val views: DustViewHolder) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        views.percentText.setText("$p1%")
        views.statusText.setText(StringCipher.decode(byteArrayOf(), 91))
    }
}
