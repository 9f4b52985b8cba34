package me.greenlight.common.view

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import io.reactivex.android.MainThreadDisposable

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * List to handle swipe right, left, down, up
 */
@ExcludeFromGeneratedCoverageReport
abstract class OnSwipeListener(context: Context) : MainThreadDisposable(),
    View.OnTouchListener {
    private val gestureDetector = GestureDetector(context, GestureListener())
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    open fun onSwipeRight() {}
    open fun onSwipeLeft() {}
    open fun onSwipeUp() {}
    open fun onSwipeDown() {}

    @ExcludeFromGeneratedCoverageReport
    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Returning true makes onTouch consume ACTION_DOWN. Without it the view gets no further
         * events and onFling never fires.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(
            flingStart: MotionEvent?,
            flingEnd: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            try {
                val differenceInX = flingEnd.x - flingStart!!.x // Difference in X coordinates
                val differenceInY = flingEnd.y - flingStart!!.y // Difference in Y coordinates
                // One axis must pass both thresholds, then the larger displacement picks the
                // direction. For example, dx = 150 and vx = 200 qualify, and with dy = -20 this
                // counts as a right swipe.
                if (isValidFling(differenceInX, velocityX) || isValidFling(differenceInY, velocityY)) {
                    // A tie, where |dx| equals |dy|, is treated as vertical.
                    if (isSwipedHorizontally(differenceInX, differenceInY)) {
                        // Swiped Horizontally
                        if (differenceInX > 0) {
                            // Swiped Right
                            onSwipeRight()
                        } else {
                            // Swiped Left
                            onSwipeLeft()
                        }
                    } else {
                        // Swiped Vertically
                        if (differenceInY > 0) {
                            // Swiped Down
                            onSwipeDown()
                        } else {
                            // Swiped Up
                            onSwipeUp()
                        }
                    }
                    return true
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            return false
        }
    }

    /**
     * Check is valid fling, checks that swipe difference and swipe velocity are greater than the fling threshold.
     *
     * @param swipeDifference The difference between the start and end coordinates
     * @param swipeVelocity   The axis specific velocity of the swipe
     */
    private fun isValidFling(swipeDifference: Float, swipeVelocity: Float): Boolean {
        // Both comparisons are strict. Distance is in pixels and velocity in pixels per second, as
        // reported by GestureDetector.
        return Math.abs(swipeDifference) > SWIPE_THRESHOLD && Math.abs(swipeVelocity) > SWIPE_VELOCITY_THRESHOLD
    }

    /**
     * Returns boolean value of true if difference in the swipe of the X coordinate
     * Is greater than the difference in the swipe of the  Y coordinate.
     *
     * @param differenceInX The difference between the X coordinates
     * @param differenceInY The difference between the Y coordinates
     */
    private fun isSwipedHorizontally(differenceInX: Float, differenceInY: Float): Boolean {
        return Math.abs(differenceInX) > Math.abs(differenceInY)
    }

    companion object {
        private const val SWIPE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }
}
