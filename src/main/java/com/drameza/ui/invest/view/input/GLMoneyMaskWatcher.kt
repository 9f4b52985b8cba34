/*
 * Keeps a TextView showing a US dollar amount: each change that differs from the last shown text
 * is stripped of $, comma, period and minus, read as cents and written back formatted with the
 * cursor at the end. afterTextChanged parses the text the same way and hands the Double to the
 * optional callback.
 */
package com.drameza.ui.invest.view.input

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import java.text.NumberFormat
import java.util.Locale

class GLMoneyMaskWatcher(private val view: TextView, private val onTextChanged: ((Double) -> Unit)? = null): TextWatcher   {

    private var current = ""

    companion object {
        private const val moneyRegex = "[$,.-]"
    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        if (text.toString() != current) {
            // Detached during the write-back so that setting the text does not re-enter this
            // method.
            view.removeTextChangedListener(this)
            val cleanAmount = removeMoneyFormat(text.toString())
            // For example "$1.234" becomes "1234", then 12.34, then "$12.34"; leftovers that do
            // not parse give "$0.00".
            val formattedAmount = NumberFormat.getCurrencyInstance(Locale.US).format(toMoneyFormat(cleanAmount))
            current = formattedAmount
            view.text = formattedAmount
            (view as? EditText)?.setSelection(formattedAmount.length)
            view.addTextChangedListener(this)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val cleanAmount = removeMoneyFormat(s?.toString())
        val amount = toMoneyFormat(cleanAmount)
        onTextChanged?.let {
            it(amount)
        }
    }

    private fun removeMoneyFormat(amount: String?) : String {
        return amount?.replace(Regex(moneyRegex), "") ?: ""
    }

    // Digits are cents, so the parsed value is divided by 100
    private fun toMoneyFormat(amount: String?) : Double {
        return (amount ?: "").toDoubleOrNull()?.div(100) ?: 0.0
    }
}
