/*
 * Shows the sizes from an observed TimeRange on the clean panel: end is the total size and start
 * is the selected size, each formatted as a value followed by its unit. The button's state depends
 * on start. When start is 0, the button gets a fixed label, alpha 0.5 and applyState false, and
 * the method returns early. Otherwise the button's label includes the selected size, its alpha is
 * 1.0 and it gets applyState true.
 */
package app.clean.fragment

import androidx.lifecycle.Observer
import app.book.model.TimeRange
import app.core.base.common.util.file.ByteSizeFormatter
import app.util.text.codec.cipher.StringCipher
import app.support.view.core.TextViewHelper
import com.vellafen.module.tx.TxCleanFragment
import common.text.TextResources

class CleanProgressObserver<T>(private val fragment: TxCleanFragment) : Observer<T?> {
    override fun onChanged(t: T?) {
        // The cast throws if the observed value is null or is not a TimeRange.
        val context = t as TimeRange
        val cleanManager = TxCleanFragment.getCleanManager(fragment)
        val formatter = ByteSizeFormatter
        // The total is written after a slash, so it reads as a denominator next to the
        // selected-size text.
        cleanManager.binding.totalSizeText.text =
            "/" + formatter.formatValue(context.end) + formatter.formatUnit(context.end)
        val selectedSizeText = cleanManager.binding.selectedSizeText
        selectedSizeText.text = TextViewHelper.newTextBuilder(byteArrayOf(), 214, selectedSizeText)
            .append(StringCipher.decode(byteArrayOf(), 201))
            .append(formatter.formatValue(context.start))
            .append(formatter.formatUnit(context.start))
            .toString()
        // Nothing selected: show the idle label and dim the button
        if (context.start == 0L) {
            cleanManager.binding.cleanButton.text = StringCipher.decode(byteArrayOf(), 100)
            TextViewHelper.applyAlpha(byteArrayOf(), 8, cleanManager.binding.cleanButton, 0.5f)
            TextViewHelper.applyState(byteArrayOf(), 102, cleanManager.binding.cleanButton, false)
            return
        }
        val cleanButton = cleanManager.binding.cleanButton
        // The label ends with ')' after the unit, so the size appears in parentheses inside the
        // button text.
        cleanButton.text =
            TextViewHelper.newLabelBuilder(byteArrayOf(), 83, cleanButton)
                .append(TextResources.decode(byteArrayOf(), 60))
                .append(formatter.formatValue(context.start))
                .append(formatter.formatUnit(context.start))
                .append(')')
                .toString()
        // Alpha is set back explicitly because an earlier zero-selection update may have left it
        // at 0.5.
        cleanManager.binding.cleanButton.alpha = 1.0f
        TextViewHelper.applyState(byteArrayOf(), 158, cleanManager.binding.cleanButton, true)
    }
}
