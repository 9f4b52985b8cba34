/*
 * Reformats an editable after each change by keeping only its digits, reading them as cents,
 * capping at maxValue and writing the formatted amount back. mSelfChange blocks the callbacks
 * re-entered by those writes and lets callers skip formatting during programmatic updates.
 */
package com.drameza.ui.view.input

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import java.math.BigInteger
import java.text.NumberFormat
import java.util.Locale

/**
 * Formats EditText as a money value when the user types.
 */
open class CurrencyTextWatcher(val ach: Boolean = false, val maxValue: Double = 10000.0, val prependSymbol: Boolean = false) : TextWatcher {
    var mSelfChange = false

    @Synchronized
    override fun afterTextChanged(s: Editable?) {
        if (mSelfChange) return

        mSelfChange = true

        s?.let { editable ->
            val digits = editable.toString().replace("""\D""".toRegex(), "")

            try {
                // Only validates: an empty digit string throws NumberFormatException, so deleting
                // every digit clears the field and skips afterSelfChange.
                BigInteger(digits)

                if (digits.isNotBlank()) {
                    // With ach set, a value outside 0..99 drops the last character instead of
                    // formatting; more digits than fit an Int throw and clear the field.
                    if (ach && digits.toInt() !in 0..99) {
                        mSelfChange = false
                        editable.delete(editable.length - 1, editable.length)
                        return
                    } else {
                        // Digits are cents: typing 12345 gives 123.45, and 1234567 gives 12345.67,
                        // capped to the default 10000.0.
                        val dbv = digits.toDouble() / 100
                        val text = getFormattedNumber(dbv.coerceIn(-maxValue, maxValue))
                        editable.replace(0, editable.length, text, 0, text.length)

                        if (text == editable.toString() && text.length <= editable.toString().length) {
                            Selection.setSelection(editable, text.length)
                        }
                    }
                }
                afterSelfChange(editable)
            } catch (e: NumberFormatException) {
                // Clear input that can't be parsed as a number
                editable.clear()
            }
        }

        mSelfChange = false
    }

    open fun getFormattedNumber(parsed: Double) =
        NumberFormat.getCurrencyInstance().format(parsed).replace(NumberFormat.getCurrencyInstance().currency.symbol, "")

    @Synchronized
    open fun afterSelfChange(text: Editable?) {
        if (prependSymbol) {
            text?.insert(0, NumberFormat.getCurrencyInstance(Locale.US).currency.getSymbol(Locale.US))
        }
    }

    /**
     * In case of programmatically set value instead of user input,
     * such as using setText(), use this method to bypass the
     * formatting for better performance
     */
    @Synchronized // guarantee synchronous execution of multiple threads
    fun setSelfChange(selfChange: Boolean) {
        // A caller setting true before setText must reset it to false, or later edits stay
        // unformatted.
        mSelfChange = selfChange
    }

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int,
    ) {
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int,
    ) {
    }
}
