/*
 * Result of a rewards status lookup: RewardsStatusDefault has no percentage, while
 * RewardsStatusFetched adds one, matching the StatusDefault and StatusFetched split in
 * RewardsState.
 */
package me.greenlight.rewards

import me.greenlight.platform.core.data.rewards.RewardsVerificationStatus

sealed class RewardsStatusResult {
    abstract val shouldShowMaxPlanInformation: Boolean
    /**
     * Nullable, so either variant can exist without any verification status.
     */
    abstract val verificationStatus: RewardsVerificationStatus?

    data class RewardsStatusDefault(
        override val shouldShowMaxPlanInformation: Boolean,
        override val verificationStatus: RewardsVerificationStatus?
    ) : RewardsStatusResult()

    data class RewardsStatusFetched(
        val percentage: Int,
        override val shouldShowMaxPlanInformation: Boolean,
        override val verificationStatus: RewardsVerificationStatus?
    ) : RewardsStatusResult()
}
