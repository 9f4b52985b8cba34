package me.greenlight.invest.base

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

  /**
   * Display html text and replace its link spans with the given clickable span.
   *
   * @param text The text view to apply the html and style to.
   * @param html The html content to apply.
   * @param clickable The clickable span to display
   */
  fun utilSetTextViewHTML(
    text: TextView,
    html: String?,
    clickable: ClickableSpan
  ) {
    // On N and above, FROM_HTML_MODE_LEGACY keeps the same parsing as the older one-argument call.
    val char = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      Html.fromHtml(
        html,
        Html.FROM_HTML_MODE_LEGACY
      )
    } else {
      @Suppress("DEPRECATION")
      Html.fromHtml(html)
    }

    // Copies into a mutable builder so the link spans can be swapped.
    val builder = SpannableStringBuilder(char)
    val urls = builder.getSpans(
      0,
      char.length,
      URLSpan::class.java
    )

    // Each link range keeps its start, end and flags but gets its own span, forwarding to the given
    // clickable, in place of its URLSpan.
    for (span in urls) {
      // Apply custom click handling
      builder.setSpan(
        object : ClickableSpan() {
          override fun onClick(widget: View) = clickable.onClick(widget)
          override fun updateDrawState(ds: TextPaint) = clickable.updateDrawState(ds)
        },
        builder.getSpanStart(span),
        builder.getSpanEnd(span),
        builder.getSpanFlags(span)
      )
      // Remove the original link span
      builder.removeSpan(span)
    }

    text.text = builder
    // Without LinkMovementMethod, taps never reach the ClickableSpan.
    text.movementMethod = LinkMovementMethod
      .getInstance()
  }
}
