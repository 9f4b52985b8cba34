package me.greenlight.credit.ui.genericreview

import androidx.annotation.DrawableRes
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

// Data class to house an informative message capable of being drawn
@ExcludeFromGeneratedCoverageReport
data class ReviewInformativeMessageData(
    @DrawableRes val icon: Int,
    val title: String,
    val description: String
) : ReviewRowData
