/*
 * Parcelable holder of a promotion id and reward amount, read from saved-state arguments and
 * carried in navigation events.
 */
package me.greenlight.invest.reward

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@Parcelize
@ExcludeFromGeneratedCoverageReport
public data class InvestRewardsData(
    val promotionId: String,
    val rewardAmount: String,
) : Parcelable
