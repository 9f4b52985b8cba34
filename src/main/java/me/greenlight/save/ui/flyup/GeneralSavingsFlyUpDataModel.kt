/*
 * Bundles an optional title and amount string with a required round-up configuration as one
 * immutable value.
 */
package me.greenlight.save.ui.flyup

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.save.ui.roundups.RoundUpConfiguration

@ExcludeFromGeneratedCoverageReport
data class GeneralSavingsFlyUpDataModel(
    val title: String?,
    val amount: String?,
    val roundUpConfiguration: RoundUpConfiguration
)
