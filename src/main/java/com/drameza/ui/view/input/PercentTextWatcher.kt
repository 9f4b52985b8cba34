/*
 * Rewrites the edited text in place after each change into a normalised percentage ending in '%',
 * then reports the result. The mSelfChange flag keeps the watcher's own replace and append calls
 * from reprocessing the text they trigger.
 */
package com.drameza.ui.view.input

import android.text.Editable
import android.text.TextWatcher
import kotlin.math.min

/**
 * Keeps the text a percentage: strips everything but digits (and the decimal point when
 * [decimalPlaces] > 0), caps the value at [maxValue], limits the decimals and appends '%'.
 * */

open class PercentTextWatcher(val maxValue : Int = 1000,
                              val decimalPlaces: Int = 2,
                              val afterSelfChangeCallBack: AfterSelfChangeCallBack? = null) : TextWatcher {
    private var mSelfChange = false
    private val regEx = (if (decimalPlaces > 0) "[^.\\d]" else "[^\\d]").toRegex()
    /**
     * This is the decimal part treated as zero. With two places it is ".00", so "5.00" becomes
     * "5%", while "5." keeps its point.
     */
    private val sameAsZero = ".0000".substring(0, min(decimalPlaces, 4) + 1)

    @Synchronized
    override fun afterTextChanged(s: Editable?) {
        if (mSelfChange) return
        mSelfChange = true
        if (s != null) {
            val cleansed = regEx.replace(s, "")
            if (cleansed.isNotBlank()) {
                val strings = cleansed.split(".")
                // The leading "0" turns an empty integer part into 0. BigInteger lets long digit
                // runs such as 99999999999 be capped at maxValue without overflow.
                val beforeDecimal = ("0" + strings[0]).toBigInteger().min(maxValue.toBigInteger()).toInt()
                val afterDecimal = if (strings.size > 1) {
                    "." + strings[1].substring(0, min(strings[1].count(), decimalPlaces))
                } else {
                    ""
                }
                // Reaching maxValue drops the decimals: "1500.5" gives "1000".
                val replacement = if (beforeDecimal >= maxValue) {
                    "$maxValue"
                } else if (afterDecimal != sameAsZero) {
                    "$beforeDecimal$afterDecimal"
                } else {
                    "$beforeDecimal"
                }
                s.replace(0, s.length, replacement, 0, replacement.length)
            } else {
                // An empty result becomes "0%".
                s.replace(0, s.length, "0", 0, 1)
            }
            afterSelfChange(s.append('%'))
        }
        mSelfChange = false
    }

    @Synchronized
    open fun afterSelfChange(s: Editable?) {
        afterSelfChangeCallBack?.onChange(s.toString())
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
}
