/*
 * Base for clickable text spans drawn in the invest link color with no underline; subclasses
 * supply only onClick.
 */
package me.greenlight.invest.view

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import me.greenlight.invest.R
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
abstract class CustomClickableSpan(private val context: Context?) : ClickableSpan() {

    override fun updateDrawState(textPaint: TextPaint) {
        // super is not called, so with a null context the paint is left unchanged instead of
        // getting default link styling.
        if (context != null) {
            textPaint.isUnderlineText = false
            textPaint.color = ContextCompat.getColor(context, R.color.invest_text_link)
        }
    }

    abstract override fun onClick(widget: View)
}
