/*
 * Maps a rewards summary to a cash-back tier. Each tier pairs a percentage with a drawable
 * resource, and ZERO carries -1 in place of a drawable id.
 */
package me.greenlight.credit.home.enums

import androidx.annotation.DrawableRes
import me.greenlight.credit.dtc.R
import me.greenlight.platform.core.data.credit.rewards.CreditRewardsSummaryResponse

enum class CashBackProgress(val percentage: Double, @DrawableRes val percentageRes: Int) {
    ZERO(0.0, -1),
    ONE(1.0, R.drawable.ic_one_percent),
    TWO(2.0, R.drawable.ic_two_percent),
    THREE(3.0, R.drawable.ic_three_percent);

    companion object {
        fun fromDouble(summary: CreditRewardsSummaryResponse): CashBackProgress {
            // A zero pending balance gives ZERO, whatever the current tier is.
            return if (summary.pendingRewardBalance == 0.0) {
                ZERO
            } else {
                // Compares the tier percentage by exact Double equality, so 2.0 gives TWO. An
                // unlisted value such as 1.5 falls back to ZERO.
                values().firstOrNull { it.percentage == summary.currentTier.percentage } ?: ZERO
            }
        }
    }
}
