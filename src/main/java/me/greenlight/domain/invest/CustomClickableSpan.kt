/*
 * Base for clickable text spans drawn as links with no underline in the text_link color;
 * subclasses supply only the click action.
 */
package me.greenlight.domain.invest

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import me.greenlight.R
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
abstract class CustomClickableSpan(private val context: Context?) : ClickableSpan() {

    override fun updateDrawState(textPaint: TextPaint) {
        // With a null context the paint is left as the caller set it, since super is not called.
        context?.apply {
            textPaint.run {
                isUnderlineText = false
                color = ContextCompat.getColor(this@apply, R.color.text_link)
            }
        }
    }

    abstract override fun onClick(view: View)
}
