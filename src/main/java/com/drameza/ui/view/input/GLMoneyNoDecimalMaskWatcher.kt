package com.drameza.ui.view.input

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import java.text.NumberFormat
import java.util.Locale

/**
 * Formats the input as whole US dollars while typing,
 * so typing 1000017 shows $1,000,017.
 *
 * The cursor is always placed at the end of the input.
 *
 * [onTextChanged] receives the amount after every change of the text.
 */
class GLMoneyNoDecimalMaskWatcher(private val view: TextView, private val onTextChanged: ((Int) -> Unit)? = null) :
    TextWatcher {

    companion object {
        private const val moneyRegex = "[$,.-]"
    }

    private var current = ""

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Text this watcher produced itself equals current and is left as is.
        if (text.toString() != current) {
            // Detached while the text is replaced below, so setting view.text does not call this
            // watcher again.
            view.removeTextChangedListener(this)

            val cleanString: String = text.toString().removeNoDecimalsMoneyFormat()

            val format = NumberFormat.getCurrencyInstance(Locale.US)
            // With no fraction digits, 1000017 shows as $1,000,017 rather than $1,000,017.00.
            format.maximumFractionDigits = 0

            val formatted: String =  when {
                // Clearing the field, or deleting down to only symbols, shows $0.
                cleanString.isEmpty() -> format.format(0)
                else -> {
                    // toInt throws for digit strings above Int.MAX_VALUE (2147483647), so an
                    // eleventh digit keeps the previous text.
                    try {
                        format.format(cleanString.toNoDecimalMoneyFormat())
                    } catch (_: Exception) {
                        // Keep the previous text when the number can't be parsed
                        current
                    }
                }
            }


            current = formatted
            view.text = formatted

            if (view is EditText) {
                view.setSelection(formatted.length)
            }

            view.addTextChangedListener(this)
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // Digits beyond Int.MAX_VALUE keep the previous text, so the previous amount stands.
        val amount = try {
            s?.toString().removeNoDecimalsMoneyFormat().toNoDecimalMoneyFormat()
        } catch (_: NumberFormatException) {
            return
        }
        onTextChanged?.invoke(amount)
    }

    private fun String?.removeNoDecimalsMoneyFormat() = this?.replace(
        moneyRegex.toRegex(),
        ""
    ) ?: ""

    /**
     * Null or empty text gives 0. Any other text goes to toInt, which throws when it is not a
     * valid Int.
     */
    private fun String?.toNoDecimalMoneyFormat() = when {
            isNullOrEmpty() -> 0
            else -> this.toInt()
        }
}
