/*
 * Same masking as the cents watcher but for whole dollars held as an Int: stripped digits are
 * formatted as US currency with no fraction digits, and afterTextChanged reports the parsed Int to
 * the optional callback. Because the period is stripped too, typing "12.5" shows "$125".
 */
package com.drameza.ui.invest.view.input

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import java.text.NumberFormat
import java.util.Locale

class GLMoneyNoDecimalMaskWatcher(private val view: TextView, private val onTextChanged: ((Int) -> Unit)? = null): TextWatcher   {

    private var current = ""

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Text equal to the last formatted output is left alone, so the rewrite does not repeat on
        // its own result.
        if (text.toString() != current) {
            view.removeTextChangedListener(this)
            val cleanAmount = removeNoDecimalsMoneyFormat(text.toString())
            val numberFormat = NumberFormat.getCurrencyInstance(Locale.US)
            // Drops the ".00" the currency format would add, so 1500 shows as "$1,500".
            numberFormat.maximumFractionDigits = 0
            val formattedAmount =
                if (cleanAmount.isEmpty()) numberFormat.format(0)
                else {
                    // Digits beyond the Int range make toInt throw, so the previously shown text
                    // is kept and the extra digit is discarded.
                    try {
                        numberFormat.format(toNoDecimalMoneyFormat(cleanAmount))
                    } catch (e: Exception) { current }
                }
            current = formattedAmount
            view.text = formattedAmount
            (view as? EditText)?.setSelection(formattedAmount.length)
            view.addTextChangedListener(this)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val cleanAmount = removeNoDecimalsMoneyFormat(s?.toString())
        // Reports the shown amount, with empty counting as 0.
        // Digits beyond the Int range leave the previous amount shown, which was already reported.
        val amount = try { toNoDecimalMoneyFormat(cleanAmount) } catch (e: NumberFormatException) { return }
        onTextChanged?.let {
            it(amount)
        }
    }

    private fun removeNoDecimalsMoneyFormat(amount: String?) : String {
        return amount?.replace(Regex(moneyRegex), "") ?: ""
    }

    private fun toNoDecimalMoneyFormat(amount: String?) : Int {
        return when {
            // Empty after stripping, as when only "$" remains, counts as 0.
            amount.isNullOrEmpty() -> 0
            else -> amount.toInt()
        }
    }

    companion object {
        private const val moneyRegex = "[$,.-]"
    }
}
