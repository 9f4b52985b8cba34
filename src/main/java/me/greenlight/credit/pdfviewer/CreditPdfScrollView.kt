package me.greenlight.credit.pdfviewer

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * Vertical scroll container that only intercepts move gestures made with other than two fingers;
 * two-finger moves and all other events go to the child view.
 */
internal class CreditPdfScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * Down, up and two-finger move events never get intercepted, so the child sees every gesture
     * start.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        super.onInterceptTouchEvent(ev)
        return ev.actionMasked == MotionEvent.ACTION_MOVE && ev.pointerCount != TWO_POINTERS
    }

    companion object {
        const val TWO_POINTERS = 2
    }
}
