/*
 * Three text sizes for bitmap rendering, each tied to a dimension resource.
 */
package me.greenlight.safety.ext

import androidx.annotation.DimenRes
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.R

@ExcludeFromGeneratedCoverageReport
enum class BitmapTextSize(@DimenRes val dimenRes: Int) {
    SMALL(R.dimen.sp_14),
    MEDIUM(R.dimen.sp_20),
    LARGE(R.dimen.sp_26)
}
