/*
 * Drives a header LinearLayout inside a CoordinatorLayout from the AppBarLayout's scroll position.
 * As the bar collapses, it shrinks an avatar circle, a title and a subtitle and slides the block
 * toward the toolbar. On each dependency change it derives a collapse ratio, eases it with a
 * DecelerateInterpolator, and feeds it to linear and quadratic Bezier interpolations for sizes,
 * margins, position and title color. Dimension fields are read from resources on the first change
 * while they are still zero. At full collapse the header is hidden and a collapsed title inside
 * the toolbar is shown instead.
 */
package me.greenlight.app.main

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.ColorUtils
import com.google.android.material.appbar.AppBarLayout
import de.hdodenhof.circleimageview.CircleImageView
import me.greenlight.R
import kotlin.math.abs
import kotlin.math.pow

class CustomToolbarBehavior : CoordinatorLayout.Behavior<LinearLayout> {

    val interpolator = DecelerateInterpolator()

    /**
     * This context supplies every resource lookup and the toolbar height.
     */
    private var mContext: Context

    constructor(context: Context) : super(context, null) {
        mContext = context
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        mContext = context
    }

    /**
     * Lets resources come from a context other than the one passed to the base Behavior.
     */
    constructor(context: Context, attributeSet: AttributeSet, mContext: Context) : super(context, attributeSet) {
        this.mContext = mContext
    }

    /**
     * A value of zero means "not loaded yet". shouldInitProperties fills each zero field from
     * dimension resources.
     */
    private var mCircleSizeStart: Int = 0
    private var mCircleSizeEnd: Int = 0
    private var mStartMarginLeft: Int = 0
    private var mEndMarginLeft: Int = 0
    private var mStartMarginBottom: Int = 0
    private var mMarginRight: Int = 0

    /**
     * These are public, so a nonzero size set before the first layout survives
     * shouldInitProperties.
     */
    var titleStartSize: Int = 0
    var titleEndSize: Int = 0

    private var mSubtitleStartSize: Int = 0
    private var mSubtitleEndSize: Int = 0

    /**
     * Title color blends from startColor when expanded to stopColor when collapsed.
     */
    var startColor: Int = Color.BLACK
    var stopColor: Int = Color.BLACK

    /**
     * Only an AppBarLayout sibling triggers onDependentViewChanged.
     */
    override fun layoutDependsOn(parent: CoordinatorLayout, child: LinearLayout, dependency: View): Boolean {
        return dependency is AppBarLayout
    }

    /**
     * The app bar must contain both the toolbar and header_circle_view, and the child must contain
     * toolbar_title and subtitle, or the lookups below return null and later calls fail.
     */
    override fun onDependentViewChanged(parent: CoordinatorLayout, child: LinearLayout, dependency: View): Boolean {
        val appBarLayout = dependency as AppBarLayout
        val toolbar = appBarLayout.findViewById<Toolbar>(com.braintreepayments.api.R.id.toolbar)
        val headerView = appBarLayout.findViewById<CircleImageView>(R.id.header_circle_view)
        val totalScrollRange = appBarLayout.totalScrollRange
        val lp = child.layoutParams as CoordinatorLayout.LayoutParams

        shouldInitProperties()

        // The app bar's y moves from 0 down to -totalScrollRange, so the ratio runs from 0 when
        // expanded to 1 when collapsed. For example, y of -100 with a range of 200 gives 0.5.
        val ratio = abs(appBarLayout.y) / totalScrollRange.toFloat()
        // The child bottom aligns with the app bar bottom, minus half the toolbar-minus-child gap
        // times ratio, minus the start bottom margin fading out. For example, height 300, y -100,
        // child 40, toolbar 56, ratio 0.5, margin 16 gives 160 - 4 - 8 = 148.
        val childPosition = dependency.height + dependency.y - child.height - (getToolbarHeight(mContext) - child.height) * ratio / 2 - mStartMarginBottom * (1F - ratio)

        // The left margin curves from mStartMarginLeft to the toolbar inset, with half the inset
        // as control point. For example, eased 0.5 with start 32 and inset 16 gives 8 + 4 + 4 =
        // 16.
        lp.leftMargin = calcBezier(interpolator.getInterpolation(ratio), mStartMarginLeft.toFloat(),
                (toolbar.getCurrentContentInsetLeft() / 2).toFloat(), toolbar.getCurrentContentInsetLeft().toFloat())
        lp.rightMargin = mMarginRight.toFloat().toInt()

        val titleProgressView = child.findViewById<TextView>(R.id.toolbar_title)
        val subtitleProgressView = child.findViewById<TextView>(R.id.subtitle)
        // The DecelerateInterpolator changes a raw 0.5 into 0.75, so sizes change quickly early in
        // the collapse and slowly near its end.
        val titleSize = getTranslationOffset(titleStartSize, titleEndSize, interpolator.getInterpolation(ratio))
        val subtitleSize = getTranslationOffset(mSubtitleStartSize, mSubtitleEndSize, interpolator.getInterpolation(ratio))

        titleProgressView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize.toFloat())
        subtitleProgressView.setTextSize(TypedValue.COMPLEX_UNIT_PX, subtitleSize.toFloat())

        titleProgressView.setTextColor(ColorUtils.blendARGB(startColor, stopColor, interpolator.getInterpolation(ratio)))


        // Setting height equal to width keeps the avatar circular while it scales.
        val circleSize = getTranslationOffset(mCircleSizeStart, mCircleSizeEnd, interpolator.getInterpolation(ratio))
        val clp = headerView.layoutParams
        clp.width = circleSize.toInt()
        clp.height = clp.width
        headerView.layoutParams = clp

        child.layoutParams = lp
        child.y = childPosition

        // isHide makes each visibility change happen once per crossing. The header hides only at
        // exactly ratio 1 and returns as soon as the ratio drops below 1.
        if (isHide && ratio < 1) {
            child.visibility = View.VISIBLE
            isHide = false
        } else if (!isHide && ratio == 1F) {
            child.visibility = View.GONE
            isHide = true
        }

        // the collapsed title is only shown once the app bar is fully collapsed
        if (ratio != 1F) {
            val collapsedTitle = toolbar.findViewById<TextView>(R.id.title_collapsed)
            collapsedTitle.visibility = View.GONE
        } else {
            val collapsedTitle = toolbar.findViewById<TextView>(R.id.title_collapsed)
            collapsedTitle.visibility = View.VISIBLE
        }

        // Returning true tells CoordinatorLayout that the child's position or size changed.
        return true
    }

    private var isHide: Boolean = false

    // quadratic Bezier curve through start, control point cp and end
    private fun calcBezier(animatedValue: Float, start: Float, cp: Float, end: Float): Int {
        return Math.round((1 - animatedValue).toDouble().pow(2.0) * start +
                2 * (1 - animatedValue) * animatedValue * cp +
                animatedValue.toDouble().pow(2.0) * end).toInt()
    }

    private fun calcBezier2(input: Float, p0: Float, p1: Float, p2: Float): Int {
        return Math.round((1 - input).toDouble().pow(2.0) * p0 +
                2 * (1 - input) * input * p1 +
                input.toDouble().pow(2.0) * p2).toInt()
    }

    /**
     * A field is re-read each call for as long as its value is zero, including when the resource
     * itself resolves to zero.
     */
    private fun shouldInitProperties() {
        if (mCircleSizeStart == 0) {
            mCircleSizeStart = mContext.resources.getDimensionPixelOffset(R.dimen.header_view_circle_size_start)
        }

        if (mCircleSizeEnd == 0) {
            mCircleSizeEnd = mContext.resources.getDimensionPixelOffset(R.dimen.header_view_circle_size_end)
        }

        if (mStartMarginLeft == 0) {
            mStartMarginLeft = mContext.resources.getDimensionPixelOffset(R.dimen.header_view_start_margin_left)
        }

        if (mStartMarginBottom == 0) {
            mStartMarginBottom = mContext.resources.getDimensionPixelOffset(R.dimen.header_view_start_margin_bottom)
        }

        if (titleStartSize == 0) {
            titleStartSize = mContext.resources.getDimensionPixelOffset(R.dimen.text_size_title_two)
        }

        if (titleEndSize == 0) {
            titleEndSize = mContext.resources.getDimensionPixelOffset(R.dimen.text_size_title_three)
        }

        if (mSubtitleStartSize == 0) {
            mSubtitleStartSize = mContext.resources.getDimensionPixelOffset(R.dimen.text_size_body_one)
        }

        if (mSubtitleEndSize == 0) {
            mSubtitleEndSize = mContext.resources.getDimensionPixelOffset(R.dimen.text_size_body_two)
        }
    }

    companion object {
        private val TAG = CustomToolbarBehavior::class.java.simpleName

        /**
         * Resolves the theme's actionBarSize in pixels. It returns 0 if the attribute is not in
         * the theme, which removes the toolbar term from the position formula.
         */
        fun getToolbarHeight(context: Context): Int {
            val tv = TypedValue()
            if (context.getTheme().resolveAttribute(R.attr.actionBarSize, tv, true)) {
                val actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics())
                return actionBarHeight
            }
            return 0
        }
    }

    /**
     * Linear interpolation between the expanded and collapsed values. For example, 24 to 16 at
     * ratio 0.75 gives 24 + 0.75 × (-8) = 18.
     */
    protected fun getTranslationOffset(expandedOffset: Int, collapsedOffset: Int, ratio: Float): Float {
        return expandedOffset + ratio * (collapsedOffset - expandedOffset)
    }
}
