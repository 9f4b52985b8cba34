/*
 * Pairs a drawable resource id with text as one kind of ReviewRowData, and keeps it out of the
 * coverage report.
 */
package me.greenlight.credit.ui.genericreview

import androidx.annotation.DrawableRes
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
internal data class ReviewTextWithIconData(
    @param:DrawableRes val icon: Int,
    val text: String
) : ReviewRowData
