/*
 * Describes one safety setting entry by Android resource IDs for title, subtitle and icon, and is
 * excluded from coverage reports.
 */
package me.greenlight.safety.profile.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class SafetySettingItem(
    @StringRes val titleId: Int,
    @DrawableRes val iconRes: Int,
    @StringRes val subTitleId: Int,
)
