/*
 * Wraps fetched payouts data in settings whose visibility flag is always true, so every value that
 * passes through this mapper marks its settings section as shown.
 */
package me.greenlight.save.ui.save

import me.greenlight.save.model.RewardsPayoutsData
import me.greenlight.save.model.RewardsPayoutsSettings

internal object RewardsPayoutsSettingsMapper :
    Function1<RewardsPayoutsData, RewardsPayoutsSettings> {
    override fun invoke(rewardsPayoutsData: RewardsPayoutsData): RewardsPayoutsSettings =
        RewardsPayoutsSettings(
            shouldShowSettings = true,
            rewardsPayouts = rewardsPayoutsData
        )
}
