/*
 * Kotlin extensions that set View margins given in dp and convert dp to whole pixels.
 */
package me.greenlight.app.refresh.notifications.util

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

/**
 * A null argument leaves that side's margin unchanged. Nothing is set unless the view's params are
 * MarginLayoutParams.
 */
fun View.margin(left: Float? = null, top: Float? = null, right: Float? = null, bottom: Float? = null) {
    layoutParams<ViewGroup.MarginLayoutParams> {
        left?.run { leftMargin = this@margin.dpToPx(this) }
        top?.run { topMargin = this@margin.dpToPx(this) }
        right?.run { rightMargin = this@margin.dpToPx(this) }
        bottom?.run { bottomMargin = this@margin.dpToPx(this) }
    }
}

/**
 * The as? cast skips the block when the params are null or of another type.
 */
inline fun <reified T : ViewGroup.LayoutParams> View.layoutParams(block: T.() -> Unit) {
    (layoutParams as? T)?.block()
}

fun View.dpToPx(dp: Float): Int = context.dpToPx(dp)
/**
 * The fractional pixel is truncated, not rounded.
 */
fun Context.dpToPx(dp: Float): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp,
        resources.displayMetrics).toInt()
}
