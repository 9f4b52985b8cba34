/*
 * Three preset text sizes for drawn initials. Each points to a dimension resource that
 * createInitialsBitmap reads as the paint's text size.
 */
package me.greenlight.safety.familylocationsharing.ext

import androidx.annotation.DimenRes

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.familylocationsharing.R

@ExcludeFromGeneratedCoverageReport
enum class BitmapTextSize(@DimenRes val dimenRes: Int) {
    SMALL(R.dimen.sp_14),
    MEDIUM(R.dimen.sp_20),
    LARGE(R.dimen.sp_26),
}
