/*
 * Normalises money text through BigDecimal; the Number overload formats its toString().
 */
package unnamed

import java.math.BigDecimal

/** Amounts of money as shown: plain digits without trailing zeros ("1.50" → "1.5"). */
object MoneyFormatter {
    fun format(amount: Number): String = format(amount.toString())

    fun format(amount: String): String =
        amount.toBigDecimalOrNull()?.stripTrailingZeros()?.let {
            // Zero has its own branch so "0.00" prints "0"; text that does not parse is returned
            // unchanged.
            if (it.signum() == 0) BigDecimal.ZERO.toPlainString() else it.toPlainString()
        } ?: amount
}
