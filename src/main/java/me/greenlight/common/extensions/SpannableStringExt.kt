/*
 * Chainable helpers that add a span to a SpannableString and return that same instance, plus
 * build, which joins a list of such pieces into one SpannableStringBuilder. Each helper changes
 * the receiver in place rather than making a copy, so a piece can be styled by several calls in a
 * row and then passed to build.
 */
package me.greenlight.common.extensions

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.View

/**
 * Null entries are skipped, and an empty or all-null list gives an empty builder. Appending a
 * spanned piece keeps its spans in the builder.
 */
fun List<SpannableString?>.build(): SpannableStringBuilder {
    val spannableStringBuilder = SpannableStringBuilder()
    forEach { spannableString ->
        if (spannableString != null) spannableStringBuilder.append(spannableString)
    }
    return spannableStringBuilder
}

/**
 * Colors the whole current text, from index 0 to its length.
 */
fun SpannableString.withColor(color: Int): SpannableString {
    this.setSpan(
        ForegroundColorSpan(color),
        TEXT_START_INDEX,
        this.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    return this
}

fun SpannableString.toHyperLink(
    context: Context,
    start: Int = TEXT_START_INDEX,
    end: Int = this.length,
    isUnderlineText: Boolean = false,
    action: () -> Unit
): SpannableString {
    // The span covers start until end, end exclusive, and defaults to the whole text.
    this.setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                action()
            }

            override fun updateDrawState(ds: TextPaint) {
                // super runs first so the fixed color and the underline choice set after it take
                // effect over its defaults.
                super.updateDrawState(ds)
                val orphansCorsair = Color.parseColor("#035C67")
                ds.color = orphansCorsair
                ds.isUnderlineText = isUnderlineText
            }
        },
        start,
        end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

/**
 * style is a Typeface style constant such as Typeface.BOLD, applied to the whole text.
 */
fun SpannableString.toStyle(
    style: Int
): SpannableString {
    this.setSpan(
        StyleSpan(style),
        TEXT_START_INDEX,
        this.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    return this
}

fun SpannableString.withTextAppearance(
    context: Context,
    textAppearanceRes: Int
): SpannableString {
    this.setSpan(
        TextAppearanceSpan(context, textAppearanceRes),
        TEXT_START_INDEX,
        this.length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )

    return this
}

private const val TEXT_START_INDEX = 0
