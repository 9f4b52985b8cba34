package com.drameza.ui.view.input

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import java.text.NumberFormat
import java.util.Locale

/**
 * Formats the input as US dollars while typing. The entered digits are read as cents,
 * so typing 123456732 shows $1,234,567.32.
 *
 * The cursor is always placed at the end of the input.
 *
 * [onTextChanged] receives the amount after every change of the text.
 */
class GLMoneyMaskWatcher(private val view: TextView, private val onTextChanged: ((Double) -> Unit)? = null) :
    TextWatcher {

    companion object {
        /**
         * Character class stripping '$', ',', '.' and '-', which leaves only the digits.
         */
        private const val moneyRegex = "[$,.-]"
    }

    private var current = ""

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        // Text this watcher produced itself equals current, so it is not formatted a second time.
        if (text.toString() != current) {
            // Detached while the text is replaced below, so setting view.text does not call this
            // watcher again.
            view.removeTextChangedListener(this)

            val cleanString: String = text.toString().removeMoneyFormat()

            val formatted: String =
                NumberFormat.getCurrencyInstance(Locale.US)
                    .format(cleanString.toMoneyFormat())

            current = formatted
            view.text = formatted

            if (view is EditText) {
                view.setSelection(formatted.length)
            }

            view.addTextChangedListener(this)
        }
    }

    override fun afterTextChanged(s: Editable?) {
        onTextChanged?.invoke(s?.toString().removeMoneyFormat().toMoneyFormat())
    }

    private fun String?.removeMoneyFormat() = this?.replace(
        moneyRegex.toRegex(),
        ""
    ) ?: ""

    /**
     * Reads the digits as cents, so "123456732" gives 1234567.32. Empty or unparsable text gives
     * 0.0.
     */
    private fun String?.toMoneyFormat() = (this.orEmpty().toDoubleOrNull() ?: 0.0) / 100
}
