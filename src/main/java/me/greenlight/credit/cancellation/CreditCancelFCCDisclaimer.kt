/*
 * Plain and highlighted disclaimer text; the default highlightColor of -1 is opaque white as an
 * ARGB int.
 */
package me.greenlight.credit.cancellation

import androidx.annotation.ColorInt

data class CreditCancelFCCDisclaimer(
    val normalText: String = "",
    val highlightedText: String = "",
    @ColorInt val highlightColor: Int = -1,
)
