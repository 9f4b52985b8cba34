package me.greenlight.credit.pdfviewer

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView

/**
 * Horizontal scroll container that does not intercept two-finger move gestures,
 * so they reach the child view.
 */
internal class CreditPdfHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    /**
     * Two-finger moves go to the child; a move with any other pointer count is taken for
     * scrolling.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_MOVE) {
            return ev.pointerCount != TWO_POINTERS
        }

        super.onInterceptTouchEvent(ev)
        return super.onInterceptTouchEvent(ev)
    }

    companion object {
        const val TWO_POINTERS = 2
    }
}
