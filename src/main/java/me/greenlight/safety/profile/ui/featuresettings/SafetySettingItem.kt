/*
 * Holds resource ids for one safety setting entry: a string title, a drawable icon and a string
 * subtitle, with titleId the same kind of id that SafetyFeatureClicked carries.
 */
package me.greenlight.safety.profile.ui.featuresettings

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
data class SafetySettingItem(
    @StringRes val titleId: Int,
    @DrawableRes val iconRes: Int,
    @StringRes val subTitleId: Int,
)
