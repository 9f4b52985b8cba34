/*
 * Rewrites a field's text in place after each edit into a percent value: anything but digits, and
 * the period when decimals are allowed, is removed, the whole part is capped at maxValue, decimals
 * are cut to decimalPlaces and a % sign is appended. mSelfChange stops the rewrite from
 * re-entering itself, and afterSelfChange passes the result on.
 */
package com.drameza.ui.invest.view.input

import android.text.Editable
import android.text.TextWatcher

open class PercentTextWatcher(
    val maxValue: Int = 1000,
    val decimalPlaces: Int = 2,
    val afterSelfChangeCallBack: AfterSelfChangeCallBack? = null
) : TextWatcher {

    private val regEx = if (decimalPlaces > 0) "[^.\\d]".toRegex() else "[^\\d]".toRegex()
    // Decimal suffix that is dropped because it adds nothing to the value
    private val sameAsZero = ".0000".substring(0, kotlin.math.min(decimalPlaces, 4)+1)
    private var mSelfChange = false

    @Synchronized
    override fun afterTextChanged(editable: Editable?) {
        if (mSelfChange) return
        mSelfChange = true

        editable?.let { text ->
            val cleanString = text.replace(regEx, "")

            if (cleanString.isBlank()) {
                text.replace(0, text.length, "0", 0, 1)
            } else {
                val partsDecimal = cleanString.split(".")
                // The leading 0 lets ".5" parse as 0; a whole part too long for Int falls back to
                // maxValue.
                val intValue = "0${partsDecimal[0]}".toIntOrNull() ?: maxValue
                val value = if (intValue >= maxValue) {
                    maxValue.toString()
                } else {
                    // With the defaults "12.345" keeps ".34", giving "12.34%"; parts after a
                    // second period are ignored.
                    val decimals = if (partsDecimal.count() > 1) ".${
                        partsDecimal[1].substring(
                            0,
                            kotlin.math.min(partsDecimal[1].length, decimalPlaces)
                        )
                    }" else ""
                    intValue.toString() + if (decimals != sameAsZero) decimals else ""
                }
                text.replace(0, text.length, value, 0, value.length)
            }
            afterSelfChange(text.append('%'))
        }

        mSelfChange = false
    }

    @Synchronized
    open fun afterSelfChange(text: Editable?) {
        afterSelfChangeCallBack?.onChange(text.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
