/*
 * Reformats an Editable as a currency amount after every edit. It strips all non-digits, reads the
 * digits as cents, caps the result at maxValue, formats it for the default locale without the
 * symbol, and writes it back in place. mSelfChange guards against the re-entrant afterTextChanged
 * calls that its own edits cause. The ach mode accepts only 0 to 99 cents.
 */
package com.drameza.ui.invest.view.input

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import java.math.BigInteger
import java.text.NumberFormat
import java.util.Locale

open class CurrencyTextWatcher(
    val ach: Boolean = false,
    val maxValue: Double = 10000.00,
    val prependSymbol: Boolean = false
) : TextWatcher {

    /**
     * While true, afterTextChanged returns at once. Both its own edits and setSelfChange set it.
     */
    var mSelfChange = false


    @Synchronized
    override fun afterTextChanged(s: Editable?) {
        if (mSelfChange) {
            return
        }

        mSelfChange = true

        s?.let {
            // Because the minus sign is removed with the other non-digits, the value is never
            // negative.
            val numberWithoutText = it.replace("\\D".toRegex(), "")
            try {
                // Throws NumberFormatException when no digits are left
                BigInteger(numberWithoutText)
                // A digit string longer than Int allows makes toInt throw, and the catch then
                // clears the text.
                if (numberWithoutText.isNotBlank()) {
                    if (ach) {
                        val numberToCompare = numberWithoutText.toInt()
                        if (numberToCompare !in 0..99) {
                            mSelfChange = false
                            // The flag is reset first so the delete re-enters and reformats. For
                            // example, typing 3 after 0.12 gives the digits 0123, which is 123, so
                            // the 3 is deleted and 012 formats back to 0.12.
                            s.delete(s.length - 1, s.length)
                            return
                        }
                    }

                    // Digits are read as cents: 12345 becomes 123.45, and 1234567 becomes
                    // 12345.67, which is then capped at 10000.0 by default.
                    val valume = (numberWithoutText.toDouble()) / 100
                    val parsed =
                        valume.coerceIn(-maxValue, maxValue)
                    val formated = NumberFormat.getCurrencyInstance().format(parsed)

                    val currencySymbol: String = NumberFormat.getCurrencyInstance().currency!!.symbol

                    // Removes the default locale's symbol, so under a US locale $123.45 becomes
                    // 123.45.
                    val cleanString = formated.replace(currencySymbol, "")
                    s.replace(0, s.length, cleanString, 0, cleanString.length)

                    if (cleanString == s.toString() && cleanString.length <= s.toString().length) {
                        Selection.setSelection(s, cleanString.length)
                    }
                }

                // Runs while mSelfChange is still true, so edits made here do not trigger
                // formatting again.
                afterSelfChange(s)
            } catch (e: NumberFormatException) {
                // Clearing the text re-enters with the flag still set, so that call returns at
                // once.
                s.clear()
            }
        }

        mSelfChange = false
    }

    @Synchronized
    open fun afterSelfChange(s: Editable?) {
        // Inserts the US dollar symbol at the start whatever the default locale is.
        if (prependSymbol) {
            s?.let {
                val currency = NumberFormat.getCurrencyInstance(Locale.US).currency
                it.insert(0, currency!!.getSymbol(Locale.US))
            }
        }
    }

    @Synchronized
    fun setSelfChange(selfChange: Boolean) {
        mSelfChange = selfChange
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
