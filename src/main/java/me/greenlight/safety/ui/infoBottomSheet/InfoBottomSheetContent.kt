/*
 * Carries the text and optional extras that one info bottom sheet shows.
 */
package me.greenlight.safety.ui.infoBottomSheet

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * Only title, description and buttonText have no defaults.
 */
@ExcludeFromGeneratedCoverageReport
data class InfoBottomSheetContent(
    val title: String,
    val subTitle: String? = null,
    val description: String,
    val buttonText: String,
    val profileId:Int? = null,
    val infoSheetDataList: List<InfoSheetData> = emptyList(),
    val disclaimer: String? = null
)
