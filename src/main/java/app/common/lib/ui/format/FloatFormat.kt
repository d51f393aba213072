package app.common.lib.ui.format

import java.math.BigDecimal
import java.math.RoundingMode

/** The value as text with at most [digits] decimals, trailing zeros dropped (1.50 -> "1.5", 2.0 -> "2"). */
fun formatFloat(value: Float, digits: Int): String =
    BigDecimal(value.toString()).setScale(digits, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
