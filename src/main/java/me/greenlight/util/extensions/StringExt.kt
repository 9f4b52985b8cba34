/*
 * String helpers for amount and display text: stripping commas, a leading dollar sign or all
 * non-digits, wrapping text in one colour or bold span over a character range, and mapping a toast
 * level to a ToastMessage factory.
 */
package me.greenlight.util.extensions

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import me.greenlight.app.main.util.toast.ToastMessage

fun String.removeCommas() = replace(",", "")

/**
 * INFO is sent to ToastMessage.loading; each level picks one factory fed with this string.
 */
fun String.toToastMessage(type: ToastMessage.Level) = when(type) {
    ToastMessage.Level.INFO -> ToastMessage.loading(this)
    ToastMessage.Level.SUCCESS -> ToastMessage.success(this)
    ToastMessage.Level.ERROR -> ToastMessage.error(this)
}

/**
 * start is inclusive and end exclusive; SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at
 * either edge uncoloured.
 */
fun String.addColorToSpan(color: Int, start: Int = 0, end: Int = this.length): SpannableString {
    return SpannableString(this).apply {
        val colorSpan = ForegroundColorSpan(color)
        setSpan(
            colorSpan, start, end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

fun String.stripNonNumbers() = replace("[^0-9]".toRegex(), "")

/**
 * Only one leading dollar sign is dropped, e.g. "$1,234.50" becomes "1234.50".
 */
fun String.stripToStringDecimal() = removePrefix("$").removeCommas()

fun StringBuilder.addLineBreak() = append("\n")

fun String.addBoldToAPartOfTheText(fromLetterPosition: Int, toLetterPosition: Int): SpannableString {
    return SpannableString(this).apply {
        setSpan(
            StyleSpan(Typeface.BOLD), fromLetterPosition, toLetterPosition,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

fun String?.ifNullThen(text: String) = this ?: text
