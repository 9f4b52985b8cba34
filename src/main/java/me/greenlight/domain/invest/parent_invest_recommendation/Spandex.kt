/*
 * Builds styled text step by step in one SpannableStringBuilder. Each started span waits on a
 * stack with the offset where it began. endSpan closes the latest span over all text appended
 * since then. Every method returns the same instance, so calls chain. build, apply and html close
 * any spans still open, so a span must be started before the text it should cover.
 */
package me.greenlight.domain.invest.parent_invest_recommendation

import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.ParcelableSpan
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import java.util.ArrayDeque
import java.util.Deque
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class Spandex {
    private val builder = SpannableStringBuilder()
    /**
     * Open spans in the order they started; endSpan takes the last one, so spans nest like
     * brackets.
     */
    private val stack: Deque<Span> = ArrayDeque()

    private data class Span(val start: Int, val span: ParcelableSpan?)

    fun append(textView: TextView): Spandex {
        builder.append(textView.text)
        return this
    }

    fun append(text: CharSequence?): Spandex {
        text?.let { builder.append(it) }
        return this
    }

    fun append(char: Char): Spandex {
        builder.append(char)
        return this
    }

    fun append(int: Int): Spandex {
        builder.append("$int")
        return this
    }

    fun startSpan(span: ParcelableSpan): Spandex {
        stack.addLast(Span(builder.length, span))
        return this
    }

    fun bold(): Spandex = startSpan(StyleSpan(Typeface.BOLD))
    fun italic(): Spandex = startSpan(StyleSpan(Typeface.ITALIC))
    fun boldItalic(): Spandex = startSpan(StyleSpan(Typeface.BOLD_ITALIC))
    fun color(color: Int): Spandex = startSpan(ForegroundColorSpan(color))

    fun html(html: String?): Spandex {
        // Open spans are closed first so that they end before the HTML text and do not cover it.
        while (!stack.isEmpty()) {
            endSpan()
        }

        val htmlSpanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION") // needed for older versions
            Html.fromHtml(html)
        }
        builder.append(SpannableStringBuilder(htmlSpanned))
        return this
    }

    fun endSpan(): Spandex {
        // Calling this with no open span throws NoSuchElementException, because removeLast on an
        // empty ArrayDeque throws.
        val span = stack.removeLast()
        // Example: bold() at length 3, then append("abc"), then endSpan() makes offsets 3 to 6
        // bold. With INCLUSIVE_EXCLUSIVE, text inserted later at offset 3 takes the style and text
        // at offset 6 does not.
        builder.setSpan(span.span, span.start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return this
    }

    fun build(): SpannableStringBuilder {
        while (!stack.isEmpty()) {
            endSpan()
        }
        // The live builder is returned, so later appends to this Spandex also change it.
        return builder
    }

    fun <T : TextView?> apply(view: T) {
        while (!stack.isEmpty()) {
            endSpan()
        }
        // With a null view the spans are still closed, but no text is set.
        view?.setText(builder, TextView.BufferType.SPANNABLE)
    }

    companion object {
        val BOLD_SPAN: StyleSpan = StyleSpan(Typeface.BOLD)
        val ITALIC_SPAN: StyleSpan = StyleSpan(Typeface.ITALIC)
        val BOLD_ITALIC_SPAN: StyleSpan = StyleSpan(Typeface.BOLD_ITALIC)

        fun create(): Spandex = Spandex()
    }
}
