package com.drameza.ui.invest.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.ORIENTATION_HORIZONTAL

import com.drameza.ui.invest.R

import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Layout to wrap a scrollable component inside a ViewPager2, for pages of ViewPager2 that have
 * nested scrollable elements scrolling in the same direction as ViewPager2.
 * The scrollable element needs to be the immediate and only child of this host layout.
 */
class NestedScrollableHost : FrameLayout {
    private var touchSlop = 0
    private var initialX = 0f
    private var initialY = 0f
    private var isEnabledScrollAtEnd = false
    /**
     * Walks up the whole view hierarchy on every access, so the nearest ViewPager2 ancestor is
     * found even when other layouts sit in between. It is null when there is none.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as ViewPager2?
        }

    private val child: View?
        get() = if (childCount > 0) getChildAt(0) else null

    constructor(context: Context) : super(context) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        // context has no access to attrs that could provide isEnabledScrollAtEnd. Use false to deactivate it.
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        loadStateFromAttrs(attrs)
    }

    private fun loadStateFromAttrs(attrs: AttributeSet?) {
        if (attrs == null) return
        val attributesArray =
            context.obtainStyledAttributes(attrs, R.styleable.NestedScrollableHost, 0, 0)
        isEnabledScrollAtEnd =
            attributesArray.getBoolean(R.styleable.NestedScrollableHost_enabledScrollAtEnd, false)
        attributesArray.recycle()
    }

    /**
     * orientation uses ViewPager2's constants (0 horizontal, 1 vertical). Direction is the
     * opposite sign of the finger delta: a drag to the right (dx = +30) asks whether the child can
     * scroll toward -1.
     */
    private fun canChildScroll(
        orientation: Int,
        delta: Float
    ): Boolean {
        val direction = -delta.sign.toInt()
        return when (orientation) {
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException(CAN_CHILD_SCROLL_EXCEPTION_MESSAGE)
        }
    }

    /**
     * This layout never takes the gesture itself. It only tells its ancestors whether they may
     * intercept, then defers to FrameLayout.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        handleInterceptTouchEvent(ev)
        return super.onInterceptTouchEvent(ev)
    }

    private fun handleInterceptTouchEvent(ev: MotionEvent) {
        // Without a ViewPager2 ancestor there is no conflict to resolve, so events pass through
        // untouched.
        val orientation = parentViewPager?.orientation ?: return
        // Early return if child can't scroll in same direction as parent
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = ev.x
                initialY = ev.y
                // Blocks the pager from the first event, before the drag direction is known.
                // Otherwise it could claim the gesture early.
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - initialX
                val dy = ev.y - initialY
                val isVpHorizontal = orientation == ORIENTATION_HORIZONTAL

                // Both factors are 1.0f, so dx and dy are compared against touchSlop at their raw
                // size.
                val scaledDx = dx.absoluteValue * if (isVpHorizontal) TOUCH_SLOP_CHILD else HALF_TOUCH_SLOP_CHILD
                val scaledDy = dy.absoluteValue * if (isVpHorizontal) HALF_TOUCH_SLOP_CHILD else TOUCH_SLOP_CHILD

                // Nothing is decided until the drag leaves the slop circle. Until then the
                // ACTION_DOWN disallow stays in effect.
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    // With a horizontal pager, dx = 5 and dy = 20 count as perpendicular. When
                    // scaledDx equals scaledDy, the parallel branch is taken.
                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        // Gesture is perpendicular, allow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // Gesture is parallel, query child if movement in that direction is possible
                        if (canChildScroll(
                                orientation,
                                if (isVpHorizontal) dx else dy
                            )
                        ) {
                            // Child can scroll, disallow all parents to intercept
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            // Child cannot scroll, allow all parents to intercept if enabledScrollAtEnd is true
                            parent.requestDisallowInterceptTouchEvent(!isEnabledScrollAtEnd)
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val TOUCH_SLOP_CHILD = 1.0f
        private const val HALF_TOUCH_SLOP_CHILD = 1.0f
        private const val CAN_CHILD_SCROLL_EXCEPTION_MESSAGE = "Wrong orientation constant sent"
    }
}
