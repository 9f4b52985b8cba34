/*
 * Draws the item number in the leading margin of a numbered paragraph. Wrapped lines get extra
 * indent so their text sits past the number.
 */
package me.greenlight.safety.permission.rationale

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

import me.greenlight.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport(reason = "Custom view span")
internal class NumberIndentSpan(
    private val number: Int,
    private val leadWidth: Int = 48,
    private val gapWidth: Int = 20
) : LeadingMarginSpan {

    /**
     * The paragraph's first line is indented by leadWidth, and its wrapped lines by leadWidth plus
     * gapWidth. With the defaults that is 48 and 68.
     */
    override fun getLeadingMargin(first: Boolean): Int {
        return if (first) leadWidth
        else leadWidth + gapWidth
    }

    override fun drawLeadingMargin(
        c: Canvas,
        p: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        l: Layout?
    ) {
        // This is called for every line the span covers, so the number is drawn only on the line
        // where the span starts.
        val isSpanFirstChar =
            (text as? Spanned)?.getSpanStart(this) == start
        if (isSpanFirstChar) {
            val str = "$number."
            // Centers the number within the lead area. In left-to-right text, with x = 0 and the
            // text 20 wide, it is drawn at (48 - 20) / 2 = 14. In right-to-left text x is the
            // right edge, so it is drawn at x - 34, ending at x - 14.
            val actualX = if (dir >= 0) x + (leadWidth - p.measureText(str)) / 2
            else x - (leadWidth + p.measureText(str)) / 2
            c.drawText(str, actualX, baseline.toFloat(), p)
        }
    }
}
