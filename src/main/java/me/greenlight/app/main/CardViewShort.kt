/*
 * A CardView that sizes itself toward a fixed 328 by 64 dp footprint and removes a 24 dp margin
 * from the width. It overrides only onMeasure, after CardView has measured its content.
 */
package me.greenlight.app.main

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import kotlin.math.min

class CardViewShort : CardView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle)

    /**
     * The measured size set here replaces the one CardView's own measurement produced.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val context = context
        val resources = context.resources
        val displayMetrics = resources.displayMetrics

        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)

        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)

        // The dp values are converted to pixels through screen density. At density 2 this gives a
        // height of 128, a width of 656 and a margin of 48.
        val desiredHeightPixel = (64 * displayMetrics.density).toInt()
        val desiredWidthPixel = (328 * displayMetrics.density).toInt()
        val desiredMargin = (24 * displayMetrics.density).toInt()

        // With density 2, UNSPECIFIED gives 656 - 48 = 608. AT_MOST 1000 gives min(608, 952) =
        // 608. EXACTLY 720 gives 672, so even an exact width loses the margin.
        val width: Int = when (widthSpecMode) {
            MeasureSpec.UNSPECIFIED -> desiredWidthPixel - desiredMargin
            MeasureSpec.AT_MOST -> min(
                desiredWidthPixel - desiredMargin,
                widthSpecSize - desiredMargin
            )
            MeasureSpec.EXACTLY -> widthSpecSize - desiredMargin
            else -> desiredWidthPixel - desiredMargin
        }

        // Height never exceeds an AT_MOST bound. For example, 100 with a desired 128 gives 100,
        // and EXACTLY uses the parent's value as is.
        var height: Int = when (heightSpecMode) {
            MeasureSpec.UNSPECIFIED -> desiredHeightPixel
            MeasureSpec.AT_MOST -> min(desiredHeightPixel, heightSpecSize)
            MeasureSpec.EXACTLY -> heightSpecSize
            else -> desiredHeightPixel
        }

        setMeasuredDimension(width, height)
    }

}
