/*
 * Turns a view's touch stream into short-press, long-press-start and long-press-end callbacks. A
 * GestureDetector spots long presses and, through the inner listener, sets the shared
 * longPressStarted flag. On each up, onTouch reads that flag: after a long press it ends the press
 * and consumes the event, otherwise it reports a short press. Any up without a long press counts
 * as a short press, including one that ends a drag.
 */
package me.greenlight.common.view

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import io.reactivex.android.MainThreadDisposable

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * List to handle on short presses and on long presses
 */
@ExcludeFromGeneratedCoverageReport
abstract class OnPressListener(context: Context) : MainThreadDisposable(), View.OnTouchListener {
    private val gestureDetector = GestureDetector(context, GestureListener())
    /**
     * Cleared on every down, so a flag left over from an earlier gesture cannot turn an up into a
     * long-press end.
     */
    private var longPressStarted = false
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            longPressStarted = false
        }
        if (event.action == MotionEvent.ACTION_UP) {
            // An up after a reported long press start ends that long press and is consumed, so the
            // detector never sees it.
            if (longPressStarted) {
                longPressStarted = false
                onLongPressEnd()
                return true
            } else {
                onShortPress()
            }
        }
        return gestureDetector.onTouchEvent(event)
    }

    abstract fun onShortPress()

    abstract fun onLongPressStart()

    abstract fun onLongPressEnd()

    @ExcludeFromGeneratedCoverageReport
    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        // Claiming the down makes onTouch return true for it, so the view keeps getting the rest
        // of the gesture.
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onLongPress(event: MotionEvent) {
            // The detector hands over the gesture's down event here, so this check passes for a
            // normal long press.
            if (event.action == MotionEvent.ACTION_DOWN) {
                longPressStarted = true
                onLongPressStart()
            }
        }
    }
}
