/*
 * Parses an HTML string into styled text, sends every link in it to one shared click handler, and
 * puts the result in a TextView with link taps turned on.
 */
package me.greenlight.domain.invest

import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
object HtmlUtil {
    fun setTextViewHTML(text: TextView, html: String?, clickable: ClickableSpan) {
        val sequence = when {
            // API 24 and up need an explicit mode; legacy mode matches the older single-argument
            // parse.
            Build.VERSION.SDK_INT >= 24 -> Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
            else -> @Suppress("DEPRECATION") Html.fromHtml(html)
        }
        SpannableStringBuilder(sequence).apply {
            // Each URLSpan's range and flags go to a span that forwards to the given span and the URLSpan is removed, so
            // its href is never opened.
            getSpans(0, sequence.length, URLSpan::class.java).forEach {
                setSpan(object : ClickableSpan() {
                    // Every link calls the same handler, which gets only the view, so it cannot
                    // tell links apart.
                    override fun onClick(widget: View) = clickable.onClick(widget)
                    override fun updateDrawState(ds: TextPaint) = clickable.updateDrawState(ds)
                }, getSpanStart(it), getSpanEnd(it), getSpanFlags(it))
                removeSpan(it)
            }
            text.text = this
            // Without this movement method the spans are drawn but taps never reach onClick.
            text.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
