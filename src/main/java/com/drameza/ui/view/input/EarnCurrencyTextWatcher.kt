/*
 * Formats with the US currency format whatever the device locale, and prependSymbol puts the US
 * symbol back in front: 1234.5 becomes 1,234.50, then $1,234.50.
 */
package com.drameza.ui.view.input

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import java.text.NumberFormat
import java.util.Locale

@ExcludeFromGeneratedCoverageReport
open class EarnCurrencyTextWatcher(val maxVal: Double = 10000.0) : CurrencyTextWatcher(maxValue = maxVal, prependSymbol = true) {
    @ExcludeFromGeneratedCoverageReport
    override fun getFormattedNumber(parsed: Double) =
        NumberFormat.getCurrencyInstance(Locale.US).format(parsed)
            .replace(NumberFormat.getCurrencyInstance(Locale.US).currency.getSymbol(Locale.US), "")
}
