package com.drameza.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.ORIENTATION_HORIZONTAL
import androidx.viewpager2.widget.ViewPager2.ORIENTATION_VERTICAL
import com.drameza.ui.R
import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollableHost @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val touchSlop: Int

    //Lets the parent take over the scroll once the child reaches its end
    private var isEnabledScrollAtEnd: Boolean = false

    /**
     * Finds the nearest ViewPager2 ancestor, or null when there is none; in that case touch
     * handling is left untouched.
     */
    private fun getParentViewPager(): ViewPager2? {
        var v: View? = parent as? View
        while (v != null && v !is ViewPager2) {
            v = v.parent as? View
        }
        return v as? ViewPager2
    }

    /**
     * Only the first child is checked for scrollability, and any later children are ignored.
     */
    private val child: View?
        get() = if (childCount > 0) getChildAt(0) else null

    /**
     * Inherit scroll action from parent's ViewPager2's current orientation
     * Specifies whether direct child can scroll in the same direction as parent ViewPager2
     *
     * @param orientation Orientation constant, either [ORIENTATION_HORIZONTAL] or
     * [ORIENTATION_VERTICAL]
     * @return true if child can scroll, false otherwise
     */
    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // Finger and content move in opposite senses. A positive delta (finger moving right or
        // down) asks whether the child can scroll back, that is, direction -1.
        val direction = -sign(delta).toInt()
        when (orientation) {
            ORIENTATION_HORIZONTAL -> return child?.canScrollHorizontally(direction) ?: false
            ORIENTATION_VERTICAL -> return child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException(CAN_CHILD_SCROLL_EXCEPTION_MESSAGE)
        }
    }

    private var initialX = 0f
    private var initialY = 0f

    /**
     * Never intercepts on its own behalf. It only sets whether ancestors may intercept, then
     * returns FrameLayout's default result.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        handleInterceptTouchEvent(ev)
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Determine if scroll event can be claimed by parent. If parent ViewPager2 should scroll, then
     * parent may intercept the event and we child must be able to sustain the scroll action.
     */
    private fun handleInterceptTouchEvent(event: MotionEvent) {
        val parentViewPager = getParentViewPager() ?: return
        val orientation = parentViewPager.orientation

        // Early return if child can't scroll in same direction as parent
        if (!canChildScroll(orientation, -HALF_TOUCH_SLOP_CHILD) && !canChildScroll(
                orientation,
                HALF_TOUCH_SLOP_CHILD
            )
        ) {
            // The child cannot scroll along the pager's axis in either direction, so the pager
            // keeps its normal behaviour.
            return
        }

        if (event.action == MotionEvent.ACTION_DOWN) {
            initialX = event.x
            initialY = event.y
            // Claims the gesture at once so no ancestor takes it before a MOVE decides. Later MOVE
            // events may hand it back.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            val dx = event.x - initialX
            val dy = event.y - initialY
            val isVpHorizontal = orientation == ORIENTATION_HORIZONTAL

            val scaledDx = dx.absoluteValue * if (isVpHorizontal) TOUCH_SLOP_CHILD else HALF_TOUCH_SLOP_CHILD
            val scaledDy = dy.absoluteValue * if (isVpHorizontal) HALF_TOUCH_SLOP_CHILD else TOUCH_SLOP_CHILD

            // Below the slop nothing changes, and the claim made on DOWN stays. With both factors
            // at 1 the scaled values equal the raw distances. For example, with touchSlop 8, dx 10
            // and dy 3 clear the slop and count as horizontal.
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                // On a tie, scaledDy > scaledDx is false, so equal movement is treated as
                // horizontal whichever way the pager runs.
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    // Gesture is perpendicular, allow all parents to intercept
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // Gesture is parallel, query child if movement in that direction is possible
                    if (canChildScroll(orientation, if (isVpHorizontal) dx else dy)) {
                        // Child can scroll, disallow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        // Child cannot scroll, allow all parents to intercept if not disabled
                        parent.requestDisallowInterceptTouchEvent(!isEnabledScrollAtEnd)
                    }
                }
            }
        }
    }

    private fun loadStateFromAttrs(attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.NestedScrollableHost,
            0,
            0
        )
        isEnabledScrollAtEnd = typedArray.getBoolean(
            R.styleable.NestedScrollableHost_enabledScrollAtEnd,
            false
        )
        typedArray.recycle()
    }

    /**
     * This runs after the property initializers above. The false default of isEnabledScrollAtEnd
     * is therefore set first, and the XML value is not overwritten.
     */
    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        loadStateFromAttrs(attrs)
    }

    companion object {
        private const val TOUCH_SLOP_CHILD = 1f
        private const val HALF_TOUCH_SLOP_CHILD = 1f
        private const val CAN_CHILD_SCROLL_EXCEPTION_MESSAGE =
            "Wrong orientation constant sent"
    }
}
