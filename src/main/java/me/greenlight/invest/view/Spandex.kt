/*
 * Builds styled text by appending pieces and marking ranges with spans kept on a stack. startSpan
 * records the current text length with the span, and endSpan pops the newest entry and applies it
 * from that offset to the current end, so spans close in reverse order of opening. build, apply
 * and html first close every span still open.
 */
package me.greenlight.invest.view

import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.ParcelableSpan
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.annotation.ColorInt
import java.util.ArrayDeque
import java.util.Deque
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * var internalInfoBuilder = Spandex.create()
 *            .bold().append("Account ID: ").append(account.identifier).endSpan()
 *            .color(EspressoTheme.color(EspressoColor.GoGray5))
 *            .append("\n")
 *            .append("Account Name: ").append(account.name)
 *            .append("\n")
 *            .append("Account Type: ")
 *            .build()
 */
@ExcludeFromGeneratedCoverageReport
class Spandex {

    companion object {
        val BOLD_SPAN = StyleSpan(Typeface.BOLD)
        val ITALIC_SPAN = StyleSpan(Typeface.ITALIC)
        val BOLD_ITALIC_SPAN = StyleSpan(Typeface.BOLD_ITALIC)

        fun create(): Spandex {
            return Spandex()
        }
    }

    private val builder: SpannableStringBuilder = SpannableStringBuilder()
    private val stack: Deque<Span> = ArrayDeque()

    fun append(textView: TextView): Spandex {
        builder.append(textView.text)
        return this
    }

    fun append(string: CharSequence?): Spandex {
        string?.let {
            builder.append(string)
        }
        return this
    }

    fun append(char: Char): Spandex {
        builder.append(char)
        return this
    }

    fun append(integer: Int): Spandex {
        builder.append(integer.toString())
        return this
    }

    fun startSpan(span: ParcelableSpan): Spandex {
        // Example: bold() at length 0, then append("Account ID: ") brings the length to 12, so the
        // next endSpan covers 0 to 12.
        stack.addLast(Span(builder.length, span))
        return this
    }

    /**
     * A fresh StyleSpan per call, since calling setSpan again with an already attached span object
     * moves it instead of adding a second range.
     */
    fun bold(): Spandex = startSpan(StyleSpan(Typeface.BOLD))

    fun italic(): Spandex = startSpan(StyleSpan(Typeface.ITALIC))

    fun boldItalic(): Spandex = startSpan(StyleSpan(Typeface.BOLD_ITALIC))

    fun color(@ColorInt color: Int): Spandex = startSpan(ForegroundColorSpan(color))

    fun html(html: String?): Spandex {
        // close any still open spans
        while (true) {
            if (stack.isEmpty()) {
                break
            }

            endSpan()
        }

        // The flag-taking fromHtml exists from API 24; older versions use the single-argument
        // form.
        val htmlData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(html)
        }

        val htmlDataBuilder = SpannableStringBuilder(htmlData)

        builder.append(htmlDataBuilder)

        return this
    }

    fun endSpan(): Spandex {
        // removeLast throws NoSuchElementException when no span is open, so each endSpan needs a
        // matching earlier startSpan.
        val style = stack.removeLast()
        // INCLUSIVE_EXCLUSIVE: text later inserted at the start joins the span, text inserted at
        // the end does not.
        builder.setSpan(style.span, style.start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return this
    }

    fun build(): SpannableStringBuilder {
        while (true) {
            if (stack.isEmpty()) {
                break
            }

            endSpan()
        }
        return builder
    }

    fun <T : TextView> apply(textView: T?) {
        // Spans are closed even when textView is null; only setText is skipped.
        while (true) {
            if (stack.isEmpty()) {
                break
            }
            endSpan()
        }
        textView?.setText(builder, TextView.BufferType.SPANNABLE)
    }

    private data class Span(val start: Int, val span: ParcelableSpan?)
}
